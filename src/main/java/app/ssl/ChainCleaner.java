/*
 * Defines a chain-cleaning contract over certificate lists and a companion factory. The factory
 * wraps the cleaner that the current OkHttp Platform builds for a given trust manager. Callers get
 * an instance through companion.buildCleaner and then call cleanChain. That call passes the chain
 * and hostname straight to OkHttp and returns its result or its SSLPeerUnverifiedException.
 */
package app.ssl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;

public abstract class ChainCleaner {
    /**
     * This is the single shared factory instance. The private constructor leaves the marker
     * constructor below as the only way in, and it ignores its argument.
     */
    public static final Companion companion = new Companion(null);

    public abstract List<Certificate> cleanChain(List<? extends Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ChainCleaner buildCleaner(X509TrustManager trustManager) {

            Intrinsics.checkParameterIsNotNull(trustManager, "trustManager");

            // OkHttp's Platform builds the cleaner, and the returned ChainCleaner hands each chain
            // to it. A null trustManager fails the check above first.
            final okhttp3.internal.tls.CertificateChainCleaner cleaner =
                    Platform.Companion.get().buildCertificateChainCleaner(trustManager);
            // The anonymous class keeps no state besides the captured OkHttp cleaner, so one
            // instance can be reused for every handshake with that trust manager.
            return new ChainCleaner() {
                @Override
                public List<Certificate> cleanChain(List<? extends Certificate> chain, String hostname)
                        throws SSLPeerUnverifiedException {
                    return cleaner.clean(chain, hostname);
                }
            };
        }
    }
}
