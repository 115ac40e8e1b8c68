/*
 * Checks the summary on the home fragment. The pending and success counts are compared with the
 * server's account summary, fetched again through the repository, and the pending tile and button
 * must be visible. The test then follows three paths: an operator in the strip leads to the bill
 * screen, the pending tile to the mini history screen with its filter request, and the
 * pending-updates button to a dialog reporting the pending count.
 */
package com.sr.raadan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;
import com.sr.raadan.ui.history.MiniHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.repository.LiveDataWaiter;
import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void todaysCountsOperatorsTilesAndPendingUpdates() throws Exception {
        TestSession.login("agent");
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        TextView pending = activity.findViewById(R.id.txtPendingCount);
        TextView pendingTotal = activity.findViewById(R.id.txtPendingTotal);
        // Waits for both the pending total text and the pending tile, which are filled by
        // asynchronous loads.
        assertTrue(Screen.waitFor(() -> pendingTotal.getText().length() > 0 && activity.findViewById(R.id.layoutPending).getVisibility() == View.VISIBLE));
        // what the server counts for today (the seed has one payment of each status today)
        JsonObject counts = LiveDataWaiter.await(MyApplication.getAppComponent().getApiRepository().getAccountSummary(),
                r -> r.state == Resource.SUCCESS).Data;
        // JsonElement.toString renders a numeric count as its digits, so a count of 1 compares as
        // "1" with the text view.
        assertEquals(counts.get("Pending").toString(), pending.getText().toString());
        assertEquals(counts.get("Success").toString(), ((TextView) activity.findViewById(R.id.txtSuccessCount)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPendingUpdates).getVisibility());

        // the operator strip opens the bill screen with the operator's code
        Screen.clickText(activity.findViewById(R.id.recyclerView), "يمن موبايل");
        // The clicked operator must start the bill screen and pass its code in the Custom string
        // extra.
        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("77", bill.getStringExtra("Custom"));

        // a tile opens today's history filtered by its status
        activity.findViewById(R.id.layoutPending).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiniHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The filter request arrives as a parcelable extra, carrying the pending status name and
        // the all-services name.
        PaymentHistoryRequest request = history.getParcelableExtra("PaymentHistoryRequest");
        assertEquals("معلقة", request.getStatus());
        assertEquals("الكل", request.getTopupServiceName());

        activity.findViewById(R.id.btnPendingUpdates).performClick();
        // The answer arrives asynchronously as an alert dialog, and the wait searches every text
        // in that dialog's window for the count label.
        assertTrue(Screen.waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && Screen.texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("عدد العمليات المعلقة"));
        }));
    }
}
