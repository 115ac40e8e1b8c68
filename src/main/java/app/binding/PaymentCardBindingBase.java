/*
 * Base binding for a payment card: the card root view is public, and a protected Payment field
 * holds the bean for subclasses to bind into the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Payment;

public abstract class PaymentCardBindingBase extends ViewDataBinding {
  protected Payment payment;

  public final CardView cardRoot;

  protected PaymentCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView imageView, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
  }
}
