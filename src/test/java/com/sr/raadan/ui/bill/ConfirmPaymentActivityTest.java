/*
 * Runs ConfirmPaymentActivity directly from a hand-built Payment against the stub server. Before
 * each test the agent logs in, and services, regions and providers are saved to Room through
 * SyncViewModel's repository, since the screen reads regions and totals from Room. Each test opens
 * the screen with open(), which waits for the total to be shown, and then presses pay, or the SMS
 * link. Outcomes are checked through the next dialog's message, whether the activity is finishing,
 * the account balance fetched from the API before and after, and the fields of the encrypted SMS
 * body.
 */
package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Arrays;

import androidx.lifecycle.LiveData;

import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.sync.SyncViewModel;
import com.sr.raadan.utils.Security;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.repository.LiveDataWaiter;
import app.topup.TopUpRepository;
import app.ui.SharedPrefsHelper;
import start.Screen;
import stubserver.StubServer;
import testutil.TestSession;

/**
 * The tests cover a successful top-up, the region-driven commission, the duplicate prompt, a
 * failure shown by the server, and the SMS path.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPaymentActivityTest {

    /**
     * Read from shared preferences after login, with "0" as the default. It is set on every
     * Payment and expected back in the SMS body.
     */
    private long accountId;

    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    @Before
    public void loginAndSync() throws Exception {
        TestSession.login("agent");
        accountId = Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString());
        // The catalogue reaches Room the way the sync screen saves it.
        SyncViewModel sync = new SyncViewModel(RuntimeEnvironment.getApplication());
        // Each save waits on its LiveData first, so Room holds the services, regions and providers
        // before any screen opens.
        TopUpRepository repository = sync.getRepository();
        repository.saveServices(data(sync.getTopUpServices()));
        repository.saveRegions(data(sync.getRegions()));
        repository.saveProviders(data(sync.getTopUpServiceProviders()));
    }

    private static <T> T data(LiveData<Resource<T>> call) throws InterruptedException {
        // Blocks until the call reports Resource.SUCCESS, then returns its Data. Other states are
        // skipped while waiting, so a call that never succeeds makes the wait fail rather than
        // return.
        return LiveDataWaiter.await(call, r -> r.state == Resource.SUCCESS).Data;
    }

    /** A Payment as the operator fragments build it. */
    private Payment payment(String service, String description, String number, double amount) {
        // Only the common fields are set here. A class payment adds its category, class id and
        // isClass flag afterwards.
        Payment payment = new Payment();
        payment.setAmount(amount);
        payment.setSubscriberNumber(number);
        payment.setTopupServiceName(service);
        payment.setAccountId(accountId);
        payment.setDescription(description);
        return payment;
    }

    private static ConfirmPaymentActivity open(Payment payment) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentActivity.class).putExtra("Payment", payment);
        ConfirmPaymentActivity activity = Robolectric.buildActivity(ConfirmPaymentActivity.class, intent).setup().get();
        // regions and totals come from Room
        assertTrue(Screen.waitFor(() -> text(activity, R.id.tvTotalAmount).contains("|")));
        return activity;
    }

    private static String text(ConfirmPaymentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks pay and waits for the next dialog. */
    private static AlertDialog pay(ConfirmPaymentActivity activity) throws InterruptedException {
        // Remembered before the click, so the wait can tell the new dialog apart from any dialog
        // shown earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.btnPayment).performClick();
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The button's handler may post work, such as finishing the activity, so the looper is
        // idled before the test checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static double balance() throws InterruptedException {
        // Fetches the balance from the server through the app's repository, so a payment's effect
        // is measured on the account itself.
        return data(MyApplication.getAppComponent().getApiRepository().getBalance());
    }

    @Test
    public void topUpIsPaidAndTheBalanceLowered() throws Exception {
        // as BillTopUpFragment builds it from the class "فئة 200"
        Payment payment = payment("سبأفون فوري", "رصيد سبأفون", "711000111", 200);
        payment.setCategory("فئة 200");
        payment.setTopupClassId(202);
        payment.setClass(true);
        // Read before the screen opens, so the difference covers only this payment.
        double before = balance();

        ConfirmPaymentActivity activity = open(payment);
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).containsAll(
                Arrays.asList("711000111", "رصيد سبأفون", "فئة 200", "أمانة العاصمة", "عدن")));
        AlertDialog dialog = pay(activity);
        assertEquals("تمت العملية بنجاح", message(dialog));
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // Confirming the success dialog closes the screen.
        assertTrue(activity.isFinishing());
        // amount 200 with the commission 1.01 of the first region
        assertEquals(before - 202, balance(), 0.001);
    }

    @Test
    public void commissionAndTotalFollowTheChosenRegion() throws Exception {
        ConfirmPaymentActivity activity = open(payment("انترنت ADSL", "انترنت ADSL", "01456789", 1000));
        // Worked number: with the first region, 1000 at a rate of 1.01 gives a total of 1010 and a
        // commission of 10.
        assertTrue(text(activity, R.id.tvTotalAmount).startsWith("1010 | "));
        assertEquals("10.0 ريال ", text(activity, R.id.tvCommission));

        Screen.clickText(activity.getWindow().getDecorView(), "تعز");
        // Choosing the second region recomputes the commission: 1000 plus 30 gives 1030, a 3%
        // commission.
        assertTrue(Screen.waitFor(() -> text(activity, R.id.tvTotalAmount).startsWith("1030 | ")));
        assertEquals("30.0 ريال ", text(activity, R.id.tvCommission));
    }

    @Test
    public void repeatIsRefusedThenRepeatedOnYes() throws Exception {
        Payment payment = payment("يمن موبايل", "رصيد يمن موبايل", "777123456", 300);
        // The first payment goes through, and its dialog is confirmed, so the same number and
        // amount now count as a repeat.
        press(pay(open(payment)), DialogInterface.BUTTON_POSITIVE);

        // A second screen with the same Payment triggers the duplicate question instead of paying.
        ConfirmPaymentActivity again = open(payment);
        AlertDialog question = pay(again);
        assertTrue(message(question).startsWith("هناك عملية مكررة للرقم 777123456"));
        assertTrue(message(question).endsWith("هل ترغب بتكرار العملية؟ "));
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Answering yes sends the payment again, and the success message arrives in a new dialog.
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() != question));
        assertEquals("تمت العملية بنجاح", message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    @Test
    public void otherFailureIsShownAndCloses() throws Exception {
        // The stub server refuses this number, so its error text is shown in place of success.
        ConfirmPaymentActivity activity = open(payment("يمن موبايل", "رصيد يمن موبايل", "779999999", 300));
        AlertDialog dialog = pay(activity);
        assertEquals("رقم المشترك غير موجود", message(dialog));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsPathSendsTheEncryptedRequest() throws Exception {
        ConfirmPaymentActivity activity = open(payment("سبأفون فوري", "رصيد سبأفون", "711000222", 500));
        // Tapping this text sends the request by SMS instead of over the network, and starts an
        // ACTION_SENDTO intent.
        activity.findViewById(R.id.tvPaymentMessage).performClick();
        assertTrue(Screen.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));

        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:967770000009", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // The body is "##" followed by the encrypted payload. The prefix is removed before
        // decrypting.
        assertTrue(body.startsWith("##"));
        // The decrypted text is split on ";", and fields 3 to 7 are checked in order.
        String[] fields = Security.decrypt(body.substring(2)).split(";");
        // number, amount, service id of "سبأفون فوري", account, kind
        assertEquals("711000222", fields[3]);
        // The amount is written as the double's string, so 500 appears as "500.0".
        assertEquals("500.0", fields[4]);
        assertEquals("2", fields[5]);
        assertEquals(String.valueOf(accountId), fields[6]);
        assertEquals("Payment", fields[7]);
    }
}
