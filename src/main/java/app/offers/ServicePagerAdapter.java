/*
 * Supplies ViewPager pages for wholesale services from a list of titles, in the same way as the
 * package pager. The count and labels read the list, getItem maps each known title to a fragment
 * given the phone number field, and getItemId keys pages by the title's hash. A title not listed
 * falls back to a home page instead of no page.
 */
package app.offers;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sr.raadan.ui.home.HomeFragment;

import java.util.ArrayList;

import app.ui.Constants;
import wholesale.MtnWholesaleFragment;
import wholesale.SabafonWholesaleFragment;
import wholesale.YmWholesaleFragment;

public class ServicePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    private EditText phoneNumber;

    public ServicePagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, EditText phoneNumber) {
        // Only the page on screen reaches the resumed state; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.phoneNumber = phoneNumber;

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
        String frag = titles.get(position);
        Log.d(Constants.KEY, "getItem: " + frag);

        switch (frag) {

            case "سبأفون جملة":
                return new SabafonWholesaleFragment(phoneNumber);
            case "إم تي إن جملة":
                return new MtnWholesaleFragment(phoneNumber);
            case "يمن موبايل جملة":
            return new YmWholesaleFragment(phoneNumber);
            default:
                // A new HomeFragment is created for each unmatched title, and it does not get the
                // phone number field.
                return new HomeFragment();
        }
    }

    /**
     * Pages are kept by the FragmentManager under this id, so it follows the title: when the host
     * shows another operator's tab, its page never comes back as the fragment of the old title.
     */
    @Override
    public long getItemId(int position) {
        return titles.get(position).hashCode();
    }
}
