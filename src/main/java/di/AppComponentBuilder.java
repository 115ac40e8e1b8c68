package di;

import app.di.Provider;
import app.di.scope.Checks;
import app.di.scope.SingletonProvider;
import app.repository.ApiRepository;
import app.repository.RequestHelper;
import app.topup.TopUpRepository;
import module.AppModule;
import module.AppModule_ProvideApiRepositoryFactory;
import module.AppModule_ProvideTopUpRepositoryFactory;

/**
 * AppComponent as a generated component builds it: each binding of AppModule is wrapped once in a
 * SingletonProvider, so every getter returns the same instance for the component's lifetime.
 */
public final class AppComponentBuilder implements AppComponent {

    private Provider<TopUpRepository> provideTopUpRepositoryProvider;

    private Provider<ApiRepository> provideApiRepositoryProvider;

    private AppComponentBuilder(AppModule appModuleParam) {
        initialize(appModuleParam);
    }

    /**
     * Each builder makes a separate component with its own singletons, so two build() calls give
     * two object graphs.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppModule appModuleParam) {
        this.provideTopUpRepositoryProvider = SingletonProvider.create(AppModule_ProvideTopUpRepositoryFactory.create(appModuleParam));
        // Order matters: the ApiRepository factory takes the top-up provider, so that provider
        // must be created first.
        this.provideApiRepositoryProvider = SingletonProvider.create(AppModule_ProvideApiRepositoryFactory.create(appModuleParam, provideTopUpRepositoryProvider));
    }

    @Override
    public TopUpRepository getTopUpRepository() {
        return provideTopUpRepositoryProvider.get();
    }

    @Override
    public RequestHelper getRequestHelper() {
        // Uses the same provider as getApiRepository, so both getters return one object.
        return provideApiRepositoryProvider.get();
    }

    @Override
    public ApiRepository getApiRepository() {
        return provideApiRepositoryProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Returns the builder, so calls can be chained before build().
            this.appModule = Checks.requireNonNull(appModule);
            return this;
        }

        // the module has no default constructor, so it must have been given
        public AppComponent build() {
            Checks.checkBuilderRequirement(appModule, AppModule.class);
            return new AppComponentBuilder(appModule);
        }
    }
}
