/*
 * Binds the transfer screen and drives the nested toolbar binding along with itself. The static
 * tables tell mapBindings to bind the my_toolbar_layout include into slot 1 and to find the tabs
 * and the pager by id in slots 2 and 3. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to the toolbar binding, so a rebind of this screen also rebinds the
 * toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.shamel.R;

/**
 * Binds activity_main_transfer_to_account: a linear root holding the my_toolbar_layout include in
 * slot 1, the tabs in slot 2 and the pager in slot 3.
 */
public class TabsBindingImpl extends TabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root, index 0, and its binding lands in slot 1. The size of 4
        // covers the root, the include and the two id-mapped views.
        sIncludes.setIncludes(0,
            new String[] {"my_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (ToolbarLayoutBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        // Marks the toolbar binding as contained in this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; onFieldChange uses 0x1 for toolbar changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar binding as well, so both are dirty before the rebind is
        // requested.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar still has work, even when its own flags
        // are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; a change of all its properties (BR._all, id 0)
        // marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For example, localFieldId 0 with fieldId 0 ORs in 0x1 and returns true; any
                // other pair is ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar's bindings run, since this layout has no
        // expressions of its own.
        executeBindingsOn(toolbarLayout);
    }
}
