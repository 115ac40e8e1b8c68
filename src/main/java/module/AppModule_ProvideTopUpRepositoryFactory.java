/*
 * Adapts AppModule.provideTopUpRepository to TypedProvider. Each get asks the module, which builds
 * a new TopUpRepository from its Application, and checks the result with
 * Checks.checkProvidesResult.
 */
package module;

import app.di.binding.TypedProvider;
import app.di.scope.Checks;
import app.topup.TopUpRepository;

/** Factory of AppModule.provideTopUpRepository, as a generated component uses it. */
public final class AppModule_ProvideTopUpRepositoryFactory implements TypedProvider<TopUpRepository> {
    private final AppModule module;

    public AppModule_ProvideTopUpRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public TopUpRepository get() {
        // No instance is kept between calls.
        return provideTopUpRepository(module);
    }

    public static AppModule_ProvideTopUpRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideTopUpRepositoryFactory(module);
    }

    public static TopUpRepository provideTopUpRepository(AppModule instance) {
        return Checks.checkProvidesResult(instance.provideTopUpRepository());
    }
}
