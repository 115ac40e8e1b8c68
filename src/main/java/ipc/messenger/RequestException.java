/*
 * Checked exception that carries a numeric error code alongside its message.
 */
package ipc.messenger;

public final class RequestException extends Exception {
    private final int code;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }
}
