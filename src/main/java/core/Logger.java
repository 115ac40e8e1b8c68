package core;

/**
 * A logger bound to one tag, the name of the class that creates it.
 */
public final class Logger {
    private final String tag;

    /**
     * The tag is stored as given, without a null check.
     */
    public Logger(String tag) {
        this.tag = tag;
    }
}
