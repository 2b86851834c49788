/*
 * Finds the trusted CA certificate that signed a given certificate. The constructor groups the CA
 * certificates by subject name. A lookup uses the certificate's issuer name to fetch the
 * candidates and returns the first one whose public key verifies the signature. Equality and
 * hashing depend only on that grouping.
 */
package app.tls

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import javax.security.auth.x500.X500Principal

import Y3.e_2

class TrustedCertificateIndex(
    vararg caCerts: X509Certificate,
) : e_2 {
    // CA certificates grouped by their subject, so they can be looked up by a certificate's issuer
    private val certificatesByIssuer: Map<X500Principal, Set<X509Certificate>> =
        LinkedHashMap<X500Principal, MutableSet<X509Certificate>>().apply {
            for (caCert in caCerts) {
                // Several CAs can share a subject, and the LinkedHashSet keeps them all, so
                // lookups try them in constructor order.
                getOrPut(caCert.subjectX500Principal) { LinkedHashSet() }.add(caCert)
            }
        }

    override fun a(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal
        return certificatesByIssuer[issuer]?.firstNotNullOfOrNull {
            try {
                certificate.verify(it.publicKey)
                it
            } catch (_: Exception) {
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this || (other is TrustedCertificateIndex && other.certificatesByIssuer == certificatesByIssuer)

    override fun hashCode(): Int = certificatesByIssuer.hashCode()
}
