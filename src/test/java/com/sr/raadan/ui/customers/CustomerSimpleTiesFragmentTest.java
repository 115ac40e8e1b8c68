/*
 * Drives the cash-in flow of the customer screen under Robolectric. A fresh customer is created
 * for the logged-in agent, and its row is found in the simple-ties list. The row's options dialog
 * is then used to deposit an amount. The test checks the zero starting balance, the spelled-out
 * amount, the required-description error and the success dialog, then reads the list again to find
 * the new balance.
 */
package com.sr.raadan.ui.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.fragments.CustomerSimpleTiesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class CustomerSimpleTiesFragmentTest {

    /**
     * Reopens the customer screen and looks up the named customer's row anew, so the texts reflect
     * the data after the deposit rather than an old row view.
     */
    private static List<String> rowOf(String name) throws InterruptedException {
        View row = CustomerScreens.row(CustomerScreens.list(CustomerScreens.open(1), CustomerSimpleTiesFragment.class), name);
        return Screen.texts(row);
    }

    @Test
    public void cashInSpellsTheAmountDepositsItAndTheBalanceChanges() throws Exception {
        TestSession.login("agent");
        String name = CustomerScreens.newCustomer("عميل ايداع");
        View row = CustomerScreens.row(CustomerScreens.list(CustomerScreens.open(1), CustomerSimpleTiesFragment.class), name);
        // The row's texts are passed as the failure message, so a failing assertion shows what the
        // row actually held.
        assertTrue(Screen.texts(row).toString(), Screen.texts(row).contains("الرصيد : 0.0"));

        row.findViewById(R.id.img_options).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(name, ((TextView) dialog.findViewById(R.id.tvCustomerName)).getText().toString());
        // a decimal amount is spelled out by its riyals, and the description is required
        ((EditText) dialog.findViewById(R.id.etAmount)).setText("1500.5");
        assertEquals("ألف وخمسمائة ريال", ((TextView) dialog.findViewById(R.id.txtAmountInWord)).getText().toString());
        // This first tap comes before any description is entered, so it must stop with an error on
        // that field instead of depositing.
        dialog.findViewById(R.id.btnYes).performClick();
        assertEquals("الرجاء ادخال البيان", ((EditText) dialog.findViewById(R.id.etDeviceName)).getError().toString());
        ((EditText) dialog.findViewById(R.id.etDeviceName)).setText("ايداع نقدي");
        dialog.findViewById(R.id.btnYes).performClick();

        // The success dialog must be a different dialog from the captured deposit dialog, so the
        // wait cannot be satisfied by the deposit dialog itself.
        assertTrue(Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog
                && "تمت العملية بنجاح".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
        List<String> after = rowOf(name);
        assertTrue(after.toString(), after.contains("الرصيد : 1500.5"));
    }
}
