/*
 * Checks the horizontal menu adapter used on the login screen. Three items are bound into a
 * RecyclerView hosted in a plain activity. The third row must show its title, and tapping that row
 * must pass its position to the click callback.
 */
package com.sr.raadan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.bean.Item;
import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemListAdapterTest {

    @Test
    public void menuRowsShowTheirItemsAndReportTaps() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Item> items = new ArrayList<>();
        items.add(new Item("تواصل بنا", R.drawable.ic_call));
        items.add(new Item("التحويل", R.drawable.ic_money));
        items.add(new Item("موقعنا", R.drawable.ic_location));
        // The callback records tapped positions, so a tap on the third row leaves the list [2].
        List<Integer> taps = new ArrayList<>();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new ItemListAdapter(activity, items, taps::add));
        activity.setContentView(recyclerView);
        // Idling the looper lets the RecyclerView lay out, so its children and view holders exist.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, recyclerView.getChildCount());
        RecyclerView.ViewHolder third = recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("موقعنا", firstText(third.itemView).getText().toString());

        third.itemView.performClick();
        assertEquals(List.of(2), taps);
    }

    /**
     * A depth-first search that returns the first TextView in child order, or null when the tree
     * holds none.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
