package app.ssl;

import java.security.cert.X509Certificate;

/**
 * Looks up the trusted CA certificate that issued a given certificate.
 */
public interface CertificateChainCleaner {

    /**
     * Returns the trusted certificate whose key signed cert, or null when none did.
     */
    X509Certificate findIssuerCertificate(X509Certificate cert);
}
