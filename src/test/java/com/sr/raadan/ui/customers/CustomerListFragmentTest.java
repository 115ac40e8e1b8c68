/*
 * Checks the customers list tab for a logged-in agent. Seeded cards show their contact details and
 * an enabled or disabled icon. The row menu's call item asks for CALL_PHONE and dials only once it
 * is granted, and the messaging item opens a view intent with the number in international form.
 * The add button starts the register screen. Rows are found and menu items picked through
 * CustomerScreens, which scrolls each row into view and clicks popup items by title.
 */
package com.sr.raadan.ui.customers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.activities.ActivityCustomersManager;
import com.sr.raadan.ui.customers.activities.CustomerRegisterActivity;
import com.sr.raadan.ui.customers.fragments.CustomerListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class CustomerListFragmentTest {

    private static int icon(View row) {
        // Reads which drawable resource the status image was created from, so the status is
        // compared as a resource id.
        return shadowOf(((ImageView) row.findViewById(R.id.img_disable)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cardsShowTheCustomersAndTheirMenuCallsOrOpensWhatsApp() throws Exception {
        TestSession.login("agent");
        ActivityCustomersManager activity = CustomerScreens.open(0);
        RecyclerView list = CustomerScreens.list(activity, CustomerListFragment.class);

        View ali = CustomerScreens.row(list, "علي حسن سعيد");
        assertTrue(Screen.texts(ali).containsAll(Arrays.asList("777000002", "صنعاء", "ali@raadan.example")));
        // One seeded customer shows ic_done and another ic_disable, so both icon states are
        // covered.
        assertEquals(R.drawable.ic_done, icon(ali));
        assertEquals(R.drawable.ic_disable, icon(CustomerScreens.row(list, "خالد محمد ناصر")));

        // calling asks for the permission; refused, the message shows and nothing is dialled
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        CustomerScreens.choose(CustomerScreens.row(list, "علي حسن سعيد"), "اتصال بالعميل");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // The denial is delivered by calling the activity's result callback directly with the
        // request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("يرجى اعطاء الصلاحية لعملية لاتصال", ShadowToast.getTextOfLatestToast());
        // Every started intent is drained, and none may be a call, whatever else the refusal
        // started.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        // granted, the number is dialled
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerScreens.choose(CustomerScreens.row(list, "علي حسن سعيد"), "اتصال بالعميل");
        // Once granted, the call starts with a tel: URI built from the card's number.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:777000002", call.getDataString());

        CustomerScreens.choose(CustomerScreens.row(list, "علي حسن سعيد"), "مراسلة عبر واتساب");
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // The nine-digit local number gains a plus sign and the 967 country prefix, followed by an
        // empty text parameter.
        assertEquals("http://api.whatsapp.com/send?phone=+967777000002&text=", whatsApp.getDataString());

        activity.findViewById(R.id.btnAddCustomer).performClick();
        // Idling lets any click work posted to the looper run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CustomerRegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
