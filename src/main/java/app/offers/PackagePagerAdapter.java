/*
 * Builds the tab pages of a ViewPager from a list of titles, mapping each known title to a
 * payment, top-up or offers fragment that receives the shared phone number field. The page count
 * and labels come straight from the title list. getItemId keys each page by its title's hash, so
 * the FragmentManager reuses a stored page only when the same title appears again. A nested page
 * transformer shrinks and fades pages as they slide.
 */
package app.offers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.bill.fragments.BillOffersFragment;
import app.bill.fragments.BillTopUpFragment;
import app.bill.fragments.BillUnitsFragment;
import app.ui.payment.AdslPaymentFragment;
import app.ui.payment.FixedPhonePaymentFragment;
import mtn.MtnOffersFragment;
import mtn.MtnTopUpFragment;
import app.ui.Constants;
import app.bill.ui.YmOfferFragment;
import app.bill.ui.YmPaymentFragment;
import ytelecom.YTopUpFragment;

public class PackagePagerAdapter extends FragmentPagerAdapter {

    /**
     * The list order sets the tab order, and each entry must match a case in getItem, since an
     * unknown title yields no page.
     */
    private ArrayList<String> titles;
    /**
     * The phone number field, which every page fragment receives.
     */
    private EditText phoneNumber;


    public PackagePagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, EditText phoneNumber) {
        // Only the page on screen is resumed.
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
        // Matching is by exact string, so a title with different spacing or spelling falls through
        // to the default case.
        switch (frag) {
            case "سبأفون وحدات اتصال":
                return new BillUnitsFragment(phoneNumber);


            case "رصيد سبأفون":

                return new BillTopUpFragment(phoneNumber);

            case "باقات سبأفون":
                return new BillOffersFragment(phoneNumber);


            case "رصيد يمن موبايل":

                return new YmPaymentFragment(phoneNumber);

            case "رصيد ام تي ان":

                return new MtnTopUpFragment(phoneNumber);

            case "رصيد واي":

                return new YTopUpFragment(phoneNumber);

            case "باقات يمن موبايل":

                return new YmOfferFragment(phoneNumber);

            case "باقات ام تي ان":

                return new MtnOffersFragment(phoneNumber);

            case "انترنت ADSL":
                return new AdslPaymentFragment(phoneNumber);

            case "الهاتف الثابت":
                return new FixedPhonePaymentFragment(phoneNumber);

            default:
                // Unknown titles produce no fragment, so the titles list has to stay within the
                // cases above.
                return null;
        }
    }

    /**
     * Pages are kept by the FragmentManager under this id, so it follows the title: when the host
     * shows another operator's titles, a page never comes back as the fragment of an old title.
     */
    @Override
    public long getItemId(int position) {
        return titles.get(position).hashCode();
    }

    public static class DepthPageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.6f;

        public DepthPageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // Pages more than one page width to the left are hidden entirely.
                view.setAlpha(0f);
            } else if (position <= 1) { // [-1,1]
                // scaleFactor shrinks as the page leaves the centre but stops at MIN_SCALE. At
                // position 0.1 it is 0.9, and at 0.5 it is 0.85 because 1 - 0.5 is below the
                // floor. Alpha then maps 0.85 to 0.6 and 1 to 1, so a scale of 0.9 gives about
                // 0.73.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

                float verticalMargin = pageHeight * (1 - scaleFactor) / 2;
                float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;
                // Pages left of centre shift right and pages right of centre shift left, pulling
                // both toward the middle. For example, a 1000 by 1000 page at scale 0.9 has both
                // margins equal to 50, so the shift is 50 - 25 = 25.
                if (position < 0) {
                    view.setTranslationX(horizontalMargin - verticalMargin / 2);
                } else {
                    view.setTranslationX(-horizontalMargin + verticalMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                        (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }
}
