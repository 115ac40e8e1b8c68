/*
 * Drains the client's pending-request queue onto the service channel. Under the client lock, each
 * polled request is moved into the running map under its id and given a 30-second TimeoutTask. The
 * message is then built and sent outside the lock. The loop stops when the client leaves state 2,
 * and calls finish when the queue runs dry.
 */
package ipc.messenger;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

final class RequestSender implements Runnable {
    private final MessengerIpcClient client;

    RequestSender(MessengerIpcClient client) {
        this.client = client;
    }

    // Sends queued requests one by one while the client stays connected (state 2).
    @Override
    public final void run() {
        while (true) {
            Request request;
            synchronized (client) {
                // Re-checked on every pass, so a state change made while the lock was released
                // stops further sends.
                if (client.state != 2) {
                    return;
                }
                if (client.pendingRequests.isEmpty()) {
                    client.finish();
                    return;
                }
                request = client.pendingRequests.poll();
                // Registered before sending so the timeout task, which looks the request up by id,
                // can find it.
                client.runningRequests.put(request.id, request);
                client.environment.executor.schedule(new TimeoutTask(client, request), 30, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                Log.d("MessengerIpcClient", "Sending " + request);
            }
            Context context = client.environment.context;
            Messenger messenger = client.messenger;
            Message message = Message.obtain();
            message.what = request.type;
            message.arg1 = request.id;
            // replyTo carries the client's own messenger, giving the service a channel to answer
            // on.
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            try {
                // A RemoteException fails the client with code 2, and the loop then re-checks the
                // state on its next pass.
                client.sender.send(message);
            } catch (RemoteException e) {
                client.fail(2, e.getMessage());
            }
        }
    }
}
