/*
 * Follows the failed tile of the home screen into the mini history activity. The intent the tile
 * starts is replayed into a newly built activity. That activity's list must hold only payments
 * with status 1 and include the seeded number. Its title must be the count alone.
 */
package com.sr.raadan.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class MiniHistoryActivityTest {

    @Test
    public void failedTileShowsTodaysFailedPaymentsAndTheirCount() throws Exception {
        TestSession.login("agent");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.layoutFailed).performClick();
        // Robolectric records started activities instead of launching them, so the captured intent
        // is used to build the next activity by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();

        MiniHistoryActivity activity = Robolectric.buildActivity(MiniHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() > 0));
        shadowOf(Looper.getMainLooper()).idle();
        int count = list.getAdapter().getItemCount();
        for (Payment payment : ((PaymentHistoryAdapter) list.getAdapter()).getItems())
            assertEquals(1, payment.getStatus());
        assertTrue(Screen.texts(list).contains("779888777"));
        // the tile sends no number, so the title is the count alone
        assertEquals(" : " + count, ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
    }
}
