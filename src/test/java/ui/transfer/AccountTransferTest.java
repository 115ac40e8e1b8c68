/*
 * Exercises the account-transfer screen under Robolectric with a logged-in agent. The form page is
 * filled and submitted, and the confirmation dialog fragment tagged "dialog" is answered. The test
 * then checks the success dialog, both balances and the history page, with balances read straight
 * from the ApiRepository so only the change of 25 is asserted. The other tests cover an unknown
 * account number, which must end in an error text with no dialog, and the order in which empty
 * fields are reported.
 */
package ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.account.activities.MainTransferToAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.dialog.ConfirmDialog;
import app.repository.ApiRepository;
import app.repository.LiveDataWaiter;
import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class AccountTransferTest {

    private MainTransferToAccount activity;

    /**
     * Looks a page up by fragment type among the activity's attached fragments and returns its
     * root view; a page that is not attached fails the test.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return fragment.getView();
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Fills the form and presses transfer. */
    private View send(String amount, String account, String statement) {
        View form = page(AccountTransferFragment.class);
        ((EditText) form.findViewById(R.id.etAmount)).setText(amount);
        ((EditText) form.findViewById(R.id.etAccountNumber)).setText(account);
        ((EditText) form.findViewById(R.id.etStatment)).setText(statement);
        form.findViewById(R.id.btnTransfer).performClick();
        // Idling lets the click's posted work run before the caller checks the form. Later sends
        // fill the same page again.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static double balance() throws InterruptedException {
        return LiveDataWaiter.await(repository().getBalance(), r -> r.state != Resource.LOADING).Data;
    }

    /** The balance of the agent's customer with the account number, as the agent sees it. */
    private static double customerBalance(long number) throws InterruptedException {
        // The agent's customer accounts come back as JSON objects. The one whose accountNumber
        // equals the given number supplies its balance field.
        List<JsonObject> accounts = LiveDataWaiter.await(repository().getSimpleTies(), r -> r.state != Resource.LOADING).Data;
        for (JsonObject account : accounts)
            if (account.get("accountNumber").getAsLong() == number)
                return account.get("balance").getAsDouble();
        throw new AssertionError("no account " + number);
    }

    private static ApiRepository repository() {
        return MyApplication.getAppComponent().getApiRepository();
    }

    @Test
    public void confirmedTransferMovesTheMoneyAndIsListed() throws Exception {
        // Logging in before the activity starts means the screen finds a stored session when it is
        // created.
        TestSession.login("agent");
        double agentBefore = balance();
        double customerBefore = customerBalance(100003);
        activity = Robolectric.setupActivity(MainTransferToAccount.class);
        assertEquals("تحويل لحساب", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("تحويل لحساب", tabs.getTabAt(0).getText().toString());
        assertEquals("السجل", tabs.getTabAt(1).getText().toString());

        // The nanoTime suffix makes the statement unique, so the history row found later belongs
        // to this run and not to an earlier transfer.
        String statement = "تحويل تجريبي " + System.nanoTime();
        View form = send("25", "100003", statement);
        // the amount in words, written as it was typed
        assertEquals(View.VISIBLE, form.findViewById(R.id.cardAmountInWord).getVisibility());
        assertEquals("خمسة وعشرون ريال", ((TextView) form.findViewById(R.id.txtAmountInWord)).getText().toString());

        // The question includes the account holder's name, so it is awaited rather than expected
        // right after the click.
        assertTrue(Screen.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null));
        AlertDialog question = (AlertDialog) ((ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // The message must match exactly, with its leading and trailing spaces, the seeded
        // holder's name and the amount 25.
        assertEquals(" اسم الحساب سالم عبدالله المبلغ : 25 هل ترغب بالتحويل ؟ ",
                shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The identity check skips the question itself, so the wait ends only on a newer dialog
        // whose message is the success text.
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() != question
                && "تمت العملية بنجاح".equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString())));
        assertFalse(question.isShowing());

        assertEquals(agentBefore - 25, balance(), 0.001);
        assertEquals(customerBefore + 25, customerBalance(100003), 0.001);

        // the history tab reloads when shown, the new transfer first
        tabs.getTabAt(1).select();
        RecyclerView list = page(AccountTransferListFragment.class).findViewById(R.id.rv);
        // The page reloads after the tab is shown, so the wait checks the first child's texts
        // until this run's unique statement appears.
        assertTrue(Screen.waitFor(() -> list.getChildCount() > 0
                && Screen.texts(list.getChildAt(0)).contains(statement)));
        List<String> row = Screen.texts(list.getChildAt(0));
        // Both labels must match exactly, the sender one including its leading space. Printing the
        // row on failure shows what was found.
        assertTrue(row.toString(), row.contains(" من حساب : 100001") && row.contains("إلى حساب : 100003"));
    }

    @Test
    public void unknownAccountIsRefusedWithoutAQuestion() throws Exception {
        TestSession.login("agent");
        activity = Robolectric.setupActivity(MainTransferToAccount.class);

        send("25", "999999", "تحويل");

        // The whole window's visible texts are searched, so the refusal counts wherever it appears
        // on the screen.
        assertTrue(Screen.waitFor(() -> Screen.texts(activity.getWindow().getDecorView()).contains("لا يوجد حساب بهذا الرقم")));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void amountAccountAndStatementAreRequiredInThatOrder() throws Exception {
        TestSession.login("agent");
        activity = Robolectric.setupActivity(MainTransferToAccount.class);

        // With all three fields empty, only the amount error is asserted, and the words card stays
        // hidden while there is no amount.
        View form = send("", "", "");
        assertEquals("الرجاء ادخال المبلغ", ((EditText) form.findViewById(R.id.etAmount)).getError().toString());
        assertEquals(View.GONE, form.findViewById(R.id.cardAmountInWord).getVisibility());
        send("25", "", "");
        assertEquals("الرجاء ادخال رقم الحساب", ((EditText) form.findViewById(R.id.etAccountNumber)).getError().toString());
        send("25", "100003", "");
        assertEquals("الرجاء ادخال البيان", ((EditText) form.findViewById(R.id.etStatment)).getError().toString());
        // Advancing the looper clock by one second lets any delayed work run, so a missing dialog
        // is not just a check made too early.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));

        // an amount past the whole-number range is still spelled out
        ((EditText) form.findViewById(R.id.etAmount)).setText("12345678901234567890");
        // The text has 20 digits, more than a long holds, and only the start of its spelling is
        // checked.
        assertTrue(((TextView) form.findViewById(R.id.txtAmountInWord)).getText().toString().startsWith("تسعة كوينتليون"));
    }
}
