/*
 * Binds a layout whose root LinearLayout only includes layout_payment. The included
 * AmountBaseBinding, exposed as paymentLayout by PaymentLayoutIncludeBindingBase, is the only part
 * with bindings. This class has no variables or expressions, so each lifecycle call clears or sets
 * its own flags and then forwards to paymentLayout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PaymentIncludeBinding extends PaymentLayoutIncludeBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at slot 0 and the included layout_payment binding at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_payment"},
            new int[] {1},
            new int[] {com.sr.raadan.shamel.R.layout.layout_payment});
        // This is null because no view is looked up by resource id; both slots come from the root
        // tag and the include.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    // Dirty flag value to be set to true for all the variables in the binding
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public PaymentIncludeBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaymentIncludeBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // One local field, which onFieldChange treats as the included payment binding.
        super(bindingComponent, root, 1
              , (AmountBaseBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Routes the included binding's rebind requests through this parent.
        this.setContainedBinding(this.paymentLayout);
        setRootTag(root);
        // Resets the flags from all ones to 0x2 and invalidates paymentLayout as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        paymentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentLayout.hasPendingBindings()) {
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
        paymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is bound within this binding's pass, after the flags were cleared
        // under the lock.
        executeBindingsOn(paymentLayout);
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
