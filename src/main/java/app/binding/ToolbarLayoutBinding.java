/*
 * Abstract base for the toolbar layout, holding the toolbar root, the back image and the title
 * text as public final fields. Screens that include the toolbar hold their child binding through
 * this type, so code can reach these views without knowing the concrete class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final TextView titleView;

  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView backButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleView = titleView;
  }
}
