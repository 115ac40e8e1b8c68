package wakelock.tracking;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

public class WakeLockUtils {
    static List<String> nullIfOnlyGmsPackage(List<String> strings) {
        // Only a single-entry list holding just this package becomes null; longer lists pass
        // through unchanged.
        return strings != null && strings.size() == 1 && "com.google.android.gms".equals(strings.get(0)) ? null : strings;
    }

    static String nullIfGmsPackage(String str) {
        return "com.google.android.gms".equals(str) ? null : str;
    }

    /**
     * The pid fills the high 32 bits and the identity hash the low bits, so the same wake lock
     * object in two processes gets different keys. Example: pid 5 and hash 7 give 21474836487
     * before the suffix.
     */
    public static String getWakeLockKey(PowerManager.WakeLock wakeLock, String str) {
        long pid = ((long) android.os.Process.myPid()) << 32;
        // The int hash is sign-extended, so a negative hash sets the upper bits too and hides the
        // pid.
        return String.valueOf((pid | (long)System.identityHashCode(wakeLock))).concat(String.valueOf(TextUtils.isEmpty(str) ? "" : str));
    }
}
