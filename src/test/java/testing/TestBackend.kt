// Test helper for the stand-in of the Supabase backend (stubs.StubBackend): starts it on https with a
// certificate that this JVM is made to trust, and points the app's settings (loyalty.api.url,
// loyalty.api.key, loyalty.update.url) at it.
package testing

import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import stubs.StubBackend
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.SSLContext

object TestBackend {
    const val API_KEY = "stub-anon-key"
    private const val CA_PROPERTY = "stubs.backend.ca"

    private var backend: StubBackend? = null

    /**
     * Starts the stand-in on the first call and returns it. Robolectric loads this class anew in
     * each sandbox, so each sandbox gets its own server (all under one trusted CA), and every call
     * points the settings at the caller's server.
     */
    @JvmStatic
    @Synchronized
    fun start(): StubBackend {
        val started = backend ?: run {
            val host = HeldCertificate.Builder()
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName(InetAddress.getByName("localhost").canonicalHostName)
                .signedBy(authority())
                .build()
            StubBackend(API_KEY).start(HandshakeCertificates.Builder().heldCertificate(host).build().sslSocketFactory())
        }
        backend = started
        System.setProperty("loyalty.api.url", started.baseUrl)
        System.setProperty("loyalty.api.key", API_KEY)
        System.setProperty("loyalty.update.url", started.updateUrl)
        return started
    }

    /**
     * The JVM-wide CA (kept in a system property): on first use the JVM's default trust store,
     * which OkHttp's platform trust manager reads, and its default SSLContext are set to trust it.
     */
    private fun authority(): HeldCertificate {
        System.getProperty(CA_PROPERTY)?.let { return HeldCertificate.decode(it) }
        val root = HeldCertificate.Builder().certificateAuthority(0).commonName("Stub backend CA").build()
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stub-ca", root.certificate) }
        val file = File.createTempFile("stub-backend-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        SSLContext.setDefault(HandshakeCertificates.Builder().addTrustedCertificate(root.certificate).build().sslContext())
        System.setProperty(CA_PROPERTY, root.certificatePem() + root.privateKeyPkcs8Pem())
        return root
    }
}
