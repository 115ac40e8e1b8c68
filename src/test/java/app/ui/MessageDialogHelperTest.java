/*
 * Checks that the success dialog shows the given message under an OK-labelled positive button, and
 * that pressing the button both runs the callback and closes the dialog.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogHelperTest {

    @Test
    public void successDialogButtonRunsItsCallback() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A one-element array lets the lambda record the call, because a captured local variable
        // cannot be reassigned.
        boolean[] confirmed = {false};

        MessageDialogHelper.showSuccessDialog(activity, "تمت العملية بنجاح", () -> confirmed[0] = true);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("تمت العملية بنجاح", shadowOf(dialog).getMessage().toString());
        assertEquals("حسنا", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so that any work posted by the click, including the dismissal, has
        // run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
