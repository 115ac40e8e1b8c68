/*
 * Binds a form whose root LinearLayout includes the toolbar layout and holds two spinners, a phone
 * field with its input layout and a payment button. Only the toolbar has bindings of its own. The
 * constructor resolves seven slots, passes the views to SpinnerFormBindingBase, links the toolbar
 * as a contained binding and invalidates everything. Later invalidation, pending checks, lifecycle
 * owner changes and binding passes go to the toolbar after this binding's own flags are handled.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PaymentFormBinding extends SpinnerFormBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root at slot 0 hosts the include tagged my_toolbar_layout, which is
        // bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"my_toolbar_layout"},
            new int[] {1},
            new int[] {com.sr.raadan.shamel.R.layout.my_toolbar_layout});
        // Slots 2 to 6 are found by resource id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.spBillType, 2);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.spRegion, 3);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.textInputLayoutPhone, 4);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.etPhone, 5);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.btnPayment, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    // Dirty flag value to be set to true for all the variables in the binding
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public PaymentFormBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used for observing the toolbar binding, matching the check in
        // onFieldChange.
        super(bindingComponent, root, 1
              , (ToolbarLayoutBinding) bindings[1]
              , (android.widget.Button) bindings[6]
              , (android.widget.EditText) bindings[5]
              , (android.widget.Spinner) bindings[2]
              , (android.widget.Spinner) bindings[3]
              , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
        // Routes the toolbar's rebind requests through this binding.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must follow the field assignments, since it calls toolbar.invalidateAll; it leaves
        // the flags at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its next pass rebinds every expression it has.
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
        // A toolbar with pending work also counts as pending here.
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
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before forwarding, so a change during the pass
            // marks the binding dirty again.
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
