/*
 * Exercises the customer registration form as an agent. It checks validation messages in field
 * order and the password match check. It also runs a full registration that shows a success
 * dialog, finishes on OK and adds the customer to the list tab. Each submit idles the main looper
 * so posted work runs before the asserts, and the successful case also waits, since its answer
 * comes later.
 */
package com.sr.raadan.ui.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.activities.CustomerRegisterActivity;
import com.sr.raadan.ui.customers.fragments.CustomerListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class CustomerRegisterActivityTest {

    /**
     * Sets the text and returns the field, so a test can later read its error or change it.
     */
    private static EditText field(CustomerRegisterActivity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        return field;
    }

    private static void submit(CustomerRegisterActivity activity) {
        activity.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requiredFieldsAreCheckedInOrderThenThePasswordsMustMatch() throws Exception {
        TestSession.login("agent");
        CustomerRegisterActivity activity = Robolectric.setupActivity(CustomerRegisterActivity.class);

        // On an empty form the full-name check is the one that reports.
        submit(activity);
        assertEquals("الرجاء ادخال الاسم الكامل", ((EditText) activity.findViewById(R.id.etFullname)).getError().toString());
        field(activity, R.id.etFullname, "سعيد ناجي");
        field(activity, R.id.etUsername, "saeed");
        field(activity, R.id.etPassword, "123456");
        field(activity, R.id.etMobile, "777111222");
        // Every earlier field is filled and the city is empty. The second password is still empty
        // too, yet the city error shows, so the city is checked before the passwords are compared.
        EditText city = field(activity, R.id.etCity, "");
        submit(activity);
        assertEquals("الرجاء ادخال المدينة", city.getError().toString());

        city.setText("صنعاء");
        field(activity, R.id.etPassword2, "654321");
        submit(activity);
        // 123456 and 654321 differ, so a toast reports the mismatch and no dialog appears.
        assertEquals("كلمتا المرور غير متطابقة", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theAgentRegistersACustomerWhoJoinsTheList() throws Exception {
        TestSession.login("agent");
        CustomerRegisterActivity activity = Robolectric.setupActivity(CustomerRegisterActivity.class);
        // The name gets a nanoTime suffix so the row can be found among customers from earlier
        // runs, and the username uses the full nanoTime to stay distinct.
        String name = "عميل جديد " + System.nanoTime() % 1000000;
        field(activity, R.id.etFullname, name);
        field(activity, R.id.etUsername, "n" + System.nanoTime());
        field(activity, R.id.etPassword, "123456");
        field(activity, R.id.etPassword2, "123456");
        field(activity, R.id.etActivityType, "بقالة");
        field(activity, R.id.etMobile, "777111222");
        field(activity, R.id.etCity, "صنعاء");
        submit(activity);

        assertTrue(Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "تمت العملية بنجاح".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the dialog's positive button is what finishes the activity.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A fresh manager on tab 0 must list the customer; the row is searched by scrolling
        // through every position.
        assertNotNull(CustomerScreens.row(CustomerScreens.list(CustomerScreens.open(0), CustomerListFragment.class), name));
    }
}
