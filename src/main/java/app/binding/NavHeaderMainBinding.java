/*
 * Abstract base for the navigation header. It exposes a logout image and two text views, for the
 * account number and the display name, as public final fields that a concrete binding fills from
 * its slot array; DrawerMainBinding holds it as navHeader.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class NavHeaderMainBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoutButton;
  @NonNull
  public final TextView accountNumberView;
  @NonNull
  public final TextView displayNameView;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoutButton, TextView accountNumberView, TextView displayNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.accountNumberView = accountNumberView;
    this.displayNameView = displayNameView;
  }
}
