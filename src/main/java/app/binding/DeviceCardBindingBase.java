/*
 * Base binding for a device card that keeps the card view public, plus a protected Gson JsonObject
 * that a subclass's setter stores and its binding pass reads.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;

public abstract class DeviceCardBindingBase extends ViewDataBinding {
  protected JsonObject device;

  public final CardView card;

  protected DeviceCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imgDelete, ImageView imgDisable, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
