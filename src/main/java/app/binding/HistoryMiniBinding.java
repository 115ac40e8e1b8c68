/*
 * Binds a screen with a linear-layout root that includes the toolbar layout, plus a list found by
 * id, in three slots. The toolbar's binding is registered as contained, and this class forwards
 * invalidation, execution, pending checks and the lifecycle owner to it. Its own dirty flag uses
 * bit 1 for invalidateAll and bit 0 for a change that the toolbar reports through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;

@SuppressWarnings("unchecked")
public class HistoryMiniBinding extends ToolbarRecyclerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the include sits on the root (slot 0), and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[] {"my_toolbar_layout"},
                new int[] {1},
                new int[] {R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The list fills slot 2 by id.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HistoryMiniBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryMiniBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field, for the included toolbar.
        super(_bindingComponent, _root, 1
            , (ToolbarLayoutBinding) _bindings[1]
            , (RecyclerView) _bindings[2]
            );
        this.setContainedBinding(this.toolbarLayout);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);

        // invalidateAll() runs only after the root field is assigned.
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending work runs in the same pass, after this binding's flag is reset.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated before this binding requests its own rebind.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables exist here; any id yields true and nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
