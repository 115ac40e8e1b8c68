/*
 * Checks both paths of PermissionHelper.requestPermission for CALL_PHONE. When the permission is
 * already granted, onGranted is reported at once. When it is refused, Android is asked first and
 * onDenied is reported only after the permission result is delivered to the activity. Each
 * callback appends its word to a shared builder, so the builder shows which callback ran and how
 * often.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /**
     * This stays empty until a callback runs; an appended word means that callback fired, and two
     * words would mean it was reported twice.
     */
    private final StringBuilder answer = new StringBuilder();
    private final PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onGranted() {
            answer.append("granted");
        }

        @Override
        public void onDenied() {
            answer.append("denied");
        }
    };

    @Test
    public void grantedPermissionIsReported() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // With the grant in place, no request should be made, and the answer is expected without
        // idling the looper.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        PermissionHelper.requestPermission(activity, Manifest.permission.CALL_PHONE, callback);

        assertEquals("granted", answer.toString());
    }

    @Test
    public void refusedPermissionIsAskedForThenReported() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);

        PermissionHelper.requestPermission(activity, Manifest.permission.CALL_PHONE, callback);
        // The looper is idled so the permission request actually reaches the shadow activity.
        shadowOf(Looper.getMainLooper()).idle();

        // Android is asked; the user refuses
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // Nothing is reported while the request is still pending.
        assertEquals("", answer.toString());
        // The refusal is delivered by hand with the request's own code and permissions, as the
        // system would deliver it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("denied", answer.toString());
    }
}
