/*
 * Base binding for a region card: it exposes the card and its id and name text views, and holds a
 * protected Regions bean that RegionItemBinding sets and reads when filling those texts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Regions;

public abstract class RegionCardBindingBase extends ViewDataBinding {
  protected Regions region;

  public final CardView card;

  public final TextView regionIdText;

  public final TextView regionNameText;

  protected RegionCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView regionIdText, TextView regionNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.regionIdText = regionIdText;
    this.regionNameText = regionNameText;
  }
}
