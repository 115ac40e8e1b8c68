package com.sr.raadan.ui.customers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.activities.ActivityCustomersManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.repository.LiveDataWaiter;
import start.Screen;

/** The customers manager as the agent uses it, and customers of the agent made for one test. */
final class CustomerScreens {

    /** A new customer of the logged-in agent, so a test that changes data leaves the seeded ones alone. */
    static String newCustomer(String name) throws InterruptedException {
        // A time suffix makes the name unique, and the user name too, so repeated runs never
        // collide.
        String unique = name + " " + System.nanoTime() % 1000000;
        RegisterBean bean = new RegisterBean();
        bean.setFullName(unique);
        bean.setUserName("c" + System.nanoTime());
        bean.setPassword("123456");
        bean.setMobile("770000000");
        bean.setCity("إب");
        // Waits past LOADING; anything but SUCCESS then fails the test here.
        Resource<User> result = LiveDataWaiter.await(
                MyApplication.getAppComponent().getApiRepository().signUp(bean), r -> r.state != Resource.LOADING);
        assertEquals(Resource.SUCCESS, result.state);
        return unique;
    }

    /** Opens the manager on the given tab. */
    static ActivityCustomersManager open(int tab) {
        // The tab is switched without smooth scrolling, so a single idle completes the change.
        ActivityCustomersManager activity = Robolectric.setupActivity(ActivityCustomersManager.class);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list of the tab's fragment, once the server's rows are in. */
    static RecyclerView list(ActivityCustomersManager activity, Class<? extends Fragment> page) throws InterruptedException {
        // The fragment must already have a view, which it only has once open has created the page.
        RecyclerView list = page(activity, page).getView().findViewById(R.id.rv);
        // The wait's result is ignored; on timeout the list comes back empty and row then finds
        // nothing.
        Screen.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    static Fragment page(ActivityCustomersManager activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (page.isInstance(fragment))
                return fragment;
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The row showing the text, scrolled into view (null if none). */
    static View row(RecyclerView list, String text) {
        // Scrolls position by position because only rows that are laid out have a view holder to
        // read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // the next frame lays the list out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && Screen.texts(holder.itemView).contains(text))
                return holder.itemView;
        }
        // Null when none of the rows has a text equal to the given one.
        return null;
    }

    /** Opens the row's options menu and picks the item with the title. */
    static void choose(View row, String title) {
        row.findViewById(R.id.img_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The options menu is the application's newest popup window; its items sit in a ListView
        // inside its content.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = listIn(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (title.equals(items.getAdapter().getItem(i).toString())) {
                // Only the position matters to the item listener, so no view or id is passed.
                items.performItemClick(null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree holds none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
