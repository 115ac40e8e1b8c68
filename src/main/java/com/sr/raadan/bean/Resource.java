package com.sr.raadan.bean;

/**
 * State wrapper that RequestHelper posts into LiveData: loading, a successful response, a failure
 * with the server's text, or an error thrown by the call. Observers hand it a callback through
 * handler, which is called for the state it holds.
 */
public class Resource<T> {

    /**
     * State codes matched by handler; any other value calls no callback.
     */
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int ERROR = 3;

    public int state;
    public String message;
    public T Data;
    public Throwable error;

    private Resource(int state, T data, String message, Throwable error) {
        this.state = state;
        this.Data = data;
        this.message = message;
        this.error = error;
    }

    public static <T> Resource<T> loading(String message) {
        return new Resource<>(LOADING, null, message, null);
    }

    /**
     * Data and Message are taken from the response body; a body whose success flag is false is a
     * failure with its message.
     */
    public static <T> Resource<T> response(ResponModel<T> response) {
        // On a false success flag the body's data is dropped and only its message is kept.
        if (!response.isSuccess())
            return failure(response.getMessage());
        return new Resource<>(SUCCESS, response.getData(), response.getMessage(), null);
    }

    public static <T> Resource<T> failure(String message) {
        return new Resource<>(FAILURE, null, message, null);
    }

    public static <T> Resource<T> error(Throwable t) {
        // The message is the throwable's own and may be null.
        return new Resource<>(ERROR, null, t.getMessage(), t);
    }

    /**
     * Calls the callback method of the held state; after a success or a failure onCompleted
     * follows, so callers can end their loading state there.
     */
    public void handler(OnHandleCallback<T> callback) {
        switch (state) {
            case LOADING:
                callback.onLoading(message);
                break;
            case SUCCESS:
                callback.onSuccess(Data);
                break;
            case FAILURE:
                callback.onFailure(message);
                break;
            case ERROR:
                callback.onError(error);
                break;
        }
        // LOADING and ERROR skip onCompleted, so a loading state started by the caller must also
        // end in onError.
        if (state == SUCCESS || state == FAILURE)
            callback.onCompleted();
    }

    public interface OnHandleCallback<T> {
        void onLoading(String message);

        void onSuccess(T data);

        void onFailure(String message);

        void onError(Throwable e);

        void onCompleted();

        /**
         * handler never calls this.
         */
        void onProgress(int state, long progress);
    }
}
