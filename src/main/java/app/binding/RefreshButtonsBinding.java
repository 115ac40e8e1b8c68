/*
 * Binds a layout whose root LinearLayout includes the toolbar layout and holds three buttons,
 * which are handed to ToolbarButtonsBindingBase as btnOffers, btnTopUpClasses and btnTopUpService.
 * There are no variables or expressions here, so the included toolbar is the only bound part. The
 * constructor links it as a contained binding, and each later invalidation, pending check,
 * lifecycle change and binding pass is forwarded to it after this binding's own flags are handled.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RefreshButtonsBinding extends ToolbarButtonsBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root at slot 0 hosts the include tagged my_toolbar_layout, which is
        // bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"my_toolbar_layout"},
            new int[] {1},
            new int[] {com.sr.raadan.shamel.R.layout.my_toolbar_layout});
        // The buttons are found by id: btnRefershTopUpClasses in slot 2, btnRefershTopUpService in
        // slot 3 and btnRefershOffers in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.btnRefershTopUpClasses, 2);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.btnRefershTopUpService, 3);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.btnRefershOffers, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    // Dirty flag value to be set to true for all the variables in the binding
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public RefreshButtonsBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RefreshButtonsBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Slot 4 is passed first as btnOffers, then slots 2 and 3 as btnTopUpClasses and
        // btnTopUpService, following the base constructor's order.
        super(bindingComponent, root, 1
              , (ToolbarLayoutBinding) bindings[1]
              , (android.widget.Button) bindings[4]
              , (android.widget.Button) bindings[2]
              , (android.widget.Button) bindings[3]
        );
        // Routes the toolbar's rebind requests through this parent.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last because it calls toolbar.invalidateAll; it sets the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // the layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }



        @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar is bound, so a change during
            // the pass marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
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
