package app.factory;

import android.content.Context;

/**
 * A named store of the given version on the application's context, as StoreFactory builds it.
 */
public final class Store {
    /**
     * Held as given. The constructor neither copies nor checks its arguments.
     */
    private final Context context;
    private final String name;
    private final int version;

    public Store(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
