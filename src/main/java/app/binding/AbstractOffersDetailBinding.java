/*
 * Base type for the offers detail screen binding; it keeps two buttons, a card, a RecyclerView and
 * a TextView as public final fields for callers to wire up.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractOffersDetailBinding extends ViewDataBinding {

    public final Button checkLoanButton;
    public final CardView offerDetailsCard;
    public final Button showOffersButton;
    public final RecyclerView offersRecyclerView;
    public final TextView offerDetailsTextView;

    /**
     * The parameter order differs from the assignment order below, so a subclass must pass each
     * view in its named position; the two Buttons could be swapped without a compile error.
     */
    protected AbstractOffersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkLoanButton, CardView offerDetailsCard, Button showOffersButton, RecyclerView offersRecyclerView, TextView offerDetailsTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showOffersButton = showOffersButton;
        this.offerDetailsCard = offerDetailsCard;
        this.checkLoanButton = checkLoanButton;
        this.offersRecyclerView = offersRecyclerView;
        this.offerDetailsTextView = offerDetailsTextView;
    }
}
