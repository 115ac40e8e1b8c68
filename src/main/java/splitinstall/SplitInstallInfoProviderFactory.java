/*
 * Provider that creates a new SplitInstallInfoProvider on every get call. It asks the injected
 * context provider for the Context at that moment, not when the factory is built.
 */
package splitinstall;

import android.content.Context;

import app.di.Provider;

public final class SplitInstallInfoProviderFactory implements Provider {
    private final Provider<Context> contextProvider;

    public SplitInstallInfoProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new SplitInstallInfoProvider(context);
    }
}
