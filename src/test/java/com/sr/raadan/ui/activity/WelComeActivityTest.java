/*
 * Checks that the splash screen sends the user to the login screen after a logout, even when the
 * auto-open preference is set.
 */
package com.sr.raadan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sr.raadan.MyApplication;
import com.sr.raadan.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.SharedPrefsHelper;
import start.Screen;

@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

    @Test
    public void afterALogoutAutoOpenStillAsksToLogIn() throws Exception {
        // commit writes the preference synchronously, so the splash screen reads it on startup.
        MyApplication.getSharedPreferences().edit().putBoolean("auto_open_app", true).commit();
        SharedPrefsHelper.putPreference("isLoggedOut", true);

        Activity splash = Robolectric.setupActivity(WelComeActivity.class);
        // peekNextStartedActivity does not consume the intent, so the next line can still take it
        // with getNextStartedActivity.
        assertTrue(Screen.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
