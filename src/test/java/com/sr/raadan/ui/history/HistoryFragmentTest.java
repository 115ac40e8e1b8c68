/*
 * Exercises the history tab of the home screen. Once the tab is selected and its payment list
 * loads, the test picks the first payment whose status is not zero and scrolls to its row. It then
 * opens the row's options and chooses the status item from the popup menu. The expected toast
 * names both the payment's number and its subscriber number.
 */
package com.sr.raadan.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    /** Picks an item of the popup menu on the screen, as a tap on its row does. */
    private static void pickMenuItem(String title) {
        // The popup menu is taken to be the most recently added window, so its view is the last of
        // the window views.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View item = Screen.find(windows.get(windows.size() - 1), title);
        // Climbs from the matched text up to the row that is a direct child of the menu's list,
        // because the list dispatches item clicks only for its own children.
        while (!(item.getParent() instanceof AbsListView))
            item = (View) item.getParent();
        AbsListView menu = (AbsListView) item.getParent();
        int position = menu.getPositionForView(item);
        // Clicking through the list with the row's position and id runs the same item listener a
        // real tap would. The looper is then idled so the handler's work runs.
        menu.performItemClick(item, position, menu.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyTabListsThePaymentsAndARowMenuShowsTheTransactionStatus() throws Exception {
        TestSession.login("agent");
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.findViewById(R.id.nav_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv);
        // The list fills asynchronously, and the looper is idled afterwards so the rows are laid
        // out before their texts are read.
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() > 0));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screen.texts(list);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(" ريال يمني")));

        // the first row not yet successful offers the status menu
        List<Payment> payments = ((PaymentHistoryAdapter) list.getAdapter()).getItems();
        int position = 0;
        // Rows of status 0 have no options button, as PaymentRowsTest checks, so they are skipped.
        // The loop relies on at least one loaded payment having another status.
        while (payments.get(position).getStatus() == 0)
            position++;
        Payment payment = payments.get(position);
        // The row is scrolled into view and laid out first, since findViewHolderForAdapterPosition
        // returns null for a position that has no bound view.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(Screen.texts(row).contains(payment.getSubscriberNumber()));
        row.findViewById(R.id.img_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickMenuItem("حالة العملية");
        assertTrue(Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("العملية رقم " + payment.getNumber() + " للرقم " + payment.getSubscriberNumber() + ": ")));
    }
}
