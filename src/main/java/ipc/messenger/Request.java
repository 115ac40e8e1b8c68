package ipc.messenger;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One message to the service and the reply it waits for. The id pairs the reply with the request;
 * the type goes out as the message's what.
 */
abstract class Request<T> {
    final int id;
    final int type;
    final Bundle data;
    private final TaskCompletionSource<T> result = new TaskCompletionSource<>();

    Request(int id, int type, Bundle data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }

    /**
     * Reads the service's reply and completes or fails this request.
     */
    abstract void handleResponse(Bundle bundle);

    abstract boolean isOneWay();

    /**
     * Completes when the reply has been handled, or fails with a RequestException.
     */
    Task<T> getTask() {
        return result.getTask();
    }

    void complete(T value) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Finishing " + this + " with " + value);
        }
        result.setResult(value);
    }

    void fail(RequestException e) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Failing " + this + " with " + e);
        }
        result.setException(e);
    }

    @Override
    public String toString() {
        return "Request { what=" + type + " id=" + id + " oneWay=" + isOneWay() + "}";
    }
}
