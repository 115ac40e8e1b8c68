/*
 * Checks that ProfileActivity shows the signed-in user's details and exercises its change-password
 * dialog. The dialog must refuse a wrong old password, flag a mismatched new pair and accept a
 * matching pair, after which a login with the new password must succeed. The test calls the same
 * ApiRepository the app gets from its component. A finally block sets the password back to
 * TestSession.PASSWORD, so other sign-ins with that password still work even if an assertion fails
 * midway.
 */
package com.sr.raadan.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.shamel.R;
import com.sr.raadan.utils.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.repository.ApiRepository;
import app.repository.LiveDataWaiter;
import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Overwrites all three fields on every call, because the same dialog instance is reused across
     * attempts. It then presses confirm and idles the main looper, so work posted by the click
     * runs before the caller asserts.
     */
    private static void fill(AlertDialog dialog, String old, String newPass, String newPass2) {
        ((EditText) dialog.findViewById(R.id.edOldPass)).setText(old);
        ((EditText) dialog.findViewById(R.id.edNewPass)).setText(newPass);
        ((EditText) dialog.findViewById(R.id.edNewPass2)).setText(newPass2);
        dialog.findViewById(R.id.btnYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheProfileAndChangesThePassword() throws Exception {
        TestSession.login("salem");
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        TextView fullName = activity.findViewById(R.id.fullname);
        // The profile views start empty and are filled once loading completes, so the wait keys on
        // a non-empty full name before reading any field.
        assertTrue(Screen.waitFor(() -> fullName.getText().length() > 0));
        assertEquals("سالم عبدالله", fullName.getText().toString());
        assertEquals("تعز", ((TextView) activity.findViewById(R.id.city)).getText().toString());
        assertEquals("733000003", ((TextView) activity.findViewById(R.id.mobile)).getText().toString());

        activity.findViewById(R.id.btnChangePassword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest alert dialog is the one opened by the button, and every fill below acts on
        // this same instance.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // a wrong old password is refused with a notice
        fill(dialog, "000000", "654321", "654321");
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("كلمة المرور القديمة غير صحيحة"));
        // the new pair must match
        fill(dialog, TestSession.PASSWORD, "654321", "111111");
        assertEquals("كلمتا المرور غير متطابقتين", ((EditText) dialog.findViewById(R.id.edNewPass2)).getError().toString());
        // A mismatch leaves the dialog open, with the error set on the confirmation field.
        assertTrue(dialog.isShowing());

        ApiRepository repository = MyApplication.getAppComponent().getApiRepository();
        try {
            fill(dialog, TestSession.PASSWORD, "654321", "654321");
            assertFalse(dialog.isShowing());
            // Success shows up as a new alert dialog, so the wait requires the latest dialog to
            // differ from the password dialog and to contain the success text.
            assertTrue(Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog
                    && Screen.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("تمت العملية بنجاح")));
            // the server now takes the new password
            User user = new User();
            user.setUsername("salem");
            // The login request takes the password through Security.encrypt, while the reset in
            // the finally block passes Security.hash; each matches what that repository method is
            // given here.
            user.setPassword(Security.encrypt("654321"));
            Resource<User> login = LiveDataWaiter.await(repository.login(user), r -> r.state != Resource.LOADING);
            assertEquals(Resource.SUCCESS, login.state);
        } finally {
            // LiveDataWaiter.await is given a predicate that skips the LOADING state, so it
            // returns the first finished result, whether success or failure.
            Resource<User> reset = LiveDataWaiter.await(repository.changePassword(Security.hash(TestSession.PASSWORD)), r -> r.state != Resource.LOADING);
            assertEquals(Resource.SUCCESS, reset.state);
        }
    }
}
