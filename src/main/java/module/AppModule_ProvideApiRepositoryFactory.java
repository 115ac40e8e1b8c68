/*
 * Adapts AppModule.provideApiRepository to the TypedProvider interface so a component can ask for
 * an ApiRepository by calling get. Each get first pulls a TopUpRepository from the provider it was
 * built with, then hands it to the module, and the result passes through
 * Checks.checkProvidesResult. Nothing is cached here, and the module builds a new ApiRepository on
 * each call. The static provideApiRepository serves callers that already hold a TopUpRepository.
 */
package module;

import app.di.Provider;
import app.di.binding.TypedProvider;
import app.di.scope.Checks;
import app.repository.ApiRepository;
import app.topup.TopUpRepository;

/** Factory of AppModule.provideApiRepository, as a generated component uses it. */
public final class AppModule_ProvideApiRepositoryFactory implements TypedProvider<ApiRepository> {
    private final AppModule module;

    private final Provider<TopUpRepository> topUpRepositoryProvider;

    public AppModule_ProvideApiRepositoryFactory(AppModule module, Provider<TopUpRepository> topUpRepositoryProvider) {
        this.module = module;
        this.topUpRepositoryProvider = topUpRepositoryProvider;
    }

    @Override
    public ApiRepository get() {
        // The provider is asked again on every call, so the new repository wraps whatever that
        // provider returns at that moment, whether one kept instance or a fresh one.
        return provideApiRepository(module, topUpRepositoryProvider.get());
    }

    public static AppModule_ProvideApiRepositoryFactory create(AppModule module, Provider<TopUpRepository> topUpRepositoryProvider) {
        return new AppModule_ProvideApiRepositoryFactory(module, topUpRepositoryProvider);
    }

    public static ApiRepository provideApiRepository(AppModule instance, TopUpRepository topUpRepository) {
        // The static path gives the same result as get, minus the provider lookup.
        return Checks.checkProvidesResult(instance.provideApiRepository(topUpRepository));
    }
}
