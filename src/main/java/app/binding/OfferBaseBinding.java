/*
 * Base binding for an offer row that keeps the bound OfferResult in a protected field for subclass
 * setters. It exposes the card container and the id and price text views as public final fields,
 * assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.OfferResult;

public abstract class OfferBaseBinding extends ViewDataBinding {

    protected OfferResult offerResult;

    public final CardView cardView;
    public final TextView offerIdView;
    public final TextView priceView;


    protected OfferBaseBinding(Object component, View root, int localFieldCount
            , ImageView img_action, ImageView img_delete, CardView item, TextView tv_offercode,
            TextView tv_offerid, TextView tvPrice)
    {
        super(component, root, localFieldCount);
        this.cardView = item;
        this.offerIdView = tv_offerid;
        this.priceView = tvPrice;
    }
}
