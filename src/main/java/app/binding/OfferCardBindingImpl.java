/*
 * Fills an offer card from an Offers bean. setOffer stores the bean and marks bit 0x1, and
 * executeBindings reads the name, description, sale price and id and writes them to four
 * TextViews. mapBindings fills six slots, with slot 5 taken from the img_action id; the
 * constructor hands slots 0, 1, 4 and 5 to the base class and keeps slots 2 and 3 itself. Every
 * method that touches dirtyFlags does so under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Offers;
import com.sr.raadan.shamel.R;

public class OfferCardBindingImpl extends OfferCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    static {
        includes = null;
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.img_action, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll makes this 0x2; after that, 0x1 marks
     * a new offer and 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;

    private final TextView descriptionText;

    private final TextView offerNameText;

    public OfferCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
    }
    private OfferCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id view is slot 4 and the price view is slot 1, so they do not follow the order of
        // the view ids.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );

        this.cardView.setTag(null);

        this.offerNameText = (TextView) bindings[2];

        this.offerNameText.setTag(null);

        this.descriptionText = (TextView) bindings[3];

        this.descriptionText.setTag(null);


        // The base class stores these two views, so their tags are cleared here, after the base
        // constructor has assigned them.
        idText.setTag(null);
        priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setOffer call during this pass leaves its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The price is formatted with String.valueOf(double), so 1500.0 shows as 1500.0 and
        // 10000000.0 as 1.0E7, each followed by the fixed suffix.
        double offerSalePrice = 0.0;
        java.lang.String stringOfferSalePriceString = null;
        java.lang.String offerOfferName = null;
        java.lang.String offerDescription = null;
        Offers offer = this.offer;

        java.lang.String stringOfferIdLongToStringOffer = null;

        long offerId = 0;

        // Either bit 0x1 or bit 0x2 triggers reading the offer and writing all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null offer the defaults stay: name and description are null, the price is
                // 0.0 and the id is 0, so the card shows 0 as the id and 0.0 plus the suffix as
                // the price.
                if (offer != null) {
                    // read offer.offerName
                    offerOfferName = offer.getOfferName();
                    // read offer.description
                    offerDescription = offer.getDescription();
                    // read offer.salePrice
                    offerSalePrice = offer.getSalePrice();
                    // read offer.id
                    offerId = offer.getId();
                }


                // read String.valueOf(offer.salePrice)
                stringOfferSalePriceString = String.valueOf(offerSalePrice);
                // read String.valueOf(offer.id)
                stringOfferIdLongToStringOffer = String.valueOf(offerId);


                // read (String.valueOf(offer.salePrice)) + (" ريال")
                stringOfferSalePriceString = stringOfferSalePriceString + " ريال";
        }

        // idText gets the offer id, and the offer name goes to offerNameText.
        if ((dirtyFlags & 0x3L) != 0) {

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, offerDescription);

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, stringOfferIdLongToStringOffer);

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerNameText, offerOfferName);

                // API call
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringOfferSalePriceString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which still passes the 0x3 test in
            // executeBindings.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled; a value that is not an Offers fails the cast, and any other id
        // returns false.
        if (1 == variableId) {

            setOffer((Offers) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }


    public void setOffer(Offers offer) {

        // Stored before the bit is set, so the scheduled pass reads the new offer;
        // notifyPropertyChanged(1) then tells observers, and requestRebind schedules
        // executeBindings.
        this.offer = offer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
