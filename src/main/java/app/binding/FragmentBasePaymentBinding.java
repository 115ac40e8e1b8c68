package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Base for the payment screen: the paid-type toggle with its two radio buttons, the search row, the
 * list and the included payment layout.
 */
public abstract class FragmentBasePaymentBinding extends ViewDataBinding {
    public final RadioButton rbPostPayed;
    public final RadioButton rbPrePayed;
    public final EditText edSearch;
    public final LottieAnimationView lavSearch;
    public final AmountBaseBinding paymentLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout searchTopup;
    public final SegmentedGroup segmentedPaidType;

    /**
     * The parameter order must match the casts in PaymentListBinding.
     */
    protected FragmentBasePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbPostPayed, RadioButton rbPrePayed, EditText edSearch, LottieAnimationView lavSearch
        , AmountBaseBinding paymentLayout, RecyclerView recyclerView, LinearLayout searchTopup
        , SegmentedGroup segmentedPaidType) {
        // The two RadioButtons are adjacent parameters, so swapping rbPostPayed and rbPrePayed
        // still compiles and wires the toggles the wrong way round.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbPostPayed = rbPostPayed;
        this.rbPrePayed = rbPrePayed;
        this.edSearch = edSearch;
        this.lavSearch = lavSearch;
        // paymentLayout holds the included layout's own binding, not a view.
        this.paymentLayout = paymentLayout;
        this.recyclerView = recyclerView;
        this.searchTopup = searchTopup;
        this.segmentedPaidType = segmentedPaidType;
    }
}
