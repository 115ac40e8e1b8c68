package app.di;

/**
 * Supplies instances of T; scoped decorators such as SingletonProvider decide whether get() gives
 * the same instance each time.
 */
public interface Provider<T> {
    /**
     * Nothing here forbids null or repeated creation. Both are left to each implementation.
     */
    T get();
}
