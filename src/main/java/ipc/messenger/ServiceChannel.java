package ipc.messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * The service's side of the connection: a Messenger over the binder the service returned.
 */
final class ServiceChannel {
    private final Messenger messenger;

    /**
     * Accepts only a binder that is a platform Messenger; any other interface is refused.
     */
    ServiceChannel(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            messenger = new Messenger(binder);
        } else {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
    }

    void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
