/*
 * Binds a list screen whose root LinearLayout includes layout_payment and holds the radio group,
 * search row, recycler view and offer card exposed by PaymentListBindingBase. The layout declares
 * no variables or expressions, so all binding work happens in the included AmountBaseBinding. The
 * constructor registers that binding as contained, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's flags and then forward to it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PaymentListScreenBinding extends PaymentListBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root at slot 0 includes layout_payment, whose binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_payment"},
            new int[] {1},
            new int[] {com.sr.raadan.shamel.R.layout.layout_payment});
        // Slots 2 to 10 are found by resource id: the segmented group, both radio buttons, the
        // search row, the animation, the search field, the recycler view, and the offer card and
        // its text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.segmentedPaidType, 2);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.btnPrePayed, 3);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.btnPostPayed, 4);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.search_topup, 5);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.lav_search, 6);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.edSearch, 7);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.recyclerView, 8);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.cardOfferDetails, 9);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.txtOfferDetails, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    // Dirty flag value to be set to true for all the variables in the binding
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public PaymentListScreenBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaymentListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnPostPayed in slot 4
        // becomes rbPostPayed and btnPrePayed in slot 3 becomes rbPrePayed.
        super(bindingComponent, root, 1
              , (android.widget.RadioButton) bindings[4]
              , (android.widget.RadioButton) bindings[3]
              , (androidx.cardview.widget.CardView) bindings[9]
              , (android.widget.EditText) bindings[7]
              , (com.airbnb.lottie.LottieAnimationView) bindings[6]
              , (AmountBaseBinding) bindings[1]
              , (androidx.recyclerview.widget.RecyclerView) bindings[8]
              , (android.widget.LinearLayout) bindings[5]
              , (info.hoang8f.android.segmented.SegmentedGroup) bindings[2]
              , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Routes the included binding's rebind requests through this parent.
        this.setContainedBinding(this.paymentLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and also invalidates paymentLayout, so the
        // first pass binds it fully.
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
        // Pending work in paymentLayout keeps this binding pending even when its own flags are
        // clear.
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
        // Forwards the owner so observers inside the included layout follow the same lifecycle.
        paymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included binding runs, so a change
            // during the pass marks this binding dirty again.
            mDirtyFlags = 0;
        }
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
