/*
 * Abstract holder for a card list item's views: the card root and an id text view, plus the
 * current item that a concrete binding reads in executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.TopUpClass;

@SuppressWarnings("unchecked")
public abstract class BillItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView idView;
  /**
   * Written by setTopUp in the subclass; may be null.
   */
  protected TopUpClass mTopUp;

  protected BillItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView idView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.idView = idView;
  }
}
