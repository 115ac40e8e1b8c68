/*
 * Exercises RegisterActivity's form. An empty submit marks the full name field, a differing
 * password confirmation sends nothing, and a valid form brings up a success dialog. The activity
 * finishes only when that dialog's positive button is pressed. The stub server is started once for
 * the class because the valid submit goes to it.
 */
package com.sr.raadan.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.sr.raadan.shamel.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import start.Screen;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so the registration request has a server to answer it.
        StubServer.ensureStarted();
    }

    @Test
    public void registerChecksTheFormAndClosesAfterSuccess() throws Exception {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        activity.findViewById(R.id.btnRegister).performClick();
        assertEquals("الرجاء ادخال الاسم الكامل", ((EditText) activity.findViewById(R.id.etFullname)).getError().toString());

        type(activity, R.id.etFullname, "سالم علي");
        // The nanoTime suffix gives every run a fresh username, so repeated runs never submit the
        // same name.
        type(activity, R.id.etUsername, "salem" + System.nanoTime());
        type(activity, R.id.etPassword, "123456");
        type(activity, R.id.etMobile, "777111222");
        type(activity, R.id.etCity, "عدن");
        type(activity, R.id.etPassword2, "654321");
        // a confirmation that differs sends nothing
        activity.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No alert dialog at all, neither success nor failure, is how the test tells that the
        // mismatched form was not sent.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        type(activity, R.id.etPassword2, "123456");
        activity.findViewById(R.id.btnRegister).performClick();
        assertTrue(Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تمت العملية بنجاح", shadowOf(done).getMessage().toString());
        // The activity stays open while the success dialog shows; finishing waits for the positive
        // button.
        assertFalse(activity.isFinishing());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sets the text directly, without key events, before the next register click reads the fields.
     */
    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
