/*
 * Drives NotificationListActivity under Robolectric against a signed-in session and checks what
 * its list shows for the user. It also checks two refusals: one shows a notice on screen, and the
 * other opens the login screen and clears the current user. Each test signs in through TestSession
 * and then overwrites stored preferences before building the activity, so those writes must come
 * before setupActivity.
 */
package com.sr.raadan.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sr.raadan.MyApplication;
import com.sr.raadan.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.SharedPrefsHelper;
import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

    @Test
    public void listsTheUsersMessages() throws Exception {
        TestSession.login("agent");
        NotificationListActivity activity = Robolectric.setupActivity(NotificationListActivity.class);
        View screen = activity.getWindow().getDecorView();
        // The list fills asynchronously, so the test first waits for one known message text; the
        // checks below read the screen only after that has appeared.
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("عملية معلقة")));
        assertTrue(Screen.texts(screen).contains("الاشعارات"));
        // the broadcast message (user 0) is listed, the other user's is not
        assertTrue(Screen.texts(screen).contains("تحديث الخدمات"));
        assertFalse(Screen.texts(screen).contains("ايداع نقدي"));
    }

    @Test
    public void forbiddenShowsItsNoticeAndAnExpiredSessionOpensLogin() throws Exception {
        TestSession.login("user");
        // another user's messages: the server answers 403
        SharedPrefsHelper.putPreference("UserId", "1");
        NotificationListActivity activity = Robolectric.setupActivity(NotificationListActivity.class);
        View screen = activity.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("ليس لك صلاحية")));

        // a token the server does not know: 401 clears the user and opens Login to sign in again
        SharedPrefsHelper.putPreference("UserId", "2");
        // Both the id and the token are replaced before the second launch, so this request carries
        // a token of its own.
        SharedPrefsHelper.putPreference("AccessToken", "expired");
        NotificationListActivity again = Robolectric.setupActivity(NotificationListActivity.class);
        // peek leaves the started intent queued, so getNextStartedActivity below can still take
        // it.
        assertTrue(Screen.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null));
        Intent intent = shadowOf(again).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("unauthorized", false));
        assertNull(MyApplication.getCurrentUser());
    }
}
