/*
 * Abstract base that exposes one list view as a public final field, filled by a concrete binding
 * from its slot array during construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class HistoryBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
