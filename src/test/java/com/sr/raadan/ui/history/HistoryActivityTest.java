/*
 * Checks the filter flow of the history activity. The list starts empty, and the floating button
 * opens a filter sheet and hides itself. Once a status and a phone number are chosen, the show
 * button closes the sheet, brings the button back and loads the matching payments. The result is
 * compared with the single failed payment of that number in the seed data.
 */
package com.sr.raadan.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void emptyUntilTheFilterThenTheFailedPaymentsOfTheNumber() throws Exception {
        TestSession.login("agent");
        HistoryActivity activity = Robolectric.setupActivity(HistoryActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals("سجل العمليات", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        // Nothing is loaded until a filter is applied, so the adapter starts with zero items.
        assertEquals(0, list.getAdapter().getItemCount());

        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fab).getVisibility());
        Spinner services = sheet.findViewById(R.id.spTopUpService);
        // The service spinner's adapter is set after the sheet opens, so the test waits for it
        // before filling in the other fields.
        assertTrue(Screen.waitFor(() -> services.getAdapter() != null));
        ((Spinner) sheet.findViewById(R.id.spStatus)).setSelection(3);
        ((EditText) sheet.findViewById(R.id.etPhone)).setText("779888777");
        sheet.findViewById(R.id.btn_show).performClick();
        // Advances the main looper's clock by one second, so tasks posted with a delay up to that
        // time also run before the sheet's state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(sheet.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() > 0));
        // After the first item appears, the looper is idled once more so the list has settled
        // before its exact count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // the seed's one failed payment of that number today
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> row = Screen.texts(list);
        // The row's texts must include the amount with its currency, the number, the server's
        // failure reason and the failed label.
        assertTrue(row.toString(), row.containsAll(List.of("300.0 ريال يمني", "779888777", "الرقم غير مشترك في الخدمة", "العملية فشلت")));
    }
}
