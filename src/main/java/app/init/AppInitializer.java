package app.init;

/**
 * Something that sets part of the app up; ProviderInitTask runs it on a worker thread.
 */
interface AppInitializer {
    /**
     * The meaning of flags is left to each implementation and its caller.
     */
    void initialize(int flags);
}
