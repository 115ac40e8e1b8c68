/*
 * Builds wake lock events and sends them to a logging service as an Intent extra. Sending is gated
 * by an enable flag, a non-empty key and a fixed set of event types. logEvent is the same as
 * logEventWithTimeout with a duration of 0.
 */
package wakelock.tracking;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import util.DeviceStateUtils;

public class WakeLockTracker {
    private static WakeLockTracker instance = new WakeLockTracker();
    private static Boolean enabled;
    
    public static WakeLockTracker getInstance() {
        return instance;
    }
    
    private static void sendEvent(Context ctx, WakeLockEvent event) {
        try {
            // Any exception from startService is logged with Log.wtf and dropped, so callers never
            // see a failure.
            ctx.startService(new Intent().setComponent(WakeLockServiceInfo.serviceComponent).putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", event));
        } catch (Exception e) {
            Log.wtf("WakeLockTracker", e);
        }
    }
    
    public void logEvent(Context context, String wakeLockKey, int eventType, String tag, String packageName, String secondaryPackage, int timeout, List<String> callingPackages) {
        logEventWithTimeout(context, wakeLockKey, eventType, tag, packageName, secondaryPackage, timeout, callingPackages, 0L);
    }

    public void logEventWithTimeout(Context context, String wakeLockKey, int eventType, String tag, String packageName, String secondaryPackage, int timeout, List<String> callingPackages, long durationMillis) {
        if (!isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(wakeLockKey)) {
            String keyText = String.valueOf(wakeLockKey);
            // At this point the key is null or empty: a null key gives the text null, so the
            // message ends with null, while an empty key gives the bare message.
            Log.e("WakeLockTracker", keyText.length() != 0 ? "missing wakeLock key. ".concat(keyText) : new String("missing wakeLock key. "));
            return;
        }
        // Only event types 7, 8, 10 and 11 produce an event; every other type is ignored.
        if (7 == eventType || 8 == eventType || 10 == eventType || 11 == eventType) {
            long currentTimeMillis = System.currentTimeMillis();
            // Both wall-clock time and elapsedRealtime are recorded; the caller list and this
            // app's package name pass through WakeLockUtils, which may replace them with null.
            sendEvent(context, new WakeLockEvent(currentTimeMillis, eventType, tag, timeout, WakeLockUtils.nullIfOnlyGmsPackage(callingPackages), wakeLockKey, SystemClock.elapsedRealtime(), DeviceStateUtils.getDeviceState(context), packageName, WakeLockUtils.nullIfGmsPackage(context.getPackageName()), DeviceStateUtils.getPowerLevel(context), durationMillis, secondaryPackage, false));
        }
    }
    
    // The flag is only ever initialised to false here, so tracking stays off.
    private static boolean isEnabled() {
        if (enabled == null) {
            enabled = Boolean.FALSE;
        }
        return enabled;
    }
}
