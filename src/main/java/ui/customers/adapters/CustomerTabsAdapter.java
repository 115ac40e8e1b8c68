/*
 * Pager adapter for the customer screen. Page count and titles come from the supplied list, while
 * getItem creates a new fragment for each position.
 */
package ui.customers.adapters;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.Constants;

import com.sr.raadan.ui.customers.fragments.CustomerDevicesFragment;
import com.sr.raadan.ui.customers.fragments.CustomerListFragment;
import com.sr.raadan.ui.customers.fragments.CustomerSimpleTiesFragment;

import java.util.ArrayList;

/**
 * Three tab pages. Keep the order of titles in line with the positions in getItem.
 */
public class CustomerTabsAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference; its size sets the page count, so changing the list changes what the pager
     * reports.
     */
    private ArrayList<String> titles;

    public CustomerTabsAdapter(Context context, FragmentManager fm, ArrayList<String> titles) {
        // With this behavior only the visible page's fragment is resumed; the other pages'
        // fragments stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        Log.d(Constants.KEY, "getCount: " + titles.size());
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Log.d(Constants.KEY, "getPageTitle: " + titles.get(position));
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new CustomerListFragment();
            case 1:
                return new CustomerSimpleTiesFragment();
            // Every position from 2 upward gets a devices fragment, so a title list longer than
            // three repeats that page.
            default:
                return new CustomerDevicesFragment();
        }
    }
}
