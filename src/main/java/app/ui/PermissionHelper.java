/*
 * Wraps a permissions library so callers get a plain granted or denied callback. A single
 * permission maps each result straight to the callback. For several permissions, each one is
 * checked on its own, and a shared static counter counts grants until it equals the array length.
 */
package app.ui;

import android.content.Context;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class PermissionHelper {

    /**
     * Counts grants in the current requestPermissions batch and is shared by all calls to that
     * method.
     */
    static int requestCount = 0;

    public static void requestPermission(Context context, String permission, final PermissionCallback callback){
        Permissions.check(context
                , permission
                , null
                , new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        callback.onGranted();

                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                        callback.onDenied();

                    }
                });
    }

    // calls onGranted once every permission has been granted, and onDenied for each one refused
    public static void requestPermissions(Context context, String[] permissions, final PermissionCallback callback){
        // Reset so grants from an earlier batch do not count toward this one.
        requestCount = 0;
        for(int i = 0; i < permissions.length; i++) {
            Permissions.check(context
                    , permissions[i]
                    , null
                    , new PermissionHandler() {
                        @Override
                        public void onGranted() {

                            requestCount++;
                            // For example, with three permissions onGranted fires only on the
                            // third grant. If one is refused, the count stays below 3, so the
                            // caller gets onDenied but never onGranted.
                            boolean isAllRequestGranted = requestCount == permissions.length? true:false;
                            if (isAllRequestGranted) {
                                callback.onGranted();
                            }

                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                            callback.onDenied();
                        }
                    });
        }
    }

    /**
     * Neither callback carries arguments, so callers do not learn which permission was refused.
     */
    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }
}
