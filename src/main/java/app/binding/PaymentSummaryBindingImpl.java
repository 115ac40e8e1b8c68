/*
 * mapBindings walks the inflated fragment_home tree and puts each view whose id is in the static
 * table into its slot of a thirteen-slot array, with the root in slot 0. The private constructor
 * hands slots 1 to 12 to the base class and keeps the root itself. There are no variables or
 * observables, so the dirty flag only signals a pending rebind, which executeBindings clears
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;

/**
 * Binds fragment_home: a linear root with twelve views found by id in slots 1 to 12 and nothing
 * bound from data.
 */
public class PaymentSummaryBindingImpl extends PaymentSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each tile's card takes the slot just before its text views; for example, layoutPending
        // is 5, its count 6 and its total 7. The highest slot, 12, plus the root gives the 13
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.layoutSuccess, 2);
        sViewsWithIds.put(R.id.txtSuccessCount, 3);
        sViewsWithIds.put(R.id.txtSuccessTotal, 4);
        sViewsWithIds.put(R.id.layoutPending, 5);
        sViewsWithIds.put(R.id.txtPendingCount, 6);
        sViewsWithIds.put(R.id.txtPendingTotal, 7);
        sViewsWithIds.put(R.id.layoutFailed, 8);
        sViewsWithIds.put(R.id.txtFailedCount, 9);
        sViewsWithIds.put(R.id.layoutRefused, 10);
        sViewsWithIds.put(R.id.txtRefusedCount, 11);
        sViewsWithIds.put(R.id.btnPendingUpdates, 12);
    }
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the base constructor's alphabetical parameters; for example,
        // bindings[8] is layoutFailed and bindings[5] is layoutPending.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (CardView) bindings[8]
            , (CardView) bindings[5]
            , (CardView) bindings[10]
            , (CardView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit this binding uses. hasPendingBindings stays true until
            // executeBindings sets the flag back to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, since fragment_home declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
