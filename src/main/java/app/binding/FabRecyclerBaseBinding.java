/*
 * Abstract base for a screen that holds an included toolbar binding, a floating action button and
 * a list as public final fields. The concrete binding supplies them from its slot array and then
 * registers the included toolbar as a contained binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public abstract class FabRecyclerBaseBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final RecyclerView recyclerView;

  protected FabRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout, FloatingActionButton fab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }
}
