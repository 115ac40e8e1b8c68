/*
 * Binds an OfferResult to a card row, showing the offer name, its numeric id and its sale price
 * with a currency label. setOfferResult marks bit 0x1 and invalidateAll marks 0x2, and each
 * schedules a rebind. executeBindings swaps the flags out under the lock, reads the offer once and
 * writes all three texts when either bit is set. The constructor sorts the seven views from
 * mapBindings into base-class arguments and a local name view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.shamel.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfferResultItemBinding extends OfferBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Id table for views that have no binding expressions; mapBindings places each one at the slot
     * given here.
     */
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.img_delete, 4);
        VIEW_IDS.put(R.id.tvOfferDetails, 5);
        VIEW_IDS.put(R.id.img_action, 6);
    }

    private final TextView offerNameView;
    private long dirtyFlags = -1;

    public OfferResultItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        double offerPrice = 0.0;
        String priceText = null;
        long offerId = 0;
        String idText = null;
        String offerName = null;
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags, so name, price and id come from the same OfferResult and an
        // offer set meanwhile marks a new pass.
        final OfferResult offerResult = this.offerResult;

        // The conversions run even when the offer is null, so the row then shows "0.0" plus the
        // label as the price and "0" as the id.
        if ((dirtyFlags & 0x3L) != 0) {
            if (offerResult != null) {
                offerName = offerResult.getOfferName();
                offerPrice = offerResult.getSalePrice();
                offerId = offerResult.getId();
            }
            // For a sale price of 12.5 this gives "12.5", a space and the fixed label;
            // String.valueOf switches to exponent form for large values, so 12000000.0 becomes
            // "1.2E7".
            priceText = String.valueOf(offerPrice);
            priceText = priceText + " " + "ريال";
            idText = String.valueOf(offerId);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.offerNameView, offerName);
            TextViewBindingAdapter.setText(this.offerIdView , idText);
            TextViewBindingAdapter.setText(this.priceView , priceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    /**
     * Arguments follow the base constructor's order, not slot order; for instance the id view is
     * slot 1 and the price view is slot 5.
     */
    private OfferResultItemBinding(DataBindingComponent component, View root, Object[] otherBindings) {
        super(component, root, 0,
                (ImageView) otherBindings[6],
                (ImageView) otherBindings[4],
                (CardView) otherBindings[0],
                (TextView) otherBindings[3],
                (TextView) otherBindings[1],
                (TextView) otherBindings[5]
                );

        this.cardView.setTag(null);

        // The name view in slot 2 is kept only here, because the base class has no field for it.
        this.offerNameView = (TextView) otherBindings[2];
        this.offerNameView.setTag(null);

        this.offerIdView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Property id 1 is this offer variable, the same id that setVariable dispatches on.
     */
    public void setOfferResult(OfferResult offerResult) {
        this.offerResult = offerResult;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result = true;
        if (1 == variableId) {
            setOfferResult((OfferResult) variableValue);
        }
        else { result = false; }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
