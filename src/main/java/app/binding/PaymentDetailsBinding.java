/*
 * Abstract base for the payment details binding. It exposes an included toolbar binding, the
 * payment button, a recycler view and eight text views as public final fields, all supplied once
 * by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentDetailsBinding extends ViewDataBinding {
    public final app.binding.ToolbarLayoutBinding toolbar;
    public final android.widget.Button paymentButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView amountText;
    public final android.widget.TextView commissionText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView offerText;
    public final android.widget.TextView paymentMessageText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView serviceTypeText;
    public final android.widget.TextView totalAmountText;

    /**
     * The subclass passes array slots to this constructor by position, so adding or moving a
     * parameter means changing every call that builds this base.
     */
    protected PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding.ToolbarLayoutBinding toolbar
        , android.widget.Button paymentButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView amountText
        , android.widget.TextView commissionText
        , android.widget.TextView noteText
        , android.widget.TextView offerClassLabel
        , android.widget.TextView paymentMessageText
        , android.widget.TextView phoneText
        , android.widget.TextView serviceTypeText
        , android.widget.TextView totalAmountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.paymentButton = paymentButton;
        this.recyclerView = recyclerView;
        this.amountText = amountText;
        this.commissionText = commissionText;
        this.noteText = noteText;
        // The offerClassLabel argument becomes the offerText field, which the subclass fills from
        // the view with id tvOffer_TopUpClass.
        this.offerText = offerClassLabel;
        this.paymentMessageText = paymentMessageText;
        this.phoneText = phoneText;
        this.serviceTypeText = serviceTypeText;
        this.totalAmountText = totalAmountText;
    }
}
