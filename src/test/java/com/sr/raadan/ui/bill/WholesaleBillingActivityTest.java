/*
 * Drives the wholesale top-up screen through Robolectric. A typed or contact-picked phone number
 * selects the operator tab, the amount is validated, and a valid amount sends a Payment to the
 * confirm screen. Text changes and picked results are processed on the main looper, so each step
 * idles it before asserting. A fake contacts provider, registered under the contacts authority,
 * answers the picker's queries. One test recreates the activity to check that payment still uses
 * the typed number.
 */
package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.activities.WholesaleBillingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import wholesale.MtnWholesaleFragment;
import wholesale.YmWholesaleFragment;

@RunWith(RobolectricTestRunner.class)
public class WholesaleBillingActivityTest {

    /** The phone book the contact picker reads: one contact with a formatted international number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor;
            // Paths under /contacts get the contact row with id 5 and a has-phone flag of "1", and
            // every other path gets the name and number row. The number keeps spaces, a dash and a
            // country prefix, so the screen's cleanup of it is exercised.
            if (uri.getPath().startsWith("/contacts")) {
                cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                cursor.addRow(new Object[]{5, "1"});
            } else {
                cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
                cursor.addRow(new Object[]{"سعيد", "+967 77 123-4567"});
            }
            return cursor;
        }

        /**
         * The remaining provider methods return empty results; only query is given data.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Creates, starts and resumes the activity in one call, so the views and the initial tab exist
     * before anything is typed.
     */
    private static WholesaleBillingActivity open() {
        return Robolectric.setupActivity(WholesaleBillingActivity.class);
    }

    /**
     * Setting the text can trigger the screen's text listeners, and idling the main looper runs
     * whatever they posted before the caller asserts.
     */
    private static void type(WholesaleBillingActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toolbarTitle(WholesaleBillingActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void nineDigitNumberOpensItsOperatorTab() {
        WholesaleBillingActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab);
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // A nine-digit number starting 71 puts that operator's wholesale tab first.
        type(activity, R.id.etPhone, "711234567");
        assertEquals("سبأفون جملة", tabs.getTabAt(0).getText().toString());
        // An eight-digit number hides the whole tab layout.
        type(activity, R.id.etPhone, "73123456");
        assertEquals(View.GONE, activity.findViewById(R.id.layoyt_tab).getVisibility());

        // A nine-digit number starting 73 shows the layout again with exactly one tab, for a
        // different operator, and the toolbar title changes with it.
        type(activity, R.id.etPhone, "731234567");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoyt_tab).getVisibility());
        assertEquals(1, tabs.getTabCount());
        assertEquals("إم تي إن جملة", tabs.getTabAt(0).getText().toString());
        assertEquals("إم تي إن جملة", toolbarTitle(activity));
        // the page follows the new title, not the Sabafon page shown before
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MtnWholesaleFragment && f.getView() != null && f.getView().getParent() == pager));
    }

    @Test
    public void pickedContactNumberOpensItsTab() {
        // The fake provider is registered before the activity starts, so the picker's queries
        // resolve to it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        WholesaleBillingActivity activity = open();
        // The permission is granted before the click, and the test expects the pick intent to be
        // started directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        activity.findViewById(R.id.imgConcat).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());

        // The returned contact URI ends in id 5, matching the row the fake provider gives for
        // /contacts paths.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "5")));
        shadowOf(Looper.getMainLooper()).idle();

        // The provider's formatted number arrives without its country prefix, spaces and dash,
        // leaving nine digits starting 77. That number selects yet another operator's tab.
        assertEquals("771234567", ((EditText) activity.findViewById(R.id.etPhone)).getText().toString());
        assertEquals("سعيد", ((TextView) activity.findViewById(R.id.tvDisplayName)).getText().toString());
        assertEquals("يمن موبايل جملة", ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(0).getText().toString());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof YmWholesaleFragment));
    }

    @Test
    public void emptyOrSmallAmountIsRefusedThenTheAmountGoesToConfirm() {
        WholesaleBillingActivity activity = open();
        type(activity, R.id.etPhone, "711234567");
        EditText amount = activity.findViewById(R.id.etAmount);
        View pay = activity.findViewById(R.id.btnPayment);

        // An empty amount fails the first check. The amount 10 passes that check but is refused as
        // invalid, and no activity is started.
        pay.performClick();
        assertEquals("الرجاء ادخال المبلغ", amount.getError().toString());
        amount.setText("10");
        pay.performClick();
        assertEquals("يرجى ادخال مبلغ صحيح", amount.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 5000 passes both checks. The Payment extra carries the number, the amount, and the
        // service name and description of the 71-prefixed operator's tab.
        amount.setText("5000");
        pay.performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmPaymentActivity.class.getName(), confirm.getComponent().getClassName());
        Payment payment = (Payment) confirm.getSerializableExtra("Payment");
        assertEquals("711234567", payment.getSubscriberNumber());
        // The amount is read as a double and compared with zero tolerance.
        assertEquals(5000, payment.getAmount(), 0);
        assertEquals("سبأفون فوري", payment.getTopupServiceName());
        assertEquals("سبأفون جملة", payment.getDescription());
    }

    @Test
    public void aRecreatedScreensTabStillPaysForTheNumber() {
        // buildActivity(...).setup() keeps the controller, so the same activity can be recreated
        // below.
        ActivityController<WholesaleBillingActivity> controller = Robolectric.buildActivity(WholesaleBillingActivity.class).setup();
        type(controller.get(), R.id.etPhone, "711234567");
        // Recreation destroys the views and fragments and rebuilds them. The test expects the
        // rebuilt tab to still pay for the number typed before.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        WholesaleBillingActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.etAmount)).setText("5000");
        activity.findViewById(R.id.btnPayment).performClick();
        Payment payment = (Payment) shadowOf(activity).getNextStartedActivity().getSerializableExtra("Payment");
        assertEquals("711234567", payment.getSubscriberNumber());
    }
}
