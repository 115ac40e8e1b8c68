/*
 * Base type for an offer list-item binding, holding the card root and the id TextView as public
 * fields and the bound Offers in a protected field that a subclass fills and reads when rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Offers;

public abstract class AbstractOfferItemBinding extends ViewDataBinding {

    public final TextView idTextView;
    public final CardView root;
    protected Offers offer;

    protected AbstractOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView root, TextView idTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.idTextView = idTextView;
    }

}
