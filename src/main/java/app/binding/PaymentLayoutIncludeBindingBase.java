/*
 * Base binding that keeps one included AmountBaseBinding as the public final paymentLayout field,
 * which PaymentIncludeBinding forwards invalidation and binding passes to.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentLayoutIncludeBindingBase extends ViewDataBinding {
  public final AmountBaseBinding paymentLayout;

  protected PaymentLayoutIncludeBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AmountBaseBinding paymentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentLayout = paymentLayout;
  }

}
