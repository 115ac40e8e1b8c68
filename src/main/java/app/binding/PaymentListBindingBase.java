/*
 * Base binding for a screen with rbPrePayed and rbPostPayed in a SegmentedGroup, a searchTopup row
 * holding a Lottie animation and a search field, the included payment layout, a RecyclerView and
 * an offer details card with its text. The radio buttons, the search field and its animation, the
 * included payment binding and the recycler view are public final fields, each assigned once in
 * the constructor. PaymentListScreenBinding supplies them from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class PaymentListBindingBase extends ViewDataBinding {
  public final RadioButton rbPostPayed;

  public final RadioButton rbPrePayed;

  public final EditText edSearch;

  public final LottieAnimationView lavSearch;

  public final AmountBaseBinding paymentLayout;

  public final RecyclerView recyclerView;

  protected PaymentListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbPostPayed, RadioButton rbPrePayed, CardView cardOfferDetails, EditText edSearch,
      LottieAnimationView lavSearch, AmountBaseBinding paymentLayout, RecyclerView recyclerView,
      LinearLayout searchTopup, SegmentedGroup segmentedPaidType, TextView txtOfferDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbPostPayed = rbPostPayed;
    this.rbPrePayed = rbPrePayed;
    this.edSearch = edSearch;
    this.lavSearch = lavSearch;
    this.paymentLayout = paymentLayout;
    this.recyclerView = recyclerView;
  }

}
