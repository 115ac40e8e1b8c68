/*
 * Maps the offers detail layout into six slots and binds no data: a LinearLayout root plus two
 * buttons, a card, a text view and a RecyclerView found by id, which the constructor hands to the
 * base class in its parameter order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;

public class OffersDetailBinding extends AbstractOffersDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_show_offers, 1);
        sViewsWithIds.put(R.id.btncheckLoan, 2);
        sViewsWithIds.put(R.id.cardOfferDetails, 3);
        sViewsWithIds.put(R.id.txtOfferDetails, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    private final LinearLayout mboundView0;
    /**
     * -1 keeps the binding dirty until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public OffersDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OffersDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: slot 2 (R.id.btncheckLoan) becomes checkLoanButton
        // and slot 1 (R.id.img_show_offers) becomes showOffersButton; both are Buttons, so a swap
        // would still compile.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (CardView) bindings[3]
            , (Button) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x1 and requests the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored; the result is always true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
