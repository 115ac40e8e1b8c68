/*
 * Shows one item in a card by writing its class name, description, formatted sale price and id
 * into four text views. setTopUp stores the item, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings snapshots and clears the flags under the lock, then
 * reads the item, builds the strings and writes all four views when either bit is set. Because
 * there is no id map, mapBindings finds all five slots through the views' binding tags alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.TopUpClass;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class BillItemBinding extends BillItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView classNameView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView priceView;
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation; -1 has both bits set at construction.
     */
    private long mDirtyFlags = -1L;

    public BillItemBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private BillItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 0 is the card root and slot 3 the id view; slots 1, 2 and 4 are kept privately
        // below. No observable fields are tracked, so the local field count is 0.
        super(_bindingComponent, _root, 0
            , (CardView) _bindings[0]
            , (TextView) _bindings[3]
            );
        this.cardView.setTag(null);
        this.classNameView = (TextView) _bindings[1];
        this.classNameView.setTag(null);
        this.descriptionView = (TextView) _bindings[2];
        this.descriptionView.setTag(null);
        this.priceView = (TextView) _bindings[4];
        this.priceView.setTag(null);
        this.idView.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a setTopUp that arrives mid-pass
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The item is read after the snapshot, so the pass uses the newest item stored.
            TopUpClass topUp = mTopUp;
        double salePriceGetSalePrice = 0;
        java.lang.String topUpGetClassName = null;
        java.lang.String topUpGetDescription = null;
        long topUpGetId = 0;
        java.lang.String stringValueOfTopUpSalePrice = null;
        java.lang.String stringValueOfTopUpId = null;
        java.lang.String topUpPrice = null;

        // Mask 0x3 covers bit 0, set by setTopUp, and bit 1, set by invalidateAll().
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the defaults stay: class name and description null, sale price
                // 0.0 and id 0. The price view then shows "0.0" with the suffix, and the id view
                // shows "0".
                if (topUp != null) {
                    // read topUp.className
                    topUpGetClassName = topUp.getClassName();
                    // read topUp.description
                    topUpGetDescription = topUp.getDescription();
                    // read topUp.salePrice
                    salePriceGetSalePrice = topUp.getSalePrice();
                    // read topUp.id
                    topUpGetId = topUp.getId();
                }


                // read String.valueOf(topUp.salePrice)
                stringValueOfTopUpSalePrice = java.lang.String.valueOf(salePriceGetSalePrice);
                // read String.valueOf(topUp.id)
                stringValueOfTopUpId = java.lang.String.valueOf(topUpGetId);


                // read String.valueOf(topUp.salePrice) + " ريال"
                topUpPrice = stringValueOfTopUpSalePrice + " ريال";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.classNameView, topUpGetClassName);
            TextViewBindingAdapter.setText(this.descriptionView, topUpGetDescription);
            // String.valueOf on a double keeps the decimal part: a sale price of 1500 becomes
            // "1500.0", followed by a space and a fixed suffix.
            TextViewBindingAdapter.setText(this.priceView, topUpPrice);
            // The long id is shown as its decimal string, for example 42 becomes "42".
            TextViewBindingAdapter.setText(this.idView, stringValueOfTopUpId);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item variable, and the cast throws ClassCastException if a value of another
        // type is passed; any other id returns false.
        if (1 == variableId) {
            setTopUp((TopUpClass) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Null is accepted and renders the default texts; the field is stored before the flag so executeBindings()
     * reads the new item.
     */
    public void setTopUp(@Nullable TopUpClass TopUp) {
        this.mTopUp = TopUp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for variable id 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
