/*
 * Handles a service binding result under the client lock. A non-null binder is wrapped in a
 * ServiceChannel, the client is switched to state 2 and the queue is drained. A null binder, or a
 * RemoteException from the wrap, fails the client with code 0.
 */
package ipc.messenger;

import android.os.IBinder;
import android.os.RemoteException;

final class ServiceConnectionTask implements Runnable {
    private final MessengerIpcClient client;
    private final IBinder binder;

    ServiceConnectionTask(MessengerIpcClient client, IBinder binder) {
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void run() {
        synchronized (client) {
            if (binder != null) {
                try {
                    client.sender = new ServiceChannel(binder);
                } catch (RemoteException e) {
                    client.fail(0, e.getMessage());
                    return;
                }
                // State 2 is set before draining because the sending loop returns at once in any
                // other state.
                client.state = 2;
                client.drainQueue();
            } else {
                client.fail(0, "Null service connection");
            }
        }
    }
}
