/*
 * Covers the home activity in three tests. The first checks the balance, news and account header,
 * the push-token registration and start-up catalogue sync, and the sync button. The second checks
 * that the user survives a configuration change. The third covers the drawer menu, the bill
 * button, bottom navigation, lifecycle observer cleanup and logout. Sync results are checked by
 * counting rows straight from the app's database. Expected values are read back from the same
 * repository or preferences the screen uses.
 */
package com.sr.raadan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.dao.AppDatabase;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;
import com.sr.raadan.ui.notification.NotificationListActivity;
import com.sr.raadan.ui.profile.ProfileActivity;
import com.sr.raadan.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.repository.LiveDataWaiter;
import app.ui.SharedPrefsHelper;
import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Opens the app database's writable handle, so tests can clear tables and count rows behind
     * the screen.
     */
    private static SupportSQLiteDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    }

    /**
     * Reads the single-row result of COUNT(*) from column 0 after moving to the first row;
     * try-with-resources closes the cursor.
     */
    private static long count(String table) {
        try (Cursor cursor = db().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Pops the next intent recorded for the activity and returns its target class name. Each call
     * consumes one intent, so calls must follow their clicks in order.
     */
    private static String startedActivity(HomeActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsBalanceNewsAndAccountRegistersThePushTokenAndSyncs() throws Exception {
        // nothing stored: the catalogue is synced on start
        db().execSQL("DELETE FROM Offers");
        // an account the other tests leave alone, so its balance stays put
        TestSession.login("agent2");
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        TextView balance = activity.findViewById(R.id.tvBalance);
        // The balance is loaded asynchronously, so the test waits for any text before comparing.
        assertTrue(Screen.waitFor(() -> balance.getText().length() > 0));
        // The expected text is built from the same repository call. The sign picks the prefix, and
        // the rounded absolute value follows: 1234.6 gives the credit prefix with 1235, and -50.4
        // gives the debit prefix with 50.
        double amount = LiveDataWaiter.await(MyApplication.getAppComponent().getApiRepository().getBalance(),
                r -> r.state == Resource.SUCCESS).Data;
        assertEquals((amount >= 0 ? "لكم " : "عليكم ") + Math.abs(Math.round(amount)) + " ريال يمني ", balance.getText().toString());
        TextView news = activity.findViewById(R.id.tvNews);
        assertTrue(Screen.waitFor(() -> news.getText().toString().startsWith("أهلا بكم في خدمات رعدان للدفع الإلكتروني   ")));
        // The news view must be selected, which a marquee TextView needs in order to scroll.
        assertTrue(news.isSelected());
        assertEquals("فؤاد علي الحميري", ((TextView) activity.findViewById(R.id.txtDsiplayName)).getText().toString());
        assertEquals(SharedPrefsHelper.getPreference("AccountNumber", ""), ((TextView) activity.findViewById(R.id.txtAccountNumber)).getText().toString());

        // the FCM topic and the token sent to the server, each once
        assertTrue(Screen.waitFor(() -> (boolean) SharedPrefsHelper.getPreference("IsTokenRegistered", false)));
        assertTrue((boolean) SharedPrefsHelper.getPreference("IsisSubscribe", false));
        // Offers was emptied before the activity started, so rows appearing in it show that the
        // start-up sync ran; Regions and TopUpClass are awaited as well.
        assertTrue(Screen.waitFor(() -> count("Offers") > 0 && count("Regions") > 0 && count("TopUpClass") > 0));

        // the sync button
        db().execSQL("DELETE FROM Regions");
        activity.findViewById(R.id.img_sync).performClick();
        assertEquals("جاري مزامنة البيانات", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.waitFor(() -> count("Regions") > 0));
    }

    @Test
    public void aConfigurationChangeKeepsTheUser() throws Exception {
        TestSession.login("agent");
        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // logged-in user must survive it.
        Robolectric.buildActivity(HomeActivity.class).setup().recreate();
        assertNotNull(MyApplication.getCurrentUser());
    }

    @Test
    public void drawerMenuBottomNavigationBillButtonAndLogout() throws Exception {
        TestSession.login("agent");
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idle();
        View menu = activity.findViewById(R.id.nav_view);
        // Each menu entry is checked right after its click, since startedActivity consumes the
        // recorded intents in order.
        Screen.clickText(menu, "الاشعارات");
        assertEquals(NotificationListActivity.class.getName(), startedActivity(activity));
        Screen.clickText(menu, "الملف الشخصي");
        assertEquals(ProfileActivity.class.getName(), startedActivity(activity));
        Screen.clickText(menu, "الاعدادات");
        assertEquals(SettingsActivity.class.getName(), startedActivity(activity));
        // The contact entry shows a sheet instead of starting an activity. The sheet is dismissed
        // so it does not stay on screen for the rest of the test.
        Screen.clickText(menu, "تواصل معنا");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(Screen.texts(sheet.getWindow().getDecorView()).contains("معلومات الاتصال"));
        sheet.dismiss();

        activity.findViewById(R.id.fab).performClick();
        assertEquals(BillActivity.class.getName(), startedActivity(activity));

        // the bottom navigation moves between the destinations of the graph
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Clicking each bottom navigation item must make it the NavController's current
        // destination.
        for (int destination : new int[] {R.id.nav_history, R.id.nav_service, R.id.nav_home}) {
            activity.findViewById(destination).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(destination, navController.getCurrentDestination().getId());
        }

        // the tabs' loads and the pending button's answer are observed with the fragments, none
        // left on the screen after a round of the tabs
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        // The count is taken after the tabs have already been visited. Two more rounds of tab
        // switches and pending-button clicks must leave it unchanged, showing that observers go
        // away with their fragments.
        int observers = lifecycle.getObserverCount();
        for (int round = 0; round < 2; round++) {
            for (int destination : new int[] {R.id.nav_history, R.id.nav_home}) {
                activity.findViewById(destination).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            activity.findViewById(R.id.btnPendingUpdates).performClick();
        }
        assertEquals(observers, lifecycle.getObserverCount());

        // Logout finishes the activity, sets the logged-out flag and clears the current user.
        activity.findViewById(R.id.img_exit).performClick();
        assertTrue(activity.isFinishing());
        assertTrue((boolean) SharedPrefsHelper.getPreference("isLoggedOut", false));
        assertNull(MyApplication.getCurrentUser());
    }
}
