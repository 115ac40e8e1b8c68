/*
 * Logs in as an agent and opens the customers manager on its first tab. It checks the toolbar
 * title and the three tab labels in order. It checks that selecting the third tab moves the pager
 * to index 2 with the devices list visible. It then checks that the options menu holds a search
 * item whose action view is a SearchView.
 */
package com.sr.raadan.ui.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.activities.ActivityCustomersManager;
import com.sr.raadan.ui.customers.fragments.CustomerDevicesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class ActivityCustomersManagerTest {

    @Test
    public void threeTabsUnderTheTitleAndASearchMenu() throws Exception {
        TestSession.login("agent");
        ActivityCustomersManager activity = CustomerScreens.open(0);

        assertEquals("إدارة العملاء", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("خدمات عامة", tabs.getTabAt(0).getText().toString());
        assertEquals("إيداع مالي", tabs.getTabAt(1).getText().toString());
        assertEquals("ترخيص الأجهزة", tabs.getTabAt(2).getText().toString());
        // a tab shows its page: the devices
        tabs.getTabAt(2).select();
        // Tab index and pager index agree here; CustomerScreens.list also waits until the devices
        // list has rows before the visibility check.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(CustomerScreens.list(activity, CustomerDevicesFragment.class).isShown());

        Menu menu = new MenuBuilder(activity);
        // onCreateOptionsMenu is called directly on a detached MenuBuilder, and returning true
        // means the menu is to be shown.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(menu.findItem(R.id.action_search).getActionView() instanceof SearchView);
    }
}
