/*
 * Checks how history rows render payment statuses 0 to 5: the strip's label and background colour,
 * the options button's visibility and, for some statuses, white text. Rows are produced by handing
 * a list to the activity and reading the bound view holder. Later calls rebind position 0 with
 * other payments, showing that colours and visibility are reset rather than carried over. The tall
 * screen qualifier keeps all six rows laid out at once.
 */
package com.sr.raadan.ui.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import start.Screen;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PaymentRowsTest {

    /**
     * Builds a payment with a fixed amount, category and date. The subscriber number ends in the
     * status digit, so status 2 gives 711000002 and each row can be told apart.
     */
    private static Payment payment(int status) {
        Payment payment = new Payment();
        payment.setStatus(status);
        payment.setAmount(500);
        payment.setCategory("فئة 500");
        payment.setSubscriberNumber("71100000" + status);
        payment.setDateCreated("2024-03-05T10:11:12.345");
        return payment;
    }

    /**
     * Reads a plain colour background and treats any other drawable, or none, as transparent, so a
     * row with no strip colour compares equal to Color.TRANSPARENT.
     */
    private static int background(View view) {
        Drawable drawable = view.getBackground();
        return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : Color.TRANSPARENT;
    }

    /**
     * Replaces the activity's list with the given payments, idles the looper so the adapter binds,
     * and returns the row view at the given position.
     */
    private static View row(HistoryActivity activity, List<Payment> payments, int position) {
        activity.showPayments(payments);
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(R.id.rv)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void statusStripLabelsColoursAndMenuPerStatusAlsoOnRecycledRows() {
        HistoryActivity activity = Robolectric.setupActivity(HistoryActivity.class);
        // Statuses 1 and 3 share the failed label and red strip. Statuses 4 and 5 share the
        // unknown label and black strip.
        String[] labels = {"تمت العملية بنجاح", "العملية فشلت", "العملية معلقة", "العملية فشلت", "حالة العملية مجهولة", "حالة العملية مجهولة"};
        int[] strips = {Color.TRANSPARENT, Color.RED, Color.GRAY, Color.RED, Color.BLACK, Color.BLACK};
        List<Payment> payments = new ArrayList<>();
        for (int status = 0; status < 6; status++)
            payments.add(payment(status));
        for (int status = 0; status < 6; status++) {
            View row = row(activity, payments, status);
            TextView strip = row.findViewById(R.id.statusDescription);
            assertEquals(labels[status], strip.getText().toString());
            assertEquals(strips[status], background(strip));
            assertEquals(status == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.img_options).getVisibility());
            // White text is checked only for the red and black strips; the grey and transparent
            // strips are not checked.
            if (status == 1 || status >= 3)
                assertEquals(Color.WHITE, strip.getCurrentTextColor());
        }
        // The date string loses its T separator and its fraction of a second, and the texts appear
        // in this order: category, amount with currency, number, date, label.
        assertEquals(List.of("فئة 500", "500.0 ريال يمني", "711000002", "2024-03-05 10:11:12", "العملية معلقة"),
                Screen.texts(row(activity, payments, 2)));

        // a failed row reused for a successful payment, then for a pending one
        int defaultText = ((TextView) row(activity, payments, 0).findViewById(R.id.statusDescription)).getCurrentTextColor();
        // With a one-item list, position 0 is rebound first with a failed payment and then with a
        // successful one. The successful binding must clear the red background, the white text and
        // the visible options button left by the failed one.
        View reused = row(activity, List.of(payment(1)), 0);
        reused = row(activity, List.of(payment(0)), 0);
        assertEquals(Color.TRANSPARENT, background(reused.findViewById(R.id.statusDescription)));
        assertEquals(defaultText, ((TextView) reused.findViewById(R.id.statusDescription)).getCurrentTextColor());
        assertEquals(View.GONE, reused.findViewById(R.id.img_options).getVisibility());
        reused = row(activity, List.of(payment(2)), 0);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.img_options).getVisibility());
    }
}
