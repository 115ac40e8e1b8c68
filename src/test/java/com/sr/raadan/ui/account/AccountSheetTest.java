/*
 * Checks the account statement screen for a logged-in agent against seeded entries whose dates are
 * relative to today. Pressing show fills a table whose rows are read as cell texts joined by "|",
 * with debit, credit, description and date, and the title row first. One test uses the day period,
 * then a range picked with the date pickers; the other uses the month period, which must cover the
 * picked day's whole month. show waits until an expected row appears before reading the table.
 */
package com.sr.raadan.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.account.activities.AccountSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class AccountSheetTest {

    /**
     * Locale.US keeps the digits ASCII so the formatted dates match the table's text.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Subtracts whole days from now while keeping the current time of day; the month and year roll
     * back as needed.
     */
    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    /** The table's rows, cells joined with "|", the title row first. */
    private static List<String> rows(View view, List<String> rows) {
        // Each cell is assumed to be a TextView; the first cell gets no leading separator, so a
        // row reads like "a|b|c|d".
        if (view instanceof TableRow) {
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < ((TableRow) view).getChildCount(); i++)
                row.append(i == 0 ? "" : "|").append(((TextView) ((TableRow) view).getChildAt(i)).getText());
            rows.add(row.toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                rows(((ViewGroup) view).getChildAt(i), rows);
        }
        return rows;
    }

    /** Presses show and waits for a table holding the given row. */
    private static List<String> show(AccountSheet activity, String expectedRow) throws InterruptedException {
        // The table's rows are re-read on every poll, because they fill in asynchronously after
        // the click.
        activity.findViewById(R.id.showAccountSheet).performClick();
        View table = activity.findViewById(R.id.legacy_table_view);
        // If the wait fails, the assertion message lists the rows that were present.
        assertTrue(rows(table, new ArrayList<>()).toString(), Screen.waitFor(() -> rows(table, new ArrayList<>()).contains(expectedRow)));
        return rows(table, new ArrayList<>());
    }

    /**
     * Calendar months are zero-based like the picker's, so the fields are passed through
     * unchanged.
     */
    private static void pick(AccountSheet activity, int field, Calendar day) {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDayThenARangeOfDatesShowTheirEntries() throws Exception {
        // Logs in the seeded agent whose entries the expected rows belong to.
        TestSession.login("agent");
        AccountSheet activity = Robolectric.setupActivity(AccountSheet.class);
        String today = DAY.format(daysAgo(0).getTime());
        assertEquals("كشف الحساب", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        // The day period hides the to-date field.
        assertFalse(activity.findViewById(R.id.txtToDate).isShown());

        // a day: today's entries only
        List<String> day = show(activity, "202|0|رصيد سبأفون للرقم 711555666 عملية رقم 4|" + today + " 00:10:00");
        // The title row comes first, with the column names.
        assertEquals("مدين|دائن|البيان|التاريخ", day.get(0));
        // The date is the text after the last "|", so each data row's date must begin with today.
        for (String row : day.subList(1, day.size()))
            assertTrue(row, row.substring(row.lastIndexOf('|') + 1).startsWith(today));

        // from five to four days ago, picked with the date pickers; the table starts afresh
        ((Spinner) activity.findViewById(R.id.spPeriod)).setSelection(2);
        // The looper is idled so the period listener shows the to-date field before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.txtToDate).isShown());
        pick(activity, R.id.txtFromDate, daysAgo(5));
        pick(activity, R.id.txtToDate, daysAgo(4));
        String fourDaysAgo = DAY.format(daysAgo(4).getTime());
        // The to-date field shows the picked day in yyyy-MM-dd form.
        assertEquals(fourDaysAgo, ((TextView) activity.findViewById(R.id.txtToDate)).getText().toString());
        List<String> range = show(activity, "8000|0|تحويل إلى حساب 100003 ايداع نقدي|" + fourDaysAgo + " 16:20:00");
        // Only the two entries dated five and four days ago fall inside the range, and they are
        // listed in date order.
        assertEquals(Arrays.asList("مدين|دائن|البيان|التاريخ",
                "20000|0|تحويل إلى حساب 100002 ايداع نقدي|" + DAY.format(daysAgo(5).getTime()) + " 11:00:00",
                "8000|0|تحويل إلى حساب 100003 ايداع نقدي|" + fourDaysAgo + " 16:20:00"), range);
    }

    @Test
    public void aMonthRunsFromItsFirstToItsLastDay() throws Exception {
        TestSession.login("agent");
        AccountSheet activity = Robolectric.setupActivity(AccountSheet.class);
        ((Spinner) activity.findViewById(R.id.spPeriod)).setSelection(1);
        // The looper is idled so the month period is applied before the date is picked.
        shadowOf(Looper.getMainLooper()).idle();
        // The month period, like the day period, asks only for a from-date.
        assertFalse(activity.findViewById(R.id.txtToDate).isShown());
        Calendar picked = daysAgo(4);
        pick(activity, R.id.txtFromDate, picked);

        // The first seven characters give yyyy-MM, for example 2024-03-09 becomes 2024-03.
        String month = DAY.format(picked.getTime()).substring(0, 7);
        List<String> rows = show(activity, "8000|0|تحويل إلى حساب 100003 ايداع نقدي|" + DAY.format(picked.getTime()) + " 16:20:00");
        // the seeded entries of the agent 30, 5 and 1 days ago are in the table if in that month
        String[] seeded = {"0|300000|ايداع رصيد افتتاحي|", "20000|0|تحويل إلى حساب 100002 ايداع نقدي|", "505|0|رصيد سبأفون للرقم 711222333 عملية رقم 2|"};
        int[] ago = {30, 5, 1};
        for (int i = 0; i < seeded.length; i++) {
            String date = DAY.format(daysAgo(ago[i]).getTime());
            boolean shown = false;
            for (String row : rows)
                shown |= row.startsWith(seeded[i] + date);
            // With the prefix as the message, an entry must be shown exactly when its date falls
            // in the picked month. For example, if four days ago is the 2nd, then entries from 5
            // and 30 days ago fall in the previous month and must be absent.
            assertEquals(seeded[i], date.startsWith(month), shown);
        }
        // Every data row must also be dated within that month.
        for (String row : rows.subList(1, rows.size()))
            assertTrue(row, row.substring(row.lastIndexOf('|') + 1).startsWith(month));
    }
}
