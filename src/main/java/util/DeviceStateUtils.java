package util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

/**
 * Screen and battery state read from the system, as wake lock events record them.
 */
public final class DeviceStateUtils {

    private DeviceStateUtils() {
    }

    /**
     * Bit 0 is set while the device is plugged in and bit 1 while the screen is interactive, so 3
     * is a charging device with the screen on.
     */
    public static int getDeviceState(Context context) {
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean interactive = powerManager != null && powerManager.isInteractive();
        return (interactive ? 2 : 0) | (plugged != 0 ? 1 : 0);
    }

    /**
     * The battery level as a fraction of its scale, or NaN when the battery state is unknown.
     */
    public static float getPowerLevel(Context context) {
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return Float.NaN;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? Float.NaN : level / (float) scale;
    }
}
