/*
 * Runnable that, when run, fails the client with code 2 and the message "Service disconnected".
 */
package ipc.messenger;

final class DisconnectTask implements Runnable {
    private final MessengerIpcClient client;

    DisconnectTask(MessengerIpcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.fail(2, "Service disconnected");
    }
}
