/*
 * Exposes the home dashboard's views as final fields, so fragment code can fill counts and totals
 * and attach click handlers without id lookups. The subclass resolves the views and passes them
 * in; the constructor only stores each one in the field of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the home dashboard: the operator list, the four status tiles with their counts and
 * totals, and the pending-updates button.
 */
public abstract class PaymentSummaryBinding extends ViewDataBinding {
    public final Button btnPendingUpdates;
    public final CardView layoutFailed;
    public final CardView layoutPending;
    public final CardView layoutRefused;
    public final CardView layoutSuccess;
    public final RecyclerView recyclerView;
    public final TextView txtFailedCount;
    public final TextView txtPendingCount;
    public final TextView txtPendingTotal;
    public final TextView txtRefusedCount;
    public final TextView txtSuccessCount;
    public final TextView txtSuccessTotal;

    /**
     * Parameters run alphabetically by name rather than by slot. The subclass therefore passes
     * slot 12, the button, first and slot 4, the success total, last. Swapping two arguments of
     * the same type would still compile but bind the wrong view.
     */
    protected PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPendingUpdates, CardView layoutFailed, CardView layoutPending, CardView layoutRefused
        , CardView layoutSuccess, RecyclerView recyclerView, TextView txtFailedCount, TextView txtPendingCount
        , TextView txtPendingTotal, TextView txtRefusedCount, TextView txtSuccessCount, TextView txtSuccessTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPendingUpdates = btnPendingUpdates;
        this.layoutFailed = layoutFailed;
        this.layoutPending = layoutPending;
        this.layoutRefused = layoutRefused;
        this.layoutSuccess = layoutSuccess;
        this.recyclerView = recyclerView;
        this.txtFailedCount = txtFailedCount;
        this.txtPendingCount = txtPendingCount;
        this.txtPendingTotal = txtPendingTotal;
        this.txtRefusedCount = txtRefusedCount;
        this.txtSuccessCount = txtSuccessCount;
        this.txtSuccessTotal = txtSuccessTotal;
    }
}
