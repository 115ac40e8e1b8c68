/*
 * Checks how the bill screen chooses its operator tabs. The value given to BillScreens.open picks
 * the starting tabs. A phone number chooses them once it is complete, by its prefix, and a
 * different operator's number replaces both the tabs and their pages. A fixed-line number leaves
 * the chosen tab as it is. The contact button starts the contacts picker when contact access is
 * granted. The stub server is started once for the whole class.
 */
package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.bill.ui.YmPaymentFragment;
import stubserver.StubServer;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @BeforeClass
    public static void server() {
        // Started before any test, because the bill screens are opened against it.
        StubServer.ensureStarted();
    }

    @Test
    public void homeExtraChoosesTheOperatorTabs() throws Exception {
        TestSession.login("agent");
        // The value "71" opens the screen with the first operator's three tabs.
        assertEquals(Arrays.asList("رصيد سبأفون", "باقات سبأفون", "سبأفون وحدات اتصال"), BillScreens.tabs(BillScreens.open("71")));
        BillActivity land = BillScreens.open("land");
        // A fixed-line number does not tell landline from ADSL, so the chosen tab stays.
        BillScreens.type(land.getWindow().getDecorView(), R.id.etPhone, "01234567");
        // Typing a fixed-line number leaves the single landline tab in place.
        assertEquals(Arrays.asList("الهاتف الثابت"), BillScreens.tabs(land));
    }

    @Test
    public void aCompleteNumberChoosesTabsByItsPrefix() throws Exception {
        TestSession.login("agent");
        BillActivity activity = BillScreens.open(null);
        View root = activity.getWindow().getDecorView();
        // With no number yet, the tab row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layoyt_tab).getVisibility());

        BillScreens.type(root, R.id.etPhone, "73123456");
        // Eight digits are not yet a complete number, so the tabs stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layoyt_tab).getVisibility());
        BillScreens.type(root, R.id.etPhone, "731234567");
        // Nine digits starting with 73 choose that operator's two tabs and show the tab row.
        assertEquals(Arrays.asList("رصيد ام تي ان", "باقات ام تي ان"), BillScreens.tabs(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoyt_tab).getVisibility());
        // Another operator's number replaces the tabs and their pages.
        BillScreens.type(root, R.id.etPhone, "771234567");
        assertEquals(Arrays.asList("رصيد يمن موبايل", "باقات يمن موبايل"), BillScreens.tabs(activity));
        // Opens the payment page of the new operator's first tab, which must be of the
        // YmPaymentFragment class.
        BillScreens.page(activity, "رصيد يمن موبايل", YmPaymentFragment.class);
        // The static numberInput still holds the number typed on the activity.
        assertEquals("771234567", BillActivity.numberInput.getText().toString());
    }

    @Test
    public void theContactButtonOpensThePicker() throws Exception {
        TestSession.login("agent");
        // The grant lets the click start the picker directly instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        BillActivity activity = BillScreens.open("77");
        activity.findViewById(R.id.imgConcat).performClick();
        // The picker is started for a result, so it is read from the activity's started-for-result
        // intents.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.getData());
    }
}
