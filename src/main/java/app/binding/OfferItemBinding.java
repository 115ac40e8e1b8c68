/*
 * Binds an Offers bean to four text views of a card list item: name, description, a price with a
 * fixed suffix, and the id. setOffers stores the bean and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings copies and clears the bits under the instance lock before formatting
 * and writing the texts. No view ids are mapped, so all five slots come from mapBindings alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Offers;

public class OfferItemBinding extends AbstractOfferItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id map, slots 1 to 4 are filled only from the layout's bound views; the
        // count 5 passed to mapBindings must cover index 4.
        sViewsWithIds = null;
    }
    private final TextView descriptionTextView;
    private final TextView nameTextView;
    private final TextView priceTextView;
    private long mDirtyFlags = -1L;

    public OfferItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfferItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] becomes the base class's idTextView, whose tag is also cleared below.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            );
        this.root.setTag(null);
        this.descriptionTextView = (TextView) bindings[3];
        this.descriptionTextView.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.priceTextView = (TextView) bindings[2];
        this.priceTextView.setTag(null);
        this.idTextView.setTag(null);
        this.setRootTag(root);
        // Called last so the first pass writes all four views before any offer is set.
        invalidateAll();
    }

    /**
     * Sets flag 0x1 and calls notifyPropertyChanged with variable id 1. A null offer makes the price show 0.0 and the
     * id show 0, not blank text.
     */
    public void setOffers(Offers offers) {
        this.offer = offers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setOffers during this pass sets its
            // bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceText = null;
        java.lang.String description = null;
        java.lang.String offerName = null;
        double salePrice = 0;
        java.lang.String idText = null;
        long offerId = 0;
        java.lang.String stringOfferPrice = null;
        com.sr.raadan.bean.Offers offers = this.offer;

        // The price text comes from String.valueOf(double): a salePrice of 250 shows as 250.0
        // followed by the suffix, and 12500000 shows as 1.25E7, since Java switches to scientific
        // notation at ten million.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass; description and name stay null without an
                // offer, which blanks those views.
                if (offers != null) {
                    // read offer.description
                    description = offers.getDescription();
                    // read offer.salePrice
                    salePrice = offers.getSalePrice();
                    // read offer.offerName
                    offerName = offers.getOfferName();
                    // read offer.id
                    offerId = offers.getId();
                }


                // read String.valueOf(offer.salePrice)
                stringOfferPrice = java.lang.String.valueOf(salePrice);


                // read (String.valueOf(offer.salePrice)) + (" ريال")
                priceText = (stringOfferPrice) + (" ريال");


                // read String.valueOf(offer.id)
                idText = java.lang.String.valueOf(offerId);
        }
        // Writes use the same mask, so a pass with no bits set leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, offerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextView, idText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the rebind bit 0x2, which the 0x3 mask in executeBindings() picks up.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            // Any non-Offers value throws ClassCastException; null is passed on to setOffers.
            setOffers((Offers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
