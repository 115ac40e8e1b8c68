/*
 * Binds a screen whose relative-layout root includes a toolbar layout, plus a list and a floating
 * action button found by id. The included toolbar gets its own binding, registered as contained.
 * Each of invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner handles this
 * binding's own state and then forwards to the toolbar. Only the toolbar include can mark this
 * binding dirty, through onFieldChange on local field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sr.raadan.shamel.R;

@SuppressWarnings("unchecked")
public class HistoryBinding extends FabRecyclerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the include lives on the root (slot 0), and its binding, inflated from the
        // toolbar layout, goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[] {"my_toolbar_layout"},
                new int[] {1},
                new int[] {R.layout.my_toolbar_layout});
        // The list and the button are found by id into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HistoryBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The one local field pairs with the included toolbar binding passed to setContainedBinding.
        super(_bindingComponent, _root, 1
            , (ToolbarLayoutBinding) _bindings[1]
            , (FloatingActionButton) _bindings[3]
            , (RecyclerView) _bindings[2]
            );
        // Registering the toolbar as contained lets it be executed and invalidated together with
        // this binding.
        this.setContainedBinding(this.toolbarLayout);
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child pass runs after this binding's flag is cleared, so the toolbar's views are
        // updated in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full invalidation; bit 0 is set only by onFieldChange.
            mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; a change of all its properties (BR._all, id 0)
        // marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
