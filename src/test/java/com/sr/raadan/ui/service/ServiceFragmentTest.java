/*
 * Opens the services tab of HomeActivity as a signed-in user and clicks its tiles by label. The
 * bill tile starts WaterElectBillActivity. The customers tile is refused with a notice until the
 * IsAgent preference is set true, and another tile shows a coming-soon text. The IsAgent value is
 * checked on each click, because the same screen is reused after the preference changes.
 */
package com.sr.raadan.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.WaterElectBillActivity;
import com.sr.raadan.ui.customers.activities.ActivityCustomersManager;
import com.sr.raadan.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.SharedPrefsHelper;
import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    @Test
    public void tilesOpenTheirScreensRefuseNonAgentsAndSaySoon() throws Exception {
        TestSession.login("user");
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.findViewById(R.id.nav_service).performClick();
        // Idling completes the tab switch before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();

        Screen.clickText(screen, "تسديد فواتير");
        // getNextStartedActivity removes the intent it returns, so the null that follows means the
        // refused click started nothing new.
        assertEquals(WaterElectBillActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the customers tile is for agents only
        Screen.clickText(screen, "إدارة العملاء");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(Screen.texts(screen).contains("لا تملك صلاحية الدخول لهذه النافذة"));
        // Set without rebuilding the activity, so the next click on the same tile sees the new
        // value.
        SharedPrefsHelper.putPreference("IsAgent", true);
        Screen.clickText(screen, "إدارة العملاء");
        assertEquals(ActivityCustomersManager.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screen.clickText(screen, "الشرائح");
        assertTrue(Screen.texts(screen).contains("قريبا"));
    }
}
