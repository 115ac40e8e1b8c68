/*
 * Abstract base for the exchange info layout. Its constructor receives the layout's five views but
 * forwards only the binding component, root and local field count to ViewDataBinding, so no view
 * references are kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ExchangeInfoBaseBinding extends ViewDataBinding {

  protected ExchangeInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exchangeInfo, ImageView imgWhatsapp, ImageView imgWhatsapp2, LinearLayout layoutPhone,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
