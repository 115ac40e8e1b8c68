/*
 * Walks one freshly created customer through the devices tab. A device is added from the row's
 * options dialog, then stopped and deleted in the devices sheet, and after each sheet close the
 * row's active and stopped counts must follow. The customer is created for this test, so the
 * seeded customers stay unchanged, and the device id carries nanoTime so repeated runs don't
 * collide. Results arrive asynchronously, hence the Screen.waitFor calls. The activity's lifecycle
 * observer count is compared at the end.
 */
package com.sr.raadan.ui.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.activities.ActivityCustomersManager;
import com.sr.raadan.ui.customers.fragments.CustomerDevicesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class CustomerDevicesFragmentTest {

    /**
     * Both fields are set at the start of the test and read by the helpers below.
     */
    private ActivityCustomersManager activity;
    private String name;

    /** Waits until the customer's row shows these counts of active and stopped devices. */
    private boolean counts(int active, int stopped) throws InterruptedException {
        RecyclerView list = CustomerScreens.list(activity, CustomerDevicesFragment.class);
        // Both count labels must be in the row at once. The method returns what waitFor reports,
        // so callers assert it.
        return Screen.waitFor(() -> Screen.texts(CustomerScreens.row(list, name))
                .containsAll(Arrays.asList("أجهزة نشطة : " + active, "أجهزة موقفة : " + stopped)));
    }

    /** Opens the customer's devices sheet. */
    private View sheet() throws InterruptedException {
        // After the click the looper runs for 50 ms, so the dialog fragment is added before it is
        // looked up by tag in the page's child fragment manager.
        CustomerScreens.row(CustomerScreens.list(activity, CustomerDevicesFragment.class), name).findViewById(R.id.img_show).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        DialogFragment sheet = (DialogFragment) CustomerScreens.page(activity, CustomerDevicesFragment.class)
                .getChildFragmentManager().findFragmentByTag("customerDevicesDialog");
        // requireDialog throws if the fragment has no dialog, so a sheet that failed to open fails
        // here.
        return sheet.requireDialog().getWindow().getDecorView();
    }

    private static View device(View sheet) throws InterruptedException {
        RecyclerView devices = sheet.findViewById(R.id.recyclerView);
        // The wait's result is ignored, so if no device row appears, getChildAt(0) returns null.
        Screen.waitFor(() -> devices.getChildCount() > 0);
        return devices.getChildAt(0);
    }

    private static void close(View sheet) {
        sheet.findViewById(R.id.image_back).performClick();
        // Idling lets the dismissal and whatever it posted run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDeviceIsAddedThenStoppedAndRemovedInTheSheetAndTheCountsFollow() throws Exception {
        TestSession.login("agent");
        name = CustomerScreens.newCustomer("عميل أجهزة");
        activity = CustomerScreens.open(2);
        assertTrue(counts(0, 0));
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        // The observer count is taken before any reload, to show at the end that closing the sheet
        // leaves no extra observers on the activity's lifecycle.
        int observers = lifecycle.getObserverCount();

        // the device id is required
        CustomerScreens.row(CustomerScreens.list(activity, CustomerDevicesFragment.class), name).findViewById(R.id.img_options).performClick();
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with an empty id sets the field error and keeps the dialog. The later success
        // dialog is recognised by being a different instance from add.
        add.findViewById(R.id.btnYes).performClick();
        assertEquals("الرجاء ادخال رقم الجهاز", ((EditText) add.findViewById(R.id.etDviceID)).getError().toString());
        ((EditText) add.findViewById(R.id.etDviceID)).setText("dev" + System.nanoTime());
        ((EditText) add.findViewById(R.id.etDeviceName)).setText("جوال المحل");
        add.findViewById(R.id.btnYes).performClick();
        assertTrue(Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != add
                && "تمت العملية بنجاح".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // closing the sheet reloads the list
        close(sheet());
        assertTrue(counts(1, 0));

        View sheet = sheet();
        assertTrue(Screen.texts(device(sheet)).contains("جوال المحل"));
        ImageView state = device(sheet).findViewById(R.id.img_disable);
        // An active device shows ic_done. Clicking it switches the icon to ic_disable once the
        // answer arrives, and the counts move from one active to one stopped.
        assertEquals(R.drawable.ic_done, shadowOf(state.getDrawable()).getCreatedFromResId());
        state.performClick();
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        assertTrue(Screen.waitFor(() -> shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.img_disable)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_disable));
        close(sheet);
        assertTrue(counts(0, 1));

        View again = sheet();
        device(again).findViewById(R.id.img_delete).performClick();
        RecyclerView devices = again.findViewById(R.id.recyclerView);
        // Deletion is checked on the adapter count, since no row is left to inspect.
        assertTrue(Screen.waitFor(() -> devices.getAdapter().getItemCount() == 0));
        close(again);
        assertTrue(counts(0, 0));
        // each reload is observed with the page's view, none left on the screen
        assertEquals(observers, lifecycle.getObserverCount());
    }
}
