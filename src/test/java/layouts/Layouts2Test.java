/*
 * Inflates data-binding layouts under the app theme without an activity. The first test checks
 * that included layouts get their own binding classes and sit at the expected place in the view
 * tree. The second checks that the history row renders a bound Payment. texts walks the tree and
 * collects every TextView text, empty ones included.
 */
package layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding.AmountFormBinding;
import app.binding.FragmentBasePaymentBinding;
import app.binding.MyToolbarLayoutBinding;
import app.binding.PaymentItemBinding;
import app.binding.SettingsFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class Layouts2Test {

    /**
     * The themed wrapper lets theme attributes used by the layouts resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Pre-order walk: a view's own text comes before those of its children, and empty texts are
     * kept.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void paymentAndSettingsScreensBindTheirIncludes() {
        FragmentBasePaymentBinding payment = DataBindingUtil.inflate(inflater, R.layout.fragment_base_payment, null, false);
        // An include with an id is exposed as a nested binding of its own type.
        assertTrue(payment.paymentLayout instanceof AmountFormBinding);
        // The getParent checks pin each view to its direct container, so moving a view into
        // another wrapper fails the test.
        assertEquals(payment.segmentedPaidType, payment.rbPrePayed.getParent());
        assertEquals(payment.searchTopup, payment.edSearch.getParent());
        assertEquals(payment.paymentLayout.getRoot(), payment.paymentLayout.paymentButton.getParent());

        SettingsFragmentBinding settings = DataBindingUtil.inflate(inflater, R.layout.settings_activity, null, false);
        assertTrue(settings.toolbar instanceof MyToolbarLayoutBinding);
        assertEquals(settings.getRoot(), settings.toolbar.getRoot().getParent());
        assertEquals(settings.getRoot(), settings.getRoot().findViewById(R.id.settings).getParent());
    }

    @Test
    public void historyItemShowsTheBoundPayment() {
        PaymentItemBinding item = DataBindingUtil.inflate(inflater, R.layout.history_payment_item, null, false);
        Payment payment = new Payment();
        payment.setAmount(1500d);
        payment.setSubscriberNumber("777123456");
        payment.setCategory("رصيد");
        payment.setDateCreated("2021-05-04T10:11:12.345");
        item.setVariable(1, payment);
        // Applies the bound payment now, so the texts can be read at once instead of after a
        // frame.
        item.executePendingBindings();

        List<String> shown = new ArrayList<>();
        texts(item.getRoot(), shown);
        // The amount 1500d prints as Double text "1500.0" followed by the currency; on failure the
        // message lists every collected text.
        assertTrue(shown.toString(), shown.contains("1500.0 ريال يمني"));
        assertTrue(shown.contains("777123456"));
        assertTrue(shown.contains("رصيد"));
        // The stored ISO timestamp, with its T and milliseconds, must appear with a space instead
        // of the T and without the fraction.
        assertTrue(shown.contains("2021-05-04 10:11:12"));
    }
}
