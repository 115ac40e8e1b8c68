/*
 * Binds the payment list screen, which has no variables and nests a layout_payment binding at slot
 * 1. mapBindings fills nine slots: the root, the nested binding and seven views found by id, among
 * them the two radio buttons, the search views and the recycler view. The private constructor
 * passes these to the base class by position. Refresh, pending checks, binding runs and the
 * lifecycle owner are all passed on to the nested paymentLayout binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sr.raadan.shamel.R;

    public class PaymentListBinding extends FragmentBasePaymentBinding  {

        private static final ViewDataBinding.IncludedLayouts includes ;
        private static final SparseIntArray viewsWithIds ;
        static {
            includes = new ViewDataBinding.IncludedLayouts(9);
            // The include is declared under the root, slot 0, and its binding takes slot 1.
            // IncludedLayouts is sized 9 to match the slot count passed to mapBindings.
            includes.setIncludes(0, new String[] {"layout_payment"}, new int[] {1}, new int[] {R.layout.layout_payment});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.segmentedPaidType, 2);
            viewsWithIds.put(R.id.btnPrePayed, 3);
            viewsWithIds.put(R.id.btnPostPayed, 4);
            viewsWithIds.put(R.id.search_topup, 5);
            viewsWithIds.put(R.id.lav_search, 6);
            viewsWithIds.put(R.id.edSearch, 7);
            viewsWithIds.put(R.id.recyclerView, 8);

        }
        // views
        private final android.widget.LinearLayout rootLayout;

        public PaymentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
        }
        private PaymentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The arguments follow the base constructor's order, not slot order, so slot 4 comes
            // before slot 3, and any change to the base signature must be mirrored here.
            super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.EditText) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (app.binding.AmountBaseBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (info.hoang8f.android.segmented.SegmentedGroup) bindings[2]
            );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            // This runs after the base constructor has stored paymentLayout, so the inherited
            // field is already set when it becomes a contained binding of this one.
            setContainedBinding(paymentLayout);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x2L;
            }
            // Invalidating the nested binding as well lets a full refresh reach the views inside
            // layout_payment.
            paymentLayout.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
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
            boolean variableSet = true;
                return variableSet;
        }


        @Override
        protected void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
            // The nested binding's pending work runs here, after this binding's own flags are
            // cleared.
            ViewDataBinding.executeBindingsOn(paymentLayout);
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            this.paymentLayout.setLifecycleOwner(lifecycleOwner);
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the included binding; a change of all its properties (BR._all, id 0)
            // marks this binding dirty.
            if (localFieldId == 0 && fieldId == 0) {
                // Only this path sets flag 0x1, and executeBindings clears it without reading it.
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
}
