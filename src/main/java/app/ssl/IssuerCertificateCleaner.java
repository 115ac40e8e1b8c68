/*
 * Indexes a fixed set of CA certificates by their subject name. It then answers which of them
 * issued a given certificate, checking the issuer name first and the signature second. The
 * constructor builds the map once and nothing changes it afterwards. findByIssuerAndSignature
 * narrows the candidates to those whose subject equals the certificate's issuer. It then returns
 * the first one whose public key verifies the signature.
 */
package app.ssl;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class IssuerCertificateCleaner implements TrustRootIndex {
    private final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public IssuerCertificateCleaner(X509Certificate... caCerts) {
        Intrinsics.checkParameterIsNotNull(caCerts, "caCerts");
        // Insertion order is kept both across principals and within each set. That way candidates
        // are tried in the order the CA certificates were passed in, and a certificate given twice
        // is stored only once.
        Map issuers = new LinkedHashMap();

        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkExpressionValueIsNotNull(subjectX500Principal, "caCert.subjectX500Principal");

            Set set = (Set) issuers.get(subjectX500Principal);

            if (set == null) {
                set = new LinkedHashSet();
                issuers.put(subjectX500Principal, set);
            }

            set.add(caCert);
        }

        this.issuersByPrincipal = issuers;
    }

    // Returns the first known CA whose public key verifies the signature of cert, or null.
    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkParameterIsNotNull(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        // When no CA has a subject equal to this issuer, the lookup gives null and the method
        // returns null without verifying anything.
        Iterable certs = (Iterable)this.issuersByPrincipal.get(issuerX500Principal);
        Object result = null;

        boolean allPassed=true;
        if(certs != null)
        {
            Iterator iterator = certs.iterator();

            while(true)
            {
                if(iterator.hasNext())
                {
                    Object element = iterator.next();
                    X509Certificate candidate = (X509Certificate) element;

                    // Reset for each candidate so that one earlier failure does not reject a later
                    // key. For example, with candidates A and B under the same name, A failing and
                    // B verifying returns B.
                    allPassed = true;

                    try
                    {
                        // verify throws when the key does not match the signature. Every exception
                        // type is treated the same way, as no match, and the loop moves on to the
                        // next candidate.
                        cert.verify(candidate.getPublicKey());
                    }
                    catch(Exception e)
                    {
                        allPassed = false;
                    }

                    if (allPassed) {
                        result = element;
                        break;
                    }
                }
                else {
                    result = null;
                    break;
                }
            }

            return (X509Certificate) result;
        }

        else
        {
            return (X509Certificate) result;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two indexes are equal when their maps hold the same principals with equal certificate
        // sets, whatever the order they were built in. hashCode uses the same map, which keeps it
        // consistent with this.
        return other == this || other instanceof IssuerCertificateCleaner
                && Intrinsics.areEqual(((IssuerCertificateCleaner) other).issuersByPrincipal, this.issuersByPrincipal);
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
