package app.ssl;

import app.util.ConstructorMarker;
import app.util.NullChecks;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;

/**
 * Turns a presented certificate chain into a cleaned chain for the given hostname.
 */
public abstract class ChainCleaner {
    public static final Companion companion = new Companion(null);

    public abstract List<Certificate> cleanChain(List<? extends Certificate> chain, String hostname);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This only calls the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        public final ChainCleaner buildCleaner(X509TrustManager trustManager) {

            NullChecks.checkParameterIsNotNull(trustManager, "trustManager");

            // OkHttp's Platform builds the cleaner. A null trustManager fails the check above
            // first.
            return Platform.Companion.g().c(trustManager);
        }
    }
}
