/*
 * Base binding for a layout with an included toolbar and a frame layout; the toolbar's binding is
 * kept as a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameIncludeBindingBase extends ViewDataBinding {
  public final ToolbarLayoutBinding toolbar;

  protected FrameIncludeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

}
