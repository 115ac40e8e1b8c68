/*
 * Base binding that holds a button and a RecyclerView from one layout as public final fields, set
 * once by a subclass constructor after the library base is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionRecyclerBinding extends ViewDataBinding {

    public final Button actionButton;
    public final RecyclerView recyclerView;

    protected ActionRecyclerBinding(Object component, View root, int localFieldCount, Button btnAction, RecyclerView rv) {
        super(component, root, localFieldCount);
        this.actionButton = btnAction;
        this.recyclerView = rv;
    }

}
