/*
 * Abstract base for a screen made of an included toolbar binding and a list, both public final
 * fields. The concrete binding registers the toolbar as a contained binding right after this
 * constructor returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;
  @NonNull
  public final RecyclerView recyclerView;

  protected ToolbarRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.recyclerView = recyclerView;
  }
}
