package wakelock.tracking;

import android.content.ComponentName;

/**
 * The Google Play services component that receives logged wake lock events.
 */
final class WakeLockServiceInfo {
    static final ComponentName serviceComponent =
            new ComponentName("com.google.android.gms", "com.google.android.gms.common.stats.GmsCoreStatsService");

    private WakeLockServiceInfo() {
    }
}
