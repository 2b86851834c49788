/*
 * Abstract hook that turns a certificate chain and a hostname into a certificate list, or throws
 * SSLPeerUnverifiedException.
 */
package Y3

import java.security.cert.Certificate

import javax.net.ssl.SSLPeerUnverifiedException

abstract class c_2 {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun a(
        chain: List<Certificate>,
        hostname: String,
    ): List<Certificate>
}
