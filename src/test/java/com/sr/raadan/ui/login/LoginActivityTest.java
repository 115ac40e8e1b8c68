/*
 * Exercises the login screen against the stub server. It covers field validation, a wrong
 * password, and a successful login that saves the session and the encrypted password and opens
 * home. It also covers re-login after an unauthorized response, which only closes the screen, plus
 * the information sheets, the banner, and the menu actions for copying the device id and checking
 * for updates. Each test opens the activity through open, which keeps the controller so the after
 * hook can destroy it. A device id is set before each test, and the server is started once for the
 * class.
 */
package com.sr.raadan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.utils.Security;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.SharedPrefsHelper;
import helpers.DeviceIdHelper;
import start.Screen;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set by open and destroyed in the after hook, so each test's activity is torn down.
     */
    private ActivityController<LoginActivity> controller;

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so the login and update calls have the stub server to reach.
        StubServer.ensureStarted();
    }

    @Before
    public void giveTheDeviceAnId() {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * Creates, starts and resumes the activity with the given intent (null for a plain launch) and
     * keeps the controller for teardown.
     */
    private LoginActivity open(Intent intent) {
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Fills both fields and taps the button; validation and the server call follow from the click.
     */
    private static void login(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.usernameEdit)).setText(user);
        ((EditText) activity.findViewById(R.id.passwordEdit)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void loginChecksTheFieldsAndOpensHome() throws Exception {
        LoginActivity activity = open(null);
        EditText username = activity.findViewById(R.id.usernameEdit);
        EditText password = activity.findViewById(R.id.passwordEdit);

        // The empty user is reported first, and the password error shows only once a user is
        // filled in, so the order of these two checks matters.
        login(activity, "", "");
        assertEquals("الرجاء ادخال المستخدم", username.getError().toString());
        login(activity, "agent", "");
        assertEquals("الرجاء ادخال كلمة المرور", password.getError().toString());

        // A wrong password shows an error text on the screen, and the activity stays open.
        login(activity, "agent", "654321");
        assertTrue(Screen.waitFor(() -> Screen.texts(activity.getWindow().getDecorView())
                .contains("اسم المستخدم أو كلمة المرور غير صحيحة")));
        assertFalse(activity.isFinishing());

        // Ticking save-password makes the login store the password in encrypted form, which
        // Security.decrypt checks below.
        activity.findViewById(R.id.savePasswordCheckBox).performClick();
        login(activity, "agent", "123456");
        assertTrue(Screen.waitFor(activity::isFinishing));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the session values come from the token's claims
        assertEquals("1", SharedPrefsHelper.getPreference("UserId", ""));
        assertEquals("محمد أحمد الوكيل", SharedPrefsHelper.getPreference("DisplayName", ""));
        assertEquals("100001", SharedPrefsHelper.getPreference("AccountNumber", ""));
        assertEquals("1", SharedPrefsHelper.getPreference("AccountId", ""));
        assertEquals(true, SharedPrefsHelper.getPreference("IsAgent", false));
        assertEquals(true, SharedPrefsHelper.getPreference("IsPasswordSaved", false));
        assertEquals("123456", Security.decrypt((String) SharedPrefsHelper.getPreference("Password", "")));
    }

    @Test
    public void reLoginAfterUnauthorizedOnlyCloses() throws Exception {
        // Opened with the unauthorized flag, the back press is ignored. A successful login then
        // finishes the activity without starting home.
        LoginActivity activity = open(new Intent().putExtra("unauthorized", true));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        login(activity, "agent", "123456");
        assertTrue(Screen.waitFor(activity::isFinishing));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void infoSheetsAndBanner() {
        LoginActivity activity = open(null);
        // the banner shows the back* drawables
        assertEquals(3, ((Banner<?, ?>) activity.findViewById(R.id.banner)).getRealCount());

        RecyclerView menu = activity.findViewById(R.id.recyclerView);
        // Position 0 of the menu opens the contact sheet. Each of its two buttons starts a view
        // intent whose data carries the prefix and one of the configured phone numbers.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("معلومات الاتصال", ((TextView) contact.findViewById(R.id.txtTitle)).getText().toString());
        contact.findViewById(R.id.imgWhatsapp).performClick();
        assertEquals("http://api.whatsapp.com/send?phone=+967" + activity.getString(R.string.phone_number) + "&text=مرحبا",
                shadowOf(activity).getNextStartedActivity().getData().toString());
        contact.findViewById(R.id.imgWhatsapp2).performClick();
        Intent whatsapp2 = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp2.getAction());
        assertTrue(whatsapp2.getData().toString().contains("+967" + activity.getString(R.string.phone_number2) + "&"));

        // Menu positions 1 to 3 open sheets with these titles; a null text means only the info
        // view's visibility is checked.
        String[][] sheets = {{"معلومات التحويل", null}, {"موقعنا", activity.getString(R.string.address_info)},
                {"خدماتنا", activity.getString(R.string.app_info)}};
        for (int i = 0; i < sheets.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            menu.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertEquals(sheets[i][0], ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
            TextView info = sheet.findViewById(R.id.exchangeInfo);
            assertTrue(info.isShown());
            if (sheets[i][1] != null)
                assertEquals(sheets[i][1], info.getText().toString());
        }
    }

    @Test
    public void menuCopiesTheDeviceIdAndChecksForUpdates() throws Exception {
        LoginActivity activity = open(null);

        // Copying places the value DeviceIdHelper returns on the clipboard and shows a
        // confirmation on screen.
        shadowOf(activity).clickMenuItem(R.id.item_copy_device_id);
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DeviceIdHelper.getDeviceId(activity), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("تم نسخ الرقم بنجاح"));

        // the store page of the stub server lists the installed version (1.0)
        shadowOf(activity).clickMenuItem(R.id.item_update);
        assertTrue(Screen.waitFor(() -> "لا يوجد تحديث حاليا".equals(ShadowToast.getTextOfLatestToast())));

        // An installed version below the store's must make the check offer the update dialog.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "0.9";
        shadowOf(activity).clickMenuItem(R.id.item_update);
        assertTrue(Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تحديث متاح", shadowOf(update).getTitle().toString());

        // an installed version with more parts than the store's is compared part by part
        ShadowToast.reset();
        // Compared with the store's version, the shared parts of this installed version are equal
        // and the extra part does not make it older, so no update is offered.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.0.1";
        shadowOf(activity).clickMenuItem(R.id.item_update);
        assertTrue(Screen.waitFor(() -> "لا يوجد تحديث حاليا".equals(ShadowToast.getTextOfLatestToast())));
    }
}
