/*
 * Base data-binding class for a screen with an included toolbar and a list: it exposes the
 * toolbar's binding and the RecyclerView as public fields for callers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding toolbarBinding;

    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding toolbarBinding, RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = rv;
    }

}
