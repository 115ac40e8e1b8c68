/*
 * Wires the cash-in request layout to its binding. A static table maps six view ids to slots in
 * the array that mapBindings fills. The private constructor then passes those slots to the base
 * class in that class's parameter order. The dirty-flag cycle only records that a rebind was asked
 * for: invalidateAll sets a bit, and requestRebind schedules executeBindings, which just clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

    /**
     * Binds the cash-in request form; all six views are found by id and nothing is bound from data.
     */
    public class CashInRequestBinding extends ButtonImageBindingBase  {

        private static final ViewDataBinding.IncludedLayouts includes = null ;
        /**
         * Slot numbers start at 1 because slot 0 is always the root view, so the largest slot plus
         * one gives the size 7 passed to mapBindings.
         */
        private static final SparseIntArray viewsWithIds ;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.textInputLayout, 1);
            viewsWithIds.put(R.id.etAccountNumber, 2);
            viewsWithIds.put(R.id.etAmount, 3);
            viewsWithIds.put(R.id.PickImage, 4);
            viewsWithIds.put(R.id.img, 5);
            viewsWithIds.put(R.id.btnTransfer, 6);

        }
        // views
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public CashInRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
        }
        private CashInRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 0 registers no observable child, so onFieldChange has no
            // field to report. Slots 4 and 6 are the two buttons, and slots 2 and 3 are the two
            // text fields.
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // The root's layout tag is cleared once mapBindings has read it, and setRootTag then
            // links the root to this binding.
            this.rootLayout.setTag(null);
            setRootTag(root);
            // This first invalidation replaces the all-ones start value and schedules a pass that
            // only clears the flags.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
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
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
