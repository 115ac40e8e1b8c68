/*
 * Inflates screen and row layouts under the app theme without an activity and checks their
 * bindings, default states and the view ids the code looks up. There are three kinds. Data-binding
 * screens must expose their included toolbar and amount form. A customer row bound to a Customer
 * must show exactly the bound values, in order. Plainly inflated layouts are checked by id and
 * view type. texts skips empty TextViews, so unbound or blank labels never enter the collected
 * list.
 */
package layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sr.raadan.bean.Customer;
import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding.AmountFormBinding;
import app.binding.ConcatTabsBinding;
import app.binding.CustomerItemBinding;
import app.binding.MyToolbarLayoutBinding;
import app.binding.PaymentListScreenBinding;
import app.binding.ProfileBinding;

@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static void texts(View view, List<String> out) {
        // Only non-empty text is kept; with four customer fields set, the row yields exactly four
        // entries in pre-order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void screensBindTheirViewsAndIncludes() {
        ProfileBinding profile = DataBindingUtil.inflate(inflater, R.layout.activity_profile, null, false);
        assertTrue(profile.toolbar instanceof MyToolbarLayoutBinding);
        assertEquals("تغيير كلمة المرور", profile.changePasswordButton.getText().toString());

        ConcatTabsBinding bill = DataBindingUtil.inflate(inflater, R.layout.activity_bill, null, false);
        assertTrue(bill.toolbar instanceof MyToolbarLayoutBinding);
        // The tab layout sits directly in layoutTab, and the view pager shares a parent with the
        // toolbar's root.
        assertEquals(bill.layoutTab, bill.tabLayout.getParent());
        assertEquals(bill.toolbar.getRoot().getParent(), bill.viewPager.getParent());
        assertEquals("رقم الهاتف", bill.phoneInputLayout.getHint().toString());

        PaymentListScreenBinding offers = DataBindingUtil.inflate(inflater, R.layout.fragment_base_offer, null, false);
        assertTrue(offers.paymentLayout instanceof AmountFormBinding);
        // The offers screen starts with postpaid checked and the search field hidden.
        assertTrue(offers.rbPostPayed.isChecked());
        assertEquals(View.GONE, offers.edSearch.getVisibility());
    }

    @Test
    public void customerRowShowsTheBoundCustomer() {
        CustomerItemBinding row = DataBindingUtil.inflate(inflater, R.layout.customer_list_item, null, false);
        Customer customer = new Customer();
        customer.setCustomerName("محمد علي");
        customer.setMobile("771234567");
        customer.setCity("صنعاء");
        customer.setEmail("m@example.com");
        row.setCustomer(customer);
        row.executePendingBindings();

        List<String> shown = new ArrayList<>();
        texts(row.getRoot(), shown);
        // Comparing the whole list as a string checks both the order of the values in the tree and
        // that no other non-empty text appears in the row.
        assertEquals("[محمد علي, 771234567, صنعاء, m@example.com]", shown.toString());
        assertTrue(row.getRoot().findViewById(R.id.img_options) instanceof ImageView);
    }

    @Test
    public void directlyInflatedLayoutsHoldTheViewsTheCodeLooksUp() {
        // Inflated without data binding, so these checks only confirm that each looked-up id
        // exists and has the type code would cast it to.
        View sheet = inflater.inflate(R.layout.calling_layout, null, false);
        assertTrue(sheet.findViewById(R.id.layout_phone) instanceof LinearLayout);
        assertTrue(sheet.findViewById(R.id.imgWhatsapp2) instanceof ImageView);
        assertTrue(sheet.findViewById(R.id.exchangeInfo) instanceof TextView);

        View filter = inflater.inflate(R.layout.filter_sample_view, null, false);
        assertTrue(filter.findViewById(R.id.rl_content) instanceof LinearLayout);
        assertTrue(filter.findViewById(R.id.spTopUpService) instanceof Spinner);
        // The to-date field starts hidden in the filter layout.
        assertEquals(View.GONE, filter.findViewById(R.id.txtToDate).getVisibility());
    }
}
