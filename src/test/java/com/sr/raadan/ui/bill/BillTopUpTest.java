/*
 * Tests one screen's top-up and units tabs (screen "71", number 711222333). Before each test the
 * catalogue is synced into Room, the screen is opened and the top-up tab is shown, and the test
 * waits until the class grid shows "فئة 100". From there a test taps a class, searches by price,
 * or types an amount. It then reads the Payment that is handed to ConfirmPaymentActivity under
 * "Payment". One test builds the confirm screen from that same intent to check what it displays.
 */
package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.bill.fragments.BillTopUpFragment;
import app.bill.fragments.BillUnitsFragment;
import start.Screen;
import stubserver.StubServer;

/** Sabafon's top-up tab (class grid, price search, typed amount) and its units tab. */
@RunWith(RobolectricTestRunner.class)
public class BillTopUpTest {

    /**
     * Set fresh by openSabafon before every test. The recreation test later swaps in the recreated
     * activity.
     */
    private BillActivity activity;
    /**
     * The top-up page's view. It already shows the class grid when a test starts.
     */
    private View page;

    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    @Before
    public void openSabafon() throws Exception {
        // Room must hold the classes before the page is shown, because the grid is filled from
        // Room.
        BillScreens.loginAndSync();
        activity = BillScreens.open("71");
        BillScreens.type(activity.getWindow().getDecorView(), R.id.etPhone, "711222333");
        page = BillScreens.page(activity, "رصيد سبأفون", BillTopUpFragment.class).getView();
        // The grid fills asynchronously. On failure the message dumps every text on the screen, so
        // a sync problem can be told apart from a layout problem.
        boolean shown = Screen.waitFor(() -> Screen.texts(page).contains("فئة 100"));
        assertTrue("grid filled from Room: " + Screen.texts(activity.getWindow().getDecorView()), shown);
    }

    @Test
    public void aClassFromTheGridReachesTheConfirmScreen() throws Exception {
        Screen.clickText(page, "فئة 200");
        Intent confirm = BillScreens.confirmIntent(activity);
        Payment payment = (Payment) confirm.getSerializableExtra("Payment");
        assertEquals(200.0, payment.getAmount(), 0);
        // Tapping a class fills in its class id and sets isClass, which a typed amount leaves
        // unset.
        assertEquals(202, payment.getTopupClassId());
        assertTrue(payment.isClass());
        assertEquals("سبأفون فوري", payment.getTopupServiceName());
        assertEquals("711222333", payment.getSubscriberNumber());
        // The confirm screen shows the class chosen, for the number typed.
        ConfirmPaymentActivity confirmScreen = Robolectric.buildActivity(ConfirmPaymentActivity.class, confirm).setup().get();
        List<String> shown = Screen.texts(confirmScreen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("فئة 200") && shown.contains("711222333") && shown.contains("رصيد سبأفون"));
        // its own loads end with the total, before the next test starts
        TextView total = confirmScreen.findViewById(R.id.tvTotalAmount);
        // Waits until the total shows its "|" separator, so the confirm screen's Room and network
        // loads finish inside this test.
        assertTrue(Screen.waitFor(() -> total.getText().toString().contains("|")));
    }

    @Test
    public void aSearchedPriceShowsTheClassesFromSeventyToOneHundredSeventyPercent() throws Exception {
        // 200 searches 140 to 340.
        BillScreens.type(page, R.id.edSearch, "200");
        // 100 lies below the low bound of 140, so its disappearance shows the search has been
        // applied.
        assertTrue(Screen.waitFor(() -> !Screen.texts(page).contains("فئة 100")));
        List<String> texts = Screen.texts(page);
        assertTrue(texts.contains("فئة 200"));
        assertFalse(texts.contains("فئة 100"));
        // 500 lies above the high bound of 340.
        assertFalse(texts.contains("فئة 500"));
    }

    @Test
    public void aTypedAmountIsRefusedWhenEmptyAndPaidOtherwise() throws Exception {
        // The pre-paid button is pressed before the typed amount field is used.
        page.findViewById(R.id.btnPrePayed).performClick();
        EditText amount = page.findViewById(R.id.etAmount);
        // An empty amount gets its own error text, different from the one the units page sets for
        // ".".
        page.findViewById(R.id.btnPayment).performClick();
        assertEquals("الرجاء ادخال المبلغ", String.valueOf(amount.getError()));

        BillScreens.type(page, R.id.etAmount, "300");
        page.findViewById(R.id.btnPayment).performClick();
        Payment payment = BillScreens.confirmPayment(activity, "Payment");
        assertEquals(300.0, payment.getAmount(), 0);
        // A typed amount is not a class, so isClass stays false.
        assertFalse(payment.isClass());
        assertEquals("سبأفون فوري", payment.getTopupServiceName());
    }

    @Test
    public void aRecreatedScreensClassAndUnitsStillPayForTheNumber() throws Exception {
        BillTopUpFragment topUp = BillScreens.recreatedPage("71", "711222333", "رصيد سبأفون", BillTopUpFragment.class);
        activity = (BillActivity) topUp.requireActivity();
        assertTrue(Screen.waitFor(() -> Screen.texts(topUp.getView()).contains("فئة 200")));
        // The baseline is taken after the restored grid has filled, and is checked again after the
        // tap.
        int observers = BillScreens.observers(topUp);
        Screen.clickText(topUp.getView(), "فئة 200");
        assertEquals("711222333", BillScreens.confirmPayment(activity, "Payment").getSubscriberNumber());
        // the tapped class is observed only until it is read
        assertEquals(observers, BillScreens.observers(topUp));

        // The units tab is selected on the recreated activity, so its page has to see the restored
        // number too.
        View units = BillScreens.page(activity, "سبأفون وحدات اتصال", BillUnitsFragment.class).getView();
        BillScreens.type(units, R.id.etAmount, "50");
        units.findViewById(R.id.btnPayment).performClick();
        assertEquals("711222333", BillScreens.confirmPayment(activity, "Payment").getSubscriberNumber());
    }

    @Test
    public void unitsArePaidAsTheTypedCount() throws Exception {
        View units = BillScreens.page(activity, "سبأفون وحدات اتصال", BillUnitsFragment.class).getView();
        // a lone decimal point is no count
        BillScreens.type(units, R.id.etAmount, ".");
        units.findViewById(R.id.btnPayment).performClick();
        // With only "." typed, an error is set and no confirm screen is started.
        assertEquals("يرجى ادخال مبلغ صحيح", String.valueOf(((EditText) units.findViewById(R.id.etAmount)).getError()));

        BillScreens.type(units, R.id.etAmount, "50");
        units.findViewById(R.id.btnPayment).performClick();
        Payment payment = BillScreens.confirmPayment(activity, "Payment");
        // The typed count is sent as the amount: "50" becomes 50.0.
        assertEquals(50.0, payment.getAmount(), 0);
        assertEquals("سبأفون وحدات اتصال", payment.getTopupServiceName());
        assertEquals("وحدات سبأفون", payment.getCategory());
    }
}
