package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.dao.AppDatabase;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.sync.SyncActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import start.Screen;
import testutil.TestSession;

/** Opens the bill screen as the app does, after a login and a catalogue sync against the stub server. */
final class BillScreens {

    /**
     * Tables the catalogue sync fills; the sync counts as done only when every one of them has
     * rows.
     */
    private static final String[] TABLES = {"TopUpClass", "TopUpServiceProviders", "Regions", "TopUpService", "Offers"};

    private static long count(String table) {
        SupportSQLiteDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table)) {
            // COUNT(*) always returns exactly one row, which holds the count.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static boolean synced() {
        for (String table : TABLES)
            if (count(table) == 0)
                return false;
        return true;
    }

    /** Logs the agent in and fills Room through the sync screen's three buttons, unless already filled. */
    static void loginAndSync() throws Exception {
        TestSession.login("agent");
        // Skips the sync screen when every table already has rows.
        if (synced())
            return;
        SyncActivity sync = Robolectric.setupActivity(SyncActivity.class);
        sync.findViewById(R.id.btnRefershTopUpClasses).performClick();
        sync.findViewById(R.id.btnRefershTopUpService).performClick();
        sync.findViewById(R.id.btnRefershOffers).performClick();
        // Waits until every table has rows, not just until the clicks return.
        assertTrue("catalogue synced", Screen.waitFor(BillScreens::synced));
    }

    /** BillActivity as Home starts it, with its "Custom" extra (null: as the app bar starts it). */
    static BillActivity open(String custom) {
        return controller(custom).get();
    }

    private static ActivityController<BillActivity> controller(String custom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class);
        if (custom != null)
            intent.putExtra("Custom", custom);
        ActivityController<BillActivity> controller = Robolectric.buildActivity(BillActivity.class, intent).setup();
        // Runs the work setup() left posted, so the screen is settled before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The page with this title after the number was typed, the page shown and the screen
     * recreated by the system, as on a rotation: the page the FragmentManager restored.
     */
    static <F extends Fragment> F recreatedPage(String custom, String number, String title, Class<F> type) {
        ActivityController<BillActivity> controller = controller(custom);
        type(controller.get().getWindow().getDecorView(), R.id.etPhone, number);
        page(controller.get(), title, type);
        // The activity is destroyed and rebuilt, and the FragmentManager restores the pages, so
        // the page is looked up again on the new activity.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return page(controller.get(), title, type);
    }

    /** The observers on the page's activity, the page and its view: what a page leaves behind. */
    static int observers(Fragment page) {
        // Sum of three observer counts; equal sums before and after an action mean it left no
        // observer behind.
        return ((LifecycleRegistry) page.requireActivity().getLifecycle()).getObserverCount()
                + ((LifecycleRegistry) page.getLifecycle()).getObserverCount()
                + ((LifecycleRegistry) page.getViewLifecycleOwner().getLifecycle()).getObserverCount();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        // Runs the work the text change posted, so the screen has reacted before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> tabs(Activity activity) {
        TabLayout tabLayout = activity.findViewById(R.id.tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++)
            titles.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        return titles;
    }

    /** Selects the tab with this title and returns the page fragment shown for it. */
    static <F extends Fragment> F page(BillActivity activity, String title, Class<F> type) {
        TabLayout tabLayout = activity.findViewById(R.id.tab);
        // An unknown title gives index -1, getTabAt returns null and the select call throws.
        tabLayout.getTabAt(tabs(activity).indexOf(title)).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.isResumed())
                return type.cast(fragment);
        throw new AssertionError("no page " + type.getSimpleName() + " for " + title);
    }

    /** The Payment the screen handed to ConfirmPaymentActivity under this extra. */
    static Intent confirmIntent(Activity activity) throws InterruptedException {
        // A one-cell array lets the lambda hand back the intent it polled.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one found by the poll is
        // kept.
        assertTrue("confirm screen started", Screen.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(ConfirmPaymentActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static Payment confirmPayment(Activity activity, String extra) throws InterruptedException {
        // The cast fails if the extra holds another type; the result is null when the extra is
        // missing.
        return (Payment) confirmIntent(activity).getSerializableExtra(extra);
    }
}
