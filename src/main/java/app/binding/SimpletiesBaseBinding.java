/*
 * Abstract base exposing a single list view as a public final field, set from the concrete
 * binding's slot array during construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class SimpletiesBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected SimpletiesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
