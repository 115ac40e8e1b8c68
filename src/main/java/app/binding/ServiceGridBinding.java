package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the services grid layout, whose only exposed view is the recycler view.
 */
public abstract class ServiceGridBinding extends ViewDataBinding {
    /**
     * Set once from mapped slot 1 by ServiceGridBindingImpl. The root view is not exposed here.
     */
    public final RecyclerView recyclerView;

    protected ServiceGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
