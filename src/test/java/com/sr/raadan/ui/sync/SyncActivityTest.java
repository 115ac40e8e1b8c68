/*
 * Empties five catalogue tables in the app's Room database and checks that SyncActivity's three
 * refresh buttons fill them again. The first button fills classes, providers and regions, the
 * second fills services, and the third fills offers. Counts are read with raw SQL through the
 * database's open helper.
 */
package com.sr.raadan.ui.sync;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sr.raadan.dao.AppDatabase;
import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    /**
     * Cleared before the activity starts, so a count above zero can only come from the buttons.
     */
    private static final String[] TABLES = {"TopUpClass", "TopUpServiceProviders", "Regions", "TopUpService", "Offers"};

    private static SupportSQLiteDatabase db() {
        // Bypasses the DAOs and runs raw SQL on the writable database.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    }

    static long count(String table) {
        // COUNT(*) always yields exactly one row, so moveToFirst succeeds even on an empty table
        // and the result is then 0; try-with-resources closes the cursor.
        try (Cursor cursor = db().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void theThreeButtonsFillTheCatalogue() throws Exception {
        for (String table : TABLES)
            db().execSQL("DELETE FROM " + table);
        TestSession.login("agent");
        SyncActivity activity = Robolectric.setupActivity(SyncActivity.class);
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("تحديث البيانات"));

        // classes, providers and regions
        activity.findViewById(R.id.btnRefershTopUpClasses).performClick();
        // One click must fill all three tables, so the wait holds until each has rows.
        assertTrue(Screen.waitFor(() -> count("TopUpClass") > 0 && count("TopUpServiceProviders") > 0 && count("Regions") > 0));
        activity.findViewById(R.id.btnRefershTopUpService).performClick();
        assertTrue(Screen.waitFor(() -> count("TopUpService") > 0));
        activity.findViewById(R.id.btnRefershOffers).performClick();
        assertTrue(Screen.waitFor(() -> count("Offers") > 0));
    }
}
