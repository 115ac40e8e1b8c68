/*
 * Checks the offer tabs of the "71" and "73" screens. Their lists are built from the Room tables
 * that BillScreens.loginAndSync fills before each test. A tapped offer starts
 * ConfirmPaymentActivity with a Payment under "SB_Offers" or "MTN_Offers". The tests also compare
 * the lifecycle observer count before and after interacting with a page, using
 * BillScreens.observers, which adds up the activity, fragment and view-lifecycle registries. The
 * last test repeats both paths on pages that the FragmentManager restored after the activity was
 * recreated.
 */
package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bill.fragments.BillOffersFragment;
import mtn.MtnOffersFragment;
import start.Screen;
import stubserver.StubServer;

/** The offer tabs of Sabafon and MTN, listed from Room by paid type and category. */
@RunWith(RobolectricTestRunner.class)
public class BillOffersTest {

    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    @Before
    public void sync() throws Exception {
        // The login happens every time, but the sync screen's three buttons are pressed only while
        // any of the five catalogue tables is still empty.
        BillScreens.loginAndSync();
    }

    @Test
    public void aSabafonOfferOfThePaidTypeChosenGoesToConfirm() throws Exception {
        BillActivity activity = BillScreens.open("71");
        BillScreens.type(activity.getWindow().getDecorView(), R.id.etPhone, "711222333");
        BillOffersFragment offers = BillScreens.page(activity, "باقات سبأفون", BillOffersFragment.class);
        View page = offers.getView();
        // Post-paid (type 0) first, under its category header.
        assertTrue(Screen.waitFor(() -> Screen.texts(page).contains("سبأفون مكس") && Screen.texts(page).contains("باقات المكالمات")));
        // The pre-paid offer must not be listed while the post-paid type is shown.
        assertFalse(Screen.texts(page).contains("سبأفون نت 1 جيجا"));
        // A baseline taken after the first list has loaded. A page that keeps adding observers on
        // each reload or tap would push the later count above it.
        int observers = BillScreens.observers(offers);

        // Switching to pre-paid has to replace the list, not add to it, which is why the wait also
        // requires the post-paid offer to be gone.
        page.findViewById(R.id.btnPrePayed).performClick();
        assertTrue(Screen.waitFor(() -> Screen.texts(page).contains("سبأفون نت 1 جيجا") && !Screen.texts(page).contains("سبأفون مكس")));
        Screen.clickText(page, "سبأفون نت 1 جيجا");
        Payment payment = BillScreens.confirmPayment(activity, "SB_Offers");
        // the list observes only the type shown, and the tapped offer only until it is read
        assertEquals(observers, BillScreens.observers(offers));
        // The offer id, price and "Add" action come from the offer row that the sync stored in
        // Room.
        assertEquals(302, payment.getOfferId());
        assertEquals(1000.0, payment.getAmount(), 0);
        assertEquals("Add", payment.getOfferAction());
        assertEquals("باقات سبأفون", payment.getTopupServiceName());
        assertEquals("711222333", payment.getSubscriberNumber());
    }

    @Test
    public void anMtnOfferChosenGoesToConfirm() throws Exception {
        BillActivity activity = BillScreens.open("73");
        BillScreens.type(activity.getWindow().getDecorView(), R.id.etPhone, "733444555");
        MtnOffersFragment offers = BillScreens.page(activity, "باقات ام تي ان", MtnOffersFragment.class);
        View page = offers.getView();
        assertTrue(Screen.waitFor(() -> Screen.texts(page).contains("ام تي ان سوبر")));
        int observers = BillScreens.observers(offers);
        // each keystroke of a price search loads anew
        BillScreens.type(page, R.id.edSearch, "20");
        BillScreens.type(page, R.id.edSearch, "2000");
        // Clearing the search brings back the full list, so the offer can be found by its text and
        // tapped.
        BillScreens.type(page, R.id.edSearch, "");
        Screen.clickText(page, "ام تي ان سوبر");
        Payment payment = BillScreens.confirmPayment(activity, "MTN_Offers");
        assertEquals(501, payment.getOfferId());
        assertEquals(2000.0, payment.getAmount(), 0);
        assertEquals("باقات ام تي ان", payment.getTopupServiceName());
        // Three searches and a tap must leave the observer count where it was after the first
        // load.
        assertEquals(observers, BillScreens.observers(offers));
    }

    @Test
    public void aRecreatedScreensOffersStillGoToConfirmForTheNumber() throws Exception {
        // Each recreatedPage builds its own activity, so each offer's Payment is read from the
        // activity of the fragment that was restored.
        BillOffersFragment sabafon = BillScreens.recreatedPage("71", "711222333", "باقات سبأفون", BillOffersFragment.class);
        assertTrue(Screen.waitFor(() -> Screen.texts(sabafon.getView()).contains("سبأفون مكس")));
        Screen.clickText(sabafon.getView(), "سبأفون مكس");
        assertEquals("711222333", BillScreens.confirmPayment(sabafon.requireActivity(), "SB_Offers").getSubscriberNumber());

        MtnOffersFragment mtn = BillScreens.recreatedPage("73", "733444555", "باقات ام تي ان", MtnOffersFragment.class);
        assertTrue(Screen.waitFor(() -> Screen.texts(mtn.getView()).contains("ام تي ان سوبر")));
        Screen.clickText(mtn.getView(), "ام تي ان سوبر");
        assertEquals("733444555", BillScreens.confirmPayment(mtn.requireActivity(), "MTN_Offers").getSubscriberNumber());
    }
}
