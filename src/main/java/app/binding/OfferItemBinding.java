package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Offers;

/**
 * Binding for an offer item: name, price, description and id are filled from the bound Offers
 * object.
 */
public class OfferItemBinding extends AbstractOfferItemBinding {

    private static final i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table. All four text views and the root are found as tagged slots 0 to 4.
        sViewsWithIds = null;
    }
    private final TextView descriptionTextView;
    private final TextView nameTextView;
    private final TextView priceTextView;
    private long mDirtyFlags = -1L;

    public OfferItemBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfferItemBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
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
        this.z(root);
        q();
    }

    /**
     * Sets flag 0x1 and calls a with variable id 1. A null offer makes the price show 0.0 and the
     * id show 0, not blank text.
     */
    public void setOffers(Offers offers) {
        this.offer = offers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        super.w();
    }

    @Override
    protected void h() {
        // The flags are taken and reset under the lock, so a concurrent set is kept for the next
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offer1Price1Salar = null;
        java.lang.String description = null;
        java.lang.String offer1Name = null;
        double offer1Price = 0;
        java.lang.String offer1IdString = null;
        long offer1Id = 0;
        java.lang.String stringOfferPrice = null;
        com.sr.raadan.bean.Offers offers = this.offer;

        // Runs when either the offer changed (0x1) or a full rebind was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Without an offer, the price and id keep their zero defaults, and the two strings
                // below are still built from those zeros.
                if (offers != null) {
                    // read offer.description
                    description = offers.getDescription();
                    // read offer.salePrice
                    offer1Price = offers.getSalePrice();
                    // read offer.offerName
                    offer1Name = offers.getOfferName();
                    // read offer.id
                    offer1Id = offers.getId();
                }


                // read String.valueOf(offer.salePrice)
                stringOfferPrice = java.lang.String.valueOf(offer1Price);


                // read (String.valueOf(offer.salePrice)) + (" ريال")
                offer1Price1Salar = (stringOfferPrice) + (" ريال");


                // read String.valueOf(offer.id)
                offer1IdString = java.lang.String.valueOf(offer1Id);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            o0.a_2.b(this.descriptionTextView, description);
            o0.a_2.b(this.nameTextView, offer1Name);
            o0.a_2.b(this.priceTextView, offer1Price1Salar);
            o0.a_2.b(this.idTextView, offer1IdString);
        }
    }

    @Override
    public void q() {
        synchronized(this) {
                // Sets the rebind bit 0x2, which the 0x3 mask in h() picks up.
                mDirtyFlags = 0x2L;
        }
        w();
    }

    @Override
    public boolean p() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean A(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, cast to Offers.
        if (1 == variableId) {
            setOffers((Offers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
