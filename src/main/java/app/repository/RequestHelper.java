/*
 * Runs API calls and turns their outcome into Resource values on a LiveData, which the base
 * screens' callbacks consume. enqueueCall handles Retrofit calls and maps success, server-reported
 * failure, HTTP errors and transport errors to response, failure and error resources. observeRx
 * does the same for RxJava streams. Both return the LiveData they were given so the caller can
 * observe it at once.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.ResponModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.api.ApiClient;
import app.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestHelper {

	public ApiService getNetworkClient() {
		// ApiClient.init is called on every request, before the service is taken.
		ApiClient.init();
		return ApiClient.getService();
	}

	public <T> MutableLiveData<Resource<T>> enqueueCall(Call<ResponModel<T>> call, MutableLiveData<Resource<T>> liveData, boolean isResultNeeded) {

		if (isResultNeeded)
			liveData.postValue(Resource.loading("من فضلك انتظر قليلا..."));

		call.enqueue(new Callback<ResponModel<T>>() {
			@Override
			public void onResponse(@NonNull Call<ResponModel<T>> call, @NonNull Response<ResponModel<T>> response) {

				if (response.isSuccessful()) {
					// Only a 2xx response whose body has its success flag set becomes a response.
					// A 2xx body reporting failure passes its own message on as the failure
					// header.
					if (response.body().isSuccess())
						liveData.postValue(Resource.response(response.body()));
					else
						liveData.postValue(Resource.failure(response.body().getMessage()));

				} else {
					// A 401 becomes the exact text "unauthorized", which the base callbacks match
					// to clear the user and open the login screen. Other codes pass on the HTTP
					// reason phrase.
					if (response.code() == 401) {

						liveData.postValue(Resource.failure("unauthorized"));

					} else liveData.postValue(Resource.failure(response.message()));
				}
			}

			@Override
			public void onFailure(@NonNull Call<ResponModel<T>> call, @NonNull Throwable t) {
				// Network errors, timeouts and body conversion errors arrive here and reach
				// onError as the raw Throwable.
				liveData.postValue(Resource.error(t));
			}
		});

		return liveData;
	}

	public <T> MutableLiveData<Resource<T>> enqueueCallForResult(Call<ResponModel<T>> call, MutableLiveData<Resource<T>> liveData, boolean isResultNeeded) {

		// Behaves exactly like enqueueCall.
		return enqueueCall(call, liveData, isResultNeeded);
	}

	public <T> MutableLiveData<T> observeRx(Observable observable, MutableLiveData<T> liveData, boolean isResultNeeded) {

		// Loading is set inside doOnNext, before observeOn, so it runs on the subscribe scheduler
		// and is posted to the main thread.
		observable.subscribeOn(Schedulers.io())
				.doOnNext(data -> showLoadingState(isResultNeeded, liveData, data))
				.doOnComplete(RequestHelper::emptyAction)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> postResponse(liveData, data),
						data -> postError(liveData, data));

		return liveData;
	}


	@SuppressWarnings("unchecked")
	private static void showLoadingState(boolean isResultNeeded, MutableLiveData liveData, Object data) {

		if (isResultNeeded)
			liveData.postValue(Resource.loading("يرجى الانتظار"));

	}

	@SuppressWarnings("unchecked")
	private static void emptyAction() {

	}

	@SuppressWarnings("unchecked")
	private static void postResponse(MutableLiveData liveData, Object data) {

		// setValue is allowed because observeOn has moved delivery to the main thread. Every
		// emission must be a ResponModel for this cast to succeed.
		liveData.setValue(Resource.response((ResponModel) data));
	}

	@SuppressWarnings("unchecked")
	private static void postError(MutableLiveData liveData, Object data) {

		liveData.setValue(Resource.error((Throwable) data));
	}


}
