/*
 * Binds the device list dialog layout directly on ViewDataBinding. The constructor turns the three
 * slots into the root, the included toolbar binding and the list, and exposes the toolbar and the
 * list as public fields. Dirty bits record a full rebind (0x2) and toolbar changes (0x1).
 * Executing clears them and forwards to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;

/**
 * Binds customer_devices_dialog: a linear root holding the my_toolbar_layout include in slot 1 and
 * the device list in slot 2.
 */
public class ListWithToolbarBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, toolbar include 1 and list 2. The IncludedLayouts size, the
        // mapBindings count and the casts below must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"my_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public final ToolbarLayoutBinding toolbar;
    public final RecyclerView recyclerView;
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar.
        super(bindingComponent, root, 1);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        // The list was found by id rather than by a binding tag, so only the root's marker tag
        // needs clearing.
        this.recyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means a full rebind. Invalidating the toolbar as well makes its next pass rebind
            // all of its views.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the toolbar has queued work, so executing this binding flushes both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; any id is accepted without effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle as the dialog.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; a change of all its properties (BR._all, id 0)
        // marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change raised while the toolbar executes stays marked for a
            // later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
