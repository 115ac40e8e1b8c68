/*
 * Wraps a layout whose root LinearLayout includes the payment form; the form's binding becomes the
 * superclass's paymentLayout. This binding has no variables of its own, and its work is keeping
 * the included binding in step. executeBindings runs the child's pending bindings and
 * hasPendingBindings checks both bindings. invalidateAll and setLifecycleOwner are forwarded to
 * the child, and a change the child reports marks this binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sr.raadan.shamel.R;

public class PaymentLayoutBinding extends PaymentHostBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // The include sits in slot 0, the root, and its binding is placed in slot 1 of the
        // mapBindings array, which the constructor casts to AmountBaseBinding.
        INCLUDES.setIncludes(0, new String[] { "layout_payment" }, new int[]{ 1 }, new int[]{ R.layout.layout_payment });
        VIEW_IDS = null;
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PaymentLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(paymentLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) { return true; }
        }
        if (paymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private PaymentLayoutBinding(DataBindingComponent component, View root
            , Object[] otherBindings) {
        // One local field slot is reserved, matching the single field id 0 that onFieldChange
        // handles.
        super(component, root, 1,
                (app.binding.AmountBaseBinding) otherBindings[1]);

        // Making this binding the child's container lets the child's rebind requests go through
        // this binding.
        setContainedBinding(paymentLayout);

        rootLayout = (LinearLayout) otherBindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (PaymentLayoutBinding.this) {
            dirtyFlags = 0x2L;
        }
        paymentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; a change of all its properties (BR._all, id 0)
        // marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the library that the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }
}
