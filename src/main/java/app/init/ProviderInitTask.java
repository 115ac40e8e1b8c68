/*
 * Runnable that, when run, calls initialize with the argument 0 on the AppInitializer it was
 * constructed with.
 */
package app.init;

final class ProviderInitTask implements Runnable {

    private final AppInitializer initializer;

    ProviderInitTask(AppInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        initializer.initialize(0);
    }
}
