package module;

import android.app.Application;

import app.repository.ApiRepository;
import app.topup.TopUpRepository;

/**
 * Provides the repositories of the application component; the component keeps one instance of
 * each.
 */
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public TopUpRepository provideTopUpRepository() {
        return new TopUpRepository(application);
    }

    public ApiRepository provideApiRepository(TopUpRepository topUpRepository) {
        return new ApiRepository(topUpRepository);
    }
}
