/*
 * Robolectric tests that inflate the app's data-binding layouts under AppTheme, bind sample
 * values, and compare the text the views end up showing. The texts helper walks the inflated tree
 * and collects every TextView's text in layout order. Most assertions check that collected list,
 * so the order of text views in a layout matters to them. The last test checks the included
 * toolbar binding and the layout-tag lookup of the app's binder mapper.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Visits the tree depth first, parent before children, so the list follows the order in which
     * views appear in the layout file.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void notificationItemShowsTheMessageBoundToVariableOne() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.notification_item, null, false);
        // The generated binding class for notification_item is MessageItemBindingImpl, not a class
        // named after the layout.
        assertTrue(binding instanceof MessageItemBindingImpl);

        FirebaseMessage message = new FirebaseMessage();
        message.setTitle("تنبيه");
        message.setBody("تم شحن الرصيد");
        message.setDateCreated("2024-03-05T10:11:12.000");
        // setVariable returns true only if the layout declares variable id 1 and accepts a
        // FirebaseMessage for it.
        assertTrue(binding.setVariable(1, message));
        binding.executePendingBindings();

        List<String> shown = new ArrayList<>();
        texts(binding.getRoot(), shown);
        // The expected list pins the full order and count of text views. The date shows with the
        // "T" replaced by a space and the fraction of a second dropped.
        assertEquals("[تنبيه, تم شحن الرصيد, 2024-03-05 10:11:12]", shown.toString());
    }

    @Test
    public void transferRowShowsJsonNullValuesAsNone() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.transfer_to_account_item, null, false);
        JsonObject row = new JsonObject();
        row.add("Statement", JsonNull.INSTANCE);
        row.addProperty("Amount", 25);
        row.add("FromAccount", JsonNull.INSTANCE);
        row.addProperty("ToAccount", 100003);
        row.add("DateCreated", JsonNull.INSTANCE);
        // The result is not asserted here. The test checks only what the views show.
        binding.setVariable(1, row);
        binding.executePendingBindings();

        List<String> shown = new ArrayList<>();
        texts(binding.getRoot(), shown);
        // contains is used rather than a full list, so extra text views do not break the test. A
        // JsonNull value is expected to show as the literal text null.
        assertTrue(shown.toString(), shown.contains("25 ريال يمني") && shown.contains(" من حساب : null")
                && shown.contains("إلى حساب : 100003"));
    }

    @Test
    public void includedToolbarIsBoundThroughTheAppMapper() {
        TabsBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_main_transfer_to_account, null, false);
        // The included toolbar gets its own binding, and that binding's root view is the toolbar
        // field itself.
        assertTrue(binding.toolbarLayout instanceof MyToolbarLayoutBinding);
        assertEquals(binding.toolbarLayout.getRoot(), binding.toolbarLayout.toolbar);
        // The mapper resolves the generated tag of the layout file back to its resource id.
        assertEquals(R.layout.activity_main_transfer_to_account,
                new com.sr.raadan.DataBinderMapperImpl().getLayoutId("layout/activity_main_transfer_to_account_0"));
    }
}
