/*
 * Process-wide singleton that binds and unbinds services, and refuses to bind when the intent's
 * explicit target package is reported as stopped.
 */
package wakelock.tracking;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import util.PackageUtils;

public class ConnectionTracker {
    private volatile static ConnectionTracker instance;
    private static final Object lock = new Object();

    private ConnectionTracker() {
    }

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    public boolean bindService(Context ctx, Intent serviceIntent, ServiceConnection sc, int flags) {
        return bindServiceChecked(ctx, ctx.getClass().getName(), serviceIntent, sc, flags);
    }

    @SuppressLint("UntrackedBindService")
    public void unbindService(Context context, ServiceConnection sc) {
        context.unbindService(sc);
    }

    public final boolean bindServiceChecked(Context context, String callerName, Intent intent, ServiceConnection sc, int flags) {
        boolean bound = false;
        ComponentName componentName = intent.getComponent();
        // Intents without a component skip the check and bind directly; for a stopped package the
        // method logs a warning and returns false without calling bindService.
        if (componentName != null ? PackageUtils.isPackageStopped(context, componentName.getPackageName()) : false) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
        } else {
            bound = context.bindService(intent, sc, flags);
        }
        return bound;
    }
}
