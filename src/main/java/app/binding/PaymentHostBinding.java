/*
 * Abstract base whose only member is an included AmountBaseBinding, exposed as paymentLayout and
 * set once by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentHostBinding extends ViewDataBinding {
    public final AmountBaseBinding paymentLayout;

    protected PaymentHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AmountBaseBinding paymentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentLayout = paymentLayout;
    }
}
