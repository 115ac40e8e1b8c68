package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import ui.transfer.AccountTransferFragment;
import ui.transfer.AccountTransferListFragment;

/**
 * The two pages of the transfer screen: the transfer form, then the list of transfers. The titles
 * are given in that order.
 */
public class TransferPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public TransferPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles) {
        // Only the page on screen is resumed, so the list reloads each time its tab is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone, so a third title would add a third page.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 is the form and every later position is a list page, so the first title must name
        // the form.
        if (position == 0)
            return new AccountTransferFragment();
        return new AccountTransferListFragment();
    }
}
