/*
 * Opens the water and electricity bill screen under Robolectric and checks its heading text. It
 * then checks that the bill-type spinner holds exactly two choices in a fixed order, and that the
 * back image finishes the activity.
 */
package com.sr.raadan.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.WaterElectBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Screen;

@RunWith(RobolectricTestRunner.class)
public class WaterElectBillActivityTest {

    @Test
    public void screenOffersWaterOrElectricityAndBackCloses() {
        WaterElectBillActivity activity = Robolectric.setupActivity(WaterElectBillActivity.class);
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("تسديد فواتير الماء والكهرباء"));

        Spinner billType = activity.findViewById(R.id.spBillType);
        // Exactly two items: position 0 is the water bill and position 1 the electricity bill, so
        // a reordered or extended adapter fails here.
        assertEquals(2, billType.getCount());
        assertEquals("تسديد فاتورة الماء", billType.getItemAtPosition(0).toString());
        assertEquals("تسديد فاتورة الكهرباء", billType.getItemAtPosition(1).toString());

        activity.findViewById(R.id.image_back).performClick();
        // isFinishing is true once finish() has been called, which is what the back click is
        // expected to do.
        assertTrue(activity.isFinishing());
    }
}
