/*
 * Builds a LegacyTableView twice from its static title and content buffers and reads back the rows
 * it laid out. collectRows walks the view tree depth-first, so the assertions compare plain
 * strings in display order, title row first.
 */
package com.sr.raadan.ui.components;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LegacyTableViewTest {

    // The text of each TableRow, its cells joined with "|".
    private static void collectRows(View view, List<String> rows) {
        if (view instanceof TableRow) {
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < ((TableRow) view).getChildCount(); i++) {
                // The separator goes before every cell but the first, so cells a, b and c give
                // "a|b|c". Every cell is cast to TextView, so a non-text cell would throw.
                row.append(i == 0 ? "" : "|").append(((TextView) ((TableRow) view).getChildAt(i)).getText());
            }
            rows.add(row.toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static List<String> show(LegacyTableView table, String[]... rows) {
        // The four titles are inserted on every call, so buffers that kept their old entries would
        // show them twice on a second call.
        LegacyTableView.insertLegacyTitle("مدين", "دائن", "البيان", "التاريخ");
        for (String[] row : rows) {
            LegacyTableView.insertLegacyContent(row);
        }
        table.setContent(LegacyTableView.readLegacyContent());
        table.setTitle(LegacyTableView.readLegacyTitle());
        // Highlight mode and odd-row colour are set so that build() runs its colouring path; only
        // the texts are checked.
        table.setHighlight(LegacyTableView.ODD);
        table.setBackgroundOddColor("#FF0000");
        table.build();
        List<String> shown = new ArrayList<>();
        collectRows(table, shown);
        return shown;
    }

    @Test
    public void buildLaysOutTitlesAndRowsAndStartsAfreshEachTime() {
        LegacyTableView table = new LegacyTableView(RuntimeEnvironment.getApplication());

        List<String> first = show(table,
                new String[]{"100", "0", "إيداع", "2024-02-01"},
                new String[]{"0", "40", "سحب", "2024-02-03"});
        assertEquals("مدين|دائن|البيان|التاريخ", first.get(0));
        assertEquals("100|0|إيداع|2024-02-01", first.get(1));
        assertEquals("0|40|سحب|2024-02-03", first.get(2));
        // One title row plus two content rows gives 3.
        assertEquals(3, first.size());

        // A second "show" must not repeat the titles or the earlier rows.
        List<String> second = show(table, new String[]{"5", "0", "رسوم", "2024-03-01"});
        // The whole list is compared, so nothing but one title row and the single new row may
        // appear.
        assertEquals("[مدين|دائن|البيان|التاريخ, 5|0|رسوم|2024-03-01]", second.toString());
    }
}
