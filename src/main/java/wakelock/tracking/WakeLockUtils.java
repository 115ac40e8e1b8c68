/*
 * Helpers that build wake lock keys and replace one fixed package name with null in event data.
 */
package wakelock.tracking;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

public class WakeLockUtils {
    static List<String> nullIfOnlyGmsPackage(List<String> packages) {
        return packages != null && packages.size() == 1 && "com.google.android.gms".equals(packages.get(0)) ? null : packages;
    }

    static String nullIfGmsPackage(String packageName) {
        return "com.google.android.gms".equals(packageName) ? null : packageName;
    }

    public static String getWakeLockKey(PowerManager.WakeLock wakeLock, String suffix) {
        long pid = ((long) android.os.Process.myPid()) << 32;
        // The pid fills the upper 32 bits and the identity hash the lower ones: pid 1234 with hash
        // 16 gives 5299989643280, and a suffix of abc makes it 5299989643280abc; a null or empty
        // suffix adds nothing.
        return String.valueOf((pid | (long)System.identityHashCode(wakeLock))).concat(String.valueOf(TextUtils.isEmpty(suffix) ? "" : suffix));
    }
}
