/*
 * Covers how CashInRequestActivity attaches an image. Without the storage and camera permissions,
 * the attach button requests them and shows no chooser. With them granted, a chooser offers the
 * camera at position 0 and the gallery at position 1. The tests feed a result back through the
 * activity's shadow and check that the image view then holds a bitmap. choose groups the click,
 * the chooser pick and the retrieval of the started intent, which the two granted cases share.
 */
package com.sr.raadan.ui.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CashInRequestActivityTest {

    /**
     * The first test requires that whatever was requested is drawn from these two; the other tests
     * grant both before building the activity.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /** Presses the attach button and picks the chooser's item, returning the Intent sent. */
    private static ShadowActivity.IntentForResult choose(CashInRequestActivity activity, int item) {
        activity.findViewById(R.id.PickImage).performClick();
        // Idling lets the click's posted work run, so the chooser is showing before it is read
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        // No row view is passed; the position and id both equal the item index, and that index
        // selects camera or gallery.
        chooser.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
        // The camera or gallery intent is started for a result, so it is read from the for-result
        // queue, which also keeps its request code for receiveResult.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void withoutPermissionItAsksAndOffersNoChooser() {
        CashInRequestActivity activity = Robolectric.setupActivity(CashInRequestActivity.class);
        activity.findViewById(R.id.PickImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Fails if no request was made at all; otherwise it accepts any subset of the two
        // permissions.
        assertTrue(asked != null && Arrays.asList(PERMISSIONS).containsAll(Arrays.asList(asked.requestedPermissions)));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pickedImageIsShown() {
        // Granted on the application before the activity exists, so the attach click goes straight
        // to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        CashInRequestActivity activity = Robolectric.setupActivity(CashInRequestActivity.class);
        ImageView image = activity.findViewById(R.id.img);

        ShadowActivity.IntentForResult pick = choose(activity, 1);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // a picture the app's resources hold stands in for the gallery's
        Uri picked = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.back1);
        assertNull(image.getDrawable());
        // receiveResult matches pick.intent to the request code it was started with and delivers
        // RESULT_OK with the URI as data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // A BitmapDrawable shows the URI was opened and decoded; before the result the view had no
        // drawable.
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void cameraPhotoIsShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        CashInRequestActivity activity = Robolectric.setupActivity(CashInRequestActivity.class);

        ShadowActivity.IntentForResult capture = choose(activity, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // the camera answers with a thumbnail in the "data" extra
        Bitmap thumbnail = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));

        // assertSame shows that the view displays the very bitmap from the data extra, not a
        // decoded or rescaled copy.
        assertSame(thumbnail, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img)).getDrawable()).getBitmap());
    }
}
