/*
 * Drives the fixed-line bill pages in Robolectric against the stub server. Each test logs in as
 * "agent", opens BillActivity with a "Custom" extra ("adsl" or "land"), types a subscriber number
 * into etPhone, then selects a page tab by its title and works that page's buttons. An inquiry
 * result is read from the btnBalance button's own text, which the page replaces with the answer. A
 * payment result is read from the Payment that BillScreens.confirmPayment takes out of the intent
 * started for ConfirmPaymentActivity, and that Payment must carry the number typed before the tab
 * was chosen.
 */
package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.payment.AdslPaymentFragment;
import app.ui.payment.FixedPhonePaymentFragment;
import start.Screen;
import stubserver.StubServer;
import testutil.TestSession;

/** ADSL and landline: the bill inquiry, and the payment of a typed amount. */
@RunWith(RobolectricTestRunner.class)
public class BillFixedLineTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so every inquiry and payment below has a server
        // to answer it.
        StubServer.ensureStarted();
    }

    /**
     * Set by open, and used later for the decor view and for the intent the screen starts next.
     */
    private BillActivity activity;

    /**
     * The order is needed: log in, open the activity, type the number on the activity's decor
     * view, and only then select the tab, so the page is shown with the number already in place.
     * Returns the view of the page fragment of this type that BillScreens.page found resumed.
     */
    private View open(String custom, String number, String tab, Class<? extends androidx.fragment.app.Fragment> type) throws Exception {
        TestSession.login("agent");
        activity = BillScreens.open(custom);
        BillScreens.type(activity.getWindow().getDecorView(), R.id.etPhone, number);
        return BillScreens.page(activity, tab, type).getView();
    }

    @Test
    public void anAdslInquiryShowsBillBalanceAndExpiry() throws Exception {
        View page = open("adsl", "01456789", "انترنت ADSL", AdslPaymentFragment.class);
        TextView inquiry = page.findViewById(R.id.btnBalance);
        inquiry.performClick();
        // The label is rewritten only once the answer arrives, so the test waits on the prefix
        // rather than reading the old label at once.
        assertTrue(Screen.waitFor(() -> inquiry.getText().toString().startsWith("الفاتورة: ")));
        String[] lines = inquiry.getText().toString().split("\n");
        // The answer fills exactly three lines: the bill, the available balance and an expiry date
        // in yyyy-MM-dd form.
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].matches("الفاتورة: \\d+ ريال"));
        assertTrue(lines[1], lines[1].startsWith("الرصيد المتاح: "));
        assertTrue(lines[2], lines[2].matches("ينتهي بتاريخ: \\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void anInquiryForAnUnknownNumberEndsItsSpinnerAndShowsTheServersMessage() throws Exception {
        View page = open("adsl", "01999888", "انترنت ADSL", AdslPaymentFragment.class);
        TextView inquiry = page.findViewById(R.id.btnBalance);
        // Kept so the test can prove that a failed inquiry leaves the button label as it was.
        CharSequence before = inquiry.getText();
        inquiry.performClick();
        View screen = activity.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.find(screen, "رقم المشترك غير موجود") != null));
        // The progress dialog must be dismissed even though the inquiry failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, inquiry.getText());
    }

    @Test
    public void aLandlineBillIsInquiredThenPaid() throws Exception {
        View page = open("land", "01234567", "الهاتف الثابت", FixedPhonePaymentFragment.class);
        TextView inquiry = page.findViewById(R.id.btnBalance);
        inquiry.performClick();
        // The landline answer is shown as the server words it.
        assertTrue(Screen.waitFor(() -> inquiry.getText().toString().matches("الفاتورة: \\d+ ريال")));

        // a lone decimal point is no amount
        BillScreens.type(page, R.id.etAmount, ".");
        // With only "." typed, the click sets an error on etAmount instead of starting the confirm
        // screen.
        page.findViewById(R.id.btnPayment).performClick();
        assertEquals("يرجى ادخال مبلغ صحيح", String.valueOf(((EditText) page.findViewById(R.id.etAmount)).getError()));

        BillScreens.type(page, R.id.etAmount, "2750");
        page.findViewById(R.id.btnPayment).performClick();
        // "Payment" is the extra key, and the typed "2750" arrives as the double 2750.0.
        Payment payment = BillScreens.confirmPayment(activity, "Payment");
        assertEquals(2750.0, payment.getAmount(), 0);
        assertEquals("الهاتف الثابت", payment.getTopupServiceName());
        assertEquals("01234567", payment.getSubscriberNumber());
        // Class id 0 marks a typed amount rather than a chosen class.
        assertEquals(0, payment.getTopupClassId());
    }

    @Test
    public void aRecreatedScreensPagesStillInquireAndPayForTheNumber() throws Exception {
        TestSession.login("agent");
        // recreatedPage types the number, shows the page, recreates the activity as a rotation
        // would, and returns the restored fragment, so the inquiry has to work from restored
        // state.
        AdslPaymentFragment adsl = BillScreens.recreatedPage("adsl", "01456789", "انترنت ADSL", AdslPaymentFragment.class);
        TextView inquiry = adsl.getView().findViewById(R.id.btnBalance);
        inquiry.performClick();
        assertTrue(Screen.waitFor(() -> inquiry.getText().toString().startsWith("الفاتورة: ")));

        FixedPhonePaymentFragment land = BillScreens.recreatedPage("land", "01234567", "الهاتف الثابت", FixedPhonePaymentFragment.class);
        BillScreens.type(land.getView(), R.id.etAmount, "2750");
        land.getView().findViewById(R.id.btnPayment).performClick();
        // The intent is read from the activity that recreation produced, because that is the
        // activity hosting the restored fragment.
        assertEquals("01234567", BillScreens.confirmPayment(land.requireActivity(), "Payment").getSubscriberNumber());
    }
}
