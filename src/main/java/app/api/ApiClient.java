package app.api;

import com.sr.raadan.shamel.R;

import app.ui.AppContextProvider;
import app.ui.SharedPrefsHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the app. The base URL is the string resource base_url; every
 * request carries the access token saved at login as a Bearer authorization header.
 */
public class ApiClient {

    private static ApiService service;

    // builds the service once; later calls do nothing
    public static synchronized void init() {
        // The lock plus this check means repeat calls, even from two threads, build only one
        // service.
        if (service != null)
            return;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // The token is read on every request, not when the client is built, so a login
                    // after init still takes effect; with no token saved, no header is sent.
                    String token = SharedPrefsHelper.getPreference("AccessToken", "").toString();
                    if (!token.isEmpty())
                        request.header("Authorization", "Bearer " + token);
                    return chain.proceed(request.build());
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppContextProvider.getAppContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(ApiService.class);
    }

    public static ApiService getService() {
        // Null until init has run.
        return service;
    }
}
