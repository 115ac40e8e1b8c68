/*
 * Drives the filter sheet that the history screen's floating button opens, and checks the
 * PaymentHistoryRequest that its show button delivers through the callback. The helpers must run
 * in order: open presses the button, finds the sheet by its tag, waits until the service spinner
 * has its adapter, then picks a period. show presses the sheet's button and returns the request
 * captured in the result field. Periods 0, 1 and 2 are day, month and range, and each produces
 * different start and end dates. One test holds back Room's disk work to show what happens before
 * the service names load.
 */
package app.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import start.Screen;

@RunWith(RobolectricTestRunner.class)
public class FilterDialogFragmentTest {

    /**
     * Set by each test before open or show are called, since the helpers read it.
     */
    private HistoryActivity activity;
    /**
     * Overwritten by every callback, so after each call to show it holds the latest request.
     */
    private PaymentHistoryRequest result;

    /** Opens the history screen's filter sheet, keeping what it closes with here. */
    private Dialog open(int period) throws InterruptedException {
        // Each call to open presses the button again, so every period in a test gets a freshly
        // shown sheet.
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by the tag it is shown under; if the tag changes, this lookup returns
        // null.
        FilterDialogFragment sheet = (FilterDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("filter_dialog");
        sheet.setCallbacks(filter -> result = (PaymentHistoryRequest) filter);
        Dialog dialog = sheet.getDialog();
        Spinner services = dialog.findViewById(R.id.spTopUpService);
        // The spinner receives its adapter only once the service names have loaded, and picking a
        // period before that could race the load.
        assertTrue(Screen.waitFor(() -> services.getAdapter() != null));
        ((Spinner) dialog.findViewById(R.id.spPeriod)).setSelection(period);
        // The looper is idled so the period spinner's listener runs and shows or hides the to-date
        // fields before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private PaymentHistoryRequest show(Dialog dialog) {
        dialog.findViewById(R.id.btn_show).performClick();
        // One second of looper time lets any delayed work behind the button deliver the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return result;
    }

    /**
     * Month is zero-based, as in DatePicker, so (2024, 0, 5) is 5 January 2024.
     */
    private static void pick(Dialog sheet, int field, int year, int month, int day) {
        sheet.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showBeforeTheServiceNamesLoadAsksForAllServices() throws Exception {
        // Room's queries are held back, so the names never load
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
            }
        });
        try {
            activity = Robolectric.setupActivity(HistoryActivity.class);
            activity.findViewById(R.id.fab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            FilterDialogFragment sheet = (FilterDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("filter_dialog");
            sheet.setCallbacks(filter -> result = (PaymentHistoryRequest) filter);
            // Even with no names loaded, pressing show still asks for all services.
            assertEquals("الكل", show(sheet.getDialog()).getTopupServiceName());
        } finally {
            // The delegate is reset in finally, so later tests run Room's queries normally even if
            // an assertion fails.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    @Test
    public void periodDayMonthAndRangeGiveTheRequestDates() throws Exception {
        activity = Robolectric.setupActivity(HistoryActivity.class);
        // Locale.US keeps the digits ASCII so the string matches the request's dates.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        Dialog sheet = open(0);
        // The day period hides the to-date field.
        assertEquals(View.GONE, sheet.findViewById(R.id.txtToDate).getVisibility());
        Spinner status = sheet.findViewById(R.id.spStatus);
        // The status spinner holds six entries, with "all" selected first and "unknown" last.
        assertEquals(6, status.getCount());
        assertEquals("الكل", status.getSelectedItem());
        assertEquals("مجهولة", status.getItemAtPosition(5));
        assertEquals("الكل", ((Spinner) sheet.findViewById(R.id.spTopUpService)).getSelectedItem());
        PaymentHistoryRequest day = show(sheet);
        assertEquals(today, day.getStartDate());
        assertEquals(today, day.getEndDate());
        assertEquals("الكل", day.getStatus());

        // For the month period only the from-date matters: 2024-02-14 gives the first and last day
        // of that month, which is the 29th because 2024 is a leap year.
        sheet = open(1);
        ((TextView) sheet.findViewById(R.id.txtFromDate)).setText("2024-02-14");
        PaymentHistoryRequest month = show(sheet);
        assertEquals("2024-02-01", month.getStartDate());
        assertEquals("2024-02-29", month.getEndDate());

        sheet = open(2);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.txtToDate).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lblto).getVisibility());
        // Months 0 and 2 are January and March, so the request must read 2024-01-05 to 2024-03-07.
        pick(sheet, R.id.txtFromDate, 2024, 0, 5);
        pick(sheet, R.id.txtToDate, 2024, 2, 7);
        PaymentHistoryRequest range = show(sheet);
        assertEquals("2024-01-05", range.getStartDate());
        assertEquals("2024-03-07", range.getEndDate());
    }
}
