/*
 * Scheduled for each request by the sender; when run, it passes that request's id to the client's
 * timeout handling.
 */
package ipc.messenger;

final class TimeoutTask implements Runnable {
    private final MessengerIpcClient client;
    private final Request request;

    TimeoutTask(MessengerIpcClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void run() {
        this.client.onTimeout(this.request.id);
    }
}
