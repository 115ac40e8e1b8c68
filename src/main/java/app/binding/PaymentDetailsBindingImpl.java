/*
 * Binds the payment details layout, which has no variables of its own but includes the toolbar
 * layout as a nested binding. mapBindings fills twelve slots: the root, the toolbar binding at
 * slot 1 and ten views found by id. The private constructor hands these to the base class. The
 * calls invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner are each passed
 * on to the toolbar, so the two bindings stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sr.raadan.shamel.R;

    public class PaymentDetailsBindingImpl extends PaymentDetailsBinding  {

        private static final ViewDataBinding.IncludedLayouts includes ;
        private static final SparseIntArray viewsWithIds ;
        static {
            includes = new ViewDataBinding.IncludedLayouts(12);
            // The include sits under slot 0, the root, and its binding goes into slot 1. The array
            // size 12 must cover slot 11, the largest id slot.
            includes.setIncludes(0, new String[] {"my_toolbar_layout"}, new int[] {1}, new int[] {R.layout.my_toolbar_layout});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.tvPhone, 2);
            viewsWithIds.put(R.id.tvServiceType, 3);
            viewsWithIds.put(R.id.tvOffer_TopUpClass, 4);
            viewsWithIds.put(R.id.tvNote, 5);
            viewsWithIds.put(R.id.tvAmount, 6);
            viewsWithIds.put(R.id.tvCommission, 7);
            viewsWithIds.put(R.id.tvTotalAmount, 8);
            viewsWithIds.put(R.id.recyclerView, 9);
            viewsWithIds.put(R.id.btnPayment, 10);
            viewsWithIds.put(R.id.tvPaymentMessage, 11);

        }
        // views
        private final android.widget.LinearLayout rootLayout;

        public PaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
        }
        private PaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 matches local field id 0, the one id that onFieldChange
            // handles.
            super(bindingComponent, root, 1
                , (app.binding.ToolbarLayoutBinding) bindings[1]
                , (android.widget.Button) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
            );
            // Making this binding the toolbar's container sends the toolbar's rebind requests
            // through this binding.
            setContainedBinding(toolbar);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x2L;
            }
            // The included toolbar is invalidated too, so a full refresh also re-applies its
            // bindings.
            toolbar.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the toolbar counts as pending here, since this binding is the one
            // that runs it.
            if (toolbar.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
                return variableSet;
        }


        @Override
        protected void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
            // The flags are cleared before the toolbar runs, and this layout binds no values of
            // its own, so the toolbar pass is the only work done.
            ViewDataBinding.executeBindingsOn(toolbar);
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The toolbar is given the same owner, so both bindings share one lifecycle owner.
            this.toolbar.setLifecycleOwner(lifecycleOwner);
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; a change of all its properties (BR._all, id 0)
        // marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
