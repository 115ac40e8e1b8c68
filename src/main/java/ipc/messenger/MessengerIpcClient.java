package ipc.messenger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

import wakelock.tracking.ConnectionTracker;

/**
 * One connection to a bound service that takes requests as Messages and answers each with a reply
 * carrying the request id in arg1. States: 0 idle, 1 binding, 2 connected, 3 unbinding after the
 * last reply, 4 failed. A client in state 3 or 4 takes no more requests.
 */
final class MessengerIpcClient implements ServiceConnection {

    /**
     * The context that binds the service, and the executor that runs the client's tasks and
     * timeouts.
     */
    static final class Environment {
        final Context context;
        final ScheduledExecutorService executor;

        Environment(Context context, ScheduledExecutorService executor) {
            this.context = context;
            this.executor = executor;
        }
    }

    final Environment environment;
    private final Intent serviceIntent;
    /**
     * Every change to the state in this file happens under this object's lock.
     */
    int state = 0;
    /** Receives the service's replies on the main thread. */
    final Messenger messenger;
    ServiceChannel sender;
    /**
     * Requests not yet sent, in the order they arrived.
     */
    final Queue<Request<?>> pendingRequests = new ArrayDeque<>();
    /**
     * Requests already sent and waiting for a reply, keyed by request id.
     */
    final SparseArray<Request<?>> runningRequests = new SparseArray<>();

    MessengerIpcClient(Environment environment, Intent serviceIntent) {
        this.environment = environment;
        this.serviceIntent = serviceIntent;
        // The reply Handler runs on the main looper, so onReply always runs on the main thread.
        this.messenger = new Messenger(new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                onReply(message);
                return true;
            }
        }));
    }

    /**
     * Queues the request, binding the service first when idle. Returns false when this client is
     * closing or failed, so the caller needs a new one.
     */
    synchronized boolean enqueue(Request<?> request) {
        switch (state) {
            case 0:
                pendingRequests.add(request);
                // The state is set before binding, so a failed bind finds state 1 and fail() fails
                // this request.
                state = 1;
                if (!ConnectionTracker.getInstance().bindService(environment.context, serviceIntent, this, Context.BIND_AUTO_CREATE)) {
                    fail(0, "Unable to bind to service");
                }
                // Returns true even when the bind failed, because the request was taken and has
                // already been failed.
                return true;
            case 1:
                pendingRequests.add(request);
                return true;
            case 2:
                pendingRequests.add(request);
                // Sending happens on the executor, not on the caller's thread.
                drainQueue();
                return true;
            default:
                // States 3 and 4 take no new requests.
                return false;
        }
    }

    private void onReply(Message message) {
        int id = message.arg1;
        Request<?> request;
        synchronized (this) {
            request = runningRequests.get(id);
            // A reply that arrives after its request timed out ends up here and is dropped with a
            // warning.
            if (request == null) {
                Log.w("MessengerIpcClient", "Received response for unknown request: " + id);
                return;
            }
            runningRequests.remove(id);
            // The request is removed before finish(), so the last reply lets the client unbind.
            finish();
        }
        // Runs after the lock is released, so the request's own handling does not hold this
        // client's lock.
        request.handleResponse(message.getData());
    }

    /**
     * Fails every queued and running request with the code and message, and unbinds.
     */
    synchronized void fail(int code, String message) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Disconnected: " + message);
        }
        // Only states 1 and 2 hold a binding to release. State 3 has already unbound and only
        // moves to 4. States 0 and 4 are left unchanged.
        if (state == 1 || state == 2) {
            // Set before the requests fail, so an enqueue made from a failure callback gets false.
            state = 4;
            ConnectionTracker.getInstance().unbindService(environment.context, this);
            RequestException e = new RequestException(code, message);
            for (Request<?> request : pendingRequests) {
                request.fail(e);
            }
            pendingRequests.clear();
            for (int i = 0; i < runningRequests.size(); i++) {
                runningRequests.valueAt(i).fail(e);
            }
            runningRequests.clear();
        } else if (state == 3) {
            state = 4;
        }
    }

    /**
     * Unbinds once connected with nothing queued or waiting for a reply.
     */
    synchronized void finish() {
        // Unbinding moves to state 3, after which enqueue returns false and callers need a new
        // client.
        if (state == 2 && pendingRequests.isEmpty() && runningRequests.size() == 0) {
            state = 3;
            ConnectionTracker.getInstance().unbindService(environment.context, this);
        }
    }

    void drainQueue() {
        environment.executor.execute(new RequestSender(this));
    }

    synchronized void onTimeout(int id) {
        Request<?> request = runningRequests.get(id);
        if (request != null) {
            Log.w("MessengerIpcClient", "Timing out request: " + id);
            runningRequests.remove(id);
            // Code 3 marks a timeout; a failed bind uses code 0.
            request.fail(new RequestException(3, "Timed out waiting for response"));
            // If this was the last request, the client unbinds.
            finish();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // ServiceConnection callbacks arrive on the main thread; the work is moved to the
        // executor.
        environment.executor.execute(new ServiceConnectionTask(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Handled on the executor as well, in the same order as the other client tasks it runs.
        environment.executor.execute(new DisconnectTask(this));
    }
}
