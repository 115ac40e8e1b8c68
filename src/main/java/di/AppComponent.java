package di;

import app.repository.ApiRepository;
import app.repository.RequestHelper;
import app.topup.TopUpRepository;

/**
 * The application's object graph: one TopUpRepository and one ApiRepository for the whole process.
 * getRequestHelper hands out the same ApiRepository as getApiRepository.
 */
public interface AppComponent {

    TopUpRepository getTopUpRepository();

    /**
     * Returns the ApiRepository, seen through its RequestHelper type.
     */
    RequestHelper getRequestHelper();

    ApiRepository getApiRepository();
}
