/*
 * Base data-binding class for an offer card: it keeps the card and the id and price TextViews as
 * public fields and holds the Offers object that the subclass binds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Offers;

public abstract class OfferCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView idText;

    public final TextView priceText;
    /**
     * Set by the subclass's setOffer and read in its executeBindings.
     */
    protected Offers offer;

    /**
     * idText and priceText are taken in that order from the subclass's array slots.
     */
    protected OfferCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAction, CardView cardView, TextView idText, TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.idText = idText;
        this.priceText = priceText;
    }

}
