/*
 * Drives the mobile operator tabs of BillActivity for the "77", "73" and "70" screens against the
 * stub server, with a fresh "agent" login before each test. A test opens the screen, types the
 * number into etPhone, selects a tab by title and then types an amount or taps through the offer
 * list. Balance and loan checks are read from the text of the button that was tapped. Payments are
 * read from the extra passed to ConfirmPaymentActivity: "Payment" for top-ups and "YM_Offers" for
 * offers. The offer test also reaches into the popup menu Robolectric last recorded and into the
 * alert dialog shown after a removal.
 */
package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.bill.ui.YmOfferFragment;
import app.bill.ui.YmPaymentFragment;
import mtn.MtnTopUpFragment;
import start.Screen;
import stubserver.StubServer;
import testutil.TestSession;
import ytelecom.YTopUpFragment;

/** Yemen Mobile's balance, top-up and offers; MTN's and Y's top-ups. */
@RunWith(RobolectricTestRunner.class)
public class BillMobileTest {

    /**
     * Set by open or taken from a recreated page, so that confirmPayment looks at the activity
     * that actually started the confirm screen.
     */
    private BillActivity activity;

    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    /**
     * Unlike the fixed-line test, login happens here, so open does not log in itself.
     */
    @Before
    public void login() throws Exception {
        TestSession.login("agent");
    }

    /**
     * The number is typed into the activity's decor view before the tab is selected. Returns the
     * view of the resumed page fragment of this type.
     */
    private View open(String custom, String number, String tab, Class<? extends androidx.fragment.app.Fragment> type) {
        activity = BillScreens.open(custom);
        BillScreens.type(activity.getWindow().getDecorView(), R.id.etPhone, number);
        return BillScreens.page(activity, tab, type).getView();
    }

    @Test
    public void aYemenMobileBalanceIsShownAndAnAmountGoesToConfirm() throws Exception {
        View page = open("77", "777123456", "رصيد يمن موبايل", YmPaymentFragment.class);
        TextView balance = page.findViewById(R.id.btnBalance);
        balance.performClick();
        // balance:type from the operator; type 0 is prepaid.
        assertTrue(Screen.waitFor(() -> balance.getText().toString().matches("الرصيد: \\d+  دفع مسبق")));

        BillScreens.type(page, R.id.etAmount, "1000");
        // BillScreens.type idles the main looper after setText, so the words for the amount are
        // already written when this line reads them.
        assertEquals("ألف ريال", ((TextView) page.findViewById(R.id.txtAmountInWord)).getText().toString());
        page.findViewById(R.id.btnPayment).performClick();
        Payment payment = BillScreens.confirmPayment(activity, "Payment");
        assertEquals(1000.0, payment.getAmount(), 0);
        assertEquals("يمن موبايل", payment.getTopupServiceName());
        // The description is the tab's title, while the service name is the operator's name.
        assertEquals("رصيد يمن موبايل", payment.getDescription());
    }

    @Test
    public void aRecreatedScreensPagesStillPayForTheNumber() throws Exception {
        // the offers page sizes its menu on the number field as it comes back
        activity = (BillActivity) BillScreens.recreatedPage("77", "777123456", "باقات يمن موبايل", YmOfferFragment.class).requireActivity();
        // Switches to another tab on the same recreated activity, so the number restored into
        // etPhone serves this page too.
        View page = BillScreens.page(activity, "رصيد يمن موبايل", YmPaymentFragment.class).getView();
        BillScreens.type(page, R.id.etAmount, "1000");
        page.findViewById(R.id.btnPayment).performClick();
        assertEquals("777123456", BillScreens.confirmPayment(activity, "Payment").getSubscriberNumber());

        // A second recreatedPage builds a separate activity for "73", so activity and page are
        // both reassigned before they are used.
        MtnTopUpFragment mtn = BillScreens.recreatedPage("73", "733444555", "رصيد ام تي ان", MtnTopUpFragment.class);
        activity = (BillActivity) mtn.requireActivity();
        page = mtn.getView();
        BillScreens.type(page, R.id.etAmount, "1500");
        page.findViewById(R.id.btnPayment).performClick();
        assertEquals("733444555", BillScreens.confirmPayment(activity, "Payment").getSubscriberNumber());
    }

    @Test
    public void anMtnTopUpRefusesASmallAmountAndTakesAValidOne() throws Exception {
        View page = open("73", "733444555", "رصيد ام تي ان", MtnTopUpFragment.class);
        EditText amount = page.findViewById(R.id.etAmount);
        // "5" is refused: the click sets the error on etAmount and no confirm screen is started.
        BillScreens.type(page, R.id.etAmount, "5");
        page.findViewById(R.id.btnPayment).performClick();
        assertEquals("يرجى ادخال مبلغ صحيح", String.valueOf(amount.getError()));

        BillScreens.type(page, R.id.etAmount, "1500");
        page.findViewById(R.id.btnPayment).performClick();
        Payment payment = BillScreens.confirmPayment(activity, "Payment");
        assertEquals(1500.0, payment.getAmount(), 0);
        assertEquals("رصيد ام تي ان", payment.getTopupServiceName());
        assertEquals("733444555", payment.getSubscriberNumber());
    }

    @Test
    public void aYTopUpGoesToConfirm() throws Exception {
        View page = open("70", "701234567", "رصيد واي", YTopUpFragment.class);
        BillScreens.type(page, R.id.etAmount, "700");
        page.findViewById(R.id.btnPayment).performClick();
        Payment payment = BillScreens.confirmPayment(activity, "Payment");
        assertEquals(700.0, payment.getAmount(), 0);
        assertEquals("رصيد واي", payment.getTopupServiceName());
    }

    /** The row of the offer list that shows this offer name. */
    private static View row(RecyclerView list, String name) {
        // Only the rows the RecyclerView has attached as children are searched, so the offer must
        // be laid out on screen for the search to find it.
        for (int i = 0; i < list.getChildCount(); i++)
            if (Screen.texts(list.getChildAt(i)).contains(name))
                return list.getChildAt(i);
        // The failure message lists every text in the list, to show what was there instead.
        throw new AssertionError("no row " + name + " in " + Screen.texts(list));
    }

    @Test
    public void theNumbersOffersAreListedPaidThroughTheMenuAndRemoved() throws Exception {
        View page = open("77", "777123456", "باقات يمن موبايل", YmOfferFragment.class);
        // The loan check answers by rewriting this button's own text.
        page.findViewById(R.id.btncheckLoan).performClick();
        TextView loan = page.findViewById(R.id.btncheckLoan);
        assertTrue(Screen.waitFor(() -> loan.getText().toString().equals("عليه سلفة")));

        // The offers are fetched only after this tap, so the test waits for the offer's name to
        // appear in the list.
        page.findViewById(R.id.img_show_offers).performClick();
        RecyclerView list = page.findViewById(R.id.rv);
        assertTrue(Screen.waitFor(() -> Screen.texts(list).contains("باقة مزايا الشهرية")));

        // The subscribed offer's menu: the second item pays the price with the 120 loan.
        row(list, "باقة مزايا الشهرية").findViewById(R.id.img_action).performClick();
        // The popup is shown on the main looper, so it is idled before Robolectric is asked for
        // the latest popup window.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu's ListView is found by walking the popup's content view, because no id is used
        // for it.
        ListView items = find(menu.getContentView(), ListView.class);
        // Adapter position 0 is a header that shows the offer's name and price.
        assertEquals("باقة مزايا الشهرية | 2500.0 ريال ", ((TextView) items.getAdapter().getView(0, null, items).findViewById(R.id.tvHeaderPowerMenu)).getText().toString());
        // Position 2, passed as both position and id, is the second item after the header. It is
        // the one that adds the loan.
        items.performItemClick(items.getAdapter().getView(2, null, items), 2, 2);
        Payment payment = BillScreens.confirmPayment(activity, "YM_Offers");
        // Worked number: the price of 2500 plus the loan of 120 gives 2620.
        assertEquals(2620.0, payment.getAmount(), 0);
        assertEquals("Renew", payment.getOfferAction());
        assertEquals(101, payment.getOfferId());

        // Removing goes straight to the operator, and its answer is shown.
        row(list, "باقة مزايا الشهرية").findViewById(R.id.img_delete).performClick();
        // No confirm screen is started for a removal. The test waits for the alert dialog that
        // carries the operator's answer.
        assertTrue(Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تمت العملية بنجاح", shadowOf(dialog).getMessage().toString());
    }

    /**
     * A depth-first, pre-order search that returns the first view of this type, starting with the
     * view itself. It returns null when no view in the tree matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
