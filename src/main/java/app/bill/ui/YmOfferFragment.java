/*
 * Lists the bundle offers for the subscriber number typed in the host's field, and lets the user
 * pay for, activate or remove one. The show-offers button calls inquireOffers and copies the
 * result into the offers list that the adapter holds, then refreshes the adapter. Tapping an
 * offer's action icon stores it in selectedOffer, puts prices into the PowerMenu labels and shows
 * the menu. Picking a menu item turns selectedOffer into a Payment and opens
 * ConfirmPaymentActivity. The delete icon sends a Remove payment straight through updatePayment,
 * and the loan button queries loan status and relabels itself.
 */
package app.bill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.sr.raadan.bean.OfferExecution;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.AbstractOffersDetailBinding;
import app.dialog.DialogCallback;
import app.listeners.MenuItemClickListener;
import app.offers.OfferResultAdapter;
import app.repository.BaseFragment;
import app.ui.MessageDialogHelper;
import app.ui.PowerMenuFactory;
import app.ui.SharedPrefsHelper;
import app.ui.ToastHelper;

public class YmOfferFragment extends BaseFragment<BillViewModel, AbstractOffersDetailBinding> {

  /**
   * Supplied by the host; after the no-argument constructor initData takes it from the host's
   * layout, and every click handler here dereferences it.
   */
  EditText numberInput;

  /**
   * The same list instance is handed to the adapter, so replaceOffers changes it in place rather
   * than reassigning it; a new list would not reach the adapter.
   */
  private List<OfferResult> offers;
  private OfferResultAdapter offerAdapter;
  private PowerMenu powerMenu;
  /**
   * Written on every adapter action before the menu is shown or a removal is built, and read by
   * the menu click handler when an item is chosen.
   */
  private OfferResult selectedOffer;

  public YmOfferFragment(EditText numberInput) {
    this.numberInput = numberInput;
  }

  public YmOfferFragment() {
  }

  /**
   * Empties the list and refills it with the new offers but does not notify the adapter; the
   * onCompleted callback in initData does that.
   */
  private void replaceOffers(List<OfferResult> serviceOffersList) {

    if (offers.size() > 0)
      offers.clear();
    offers.addAll(serviceOffersList);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ym_offer;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

    selectedOffer = new OfferResult();
    CardView cardView = binding.offerDetailsCard;
    TextView offerDetailTV = binding.offerDetailsTextView;
    offers = new ArrayList<>();

    List<PowerMenuItem> list = new ArrayList<>();

    // Holds one base label per menu item, so its length must be at least list.size() or the copy
    // loop below overflows.
    String[] baseTitles = new String[4];
    list.add(new PowerMenuItem("تسديد وتفعيل الباقة", false));
    list.add(new PowerMenuItem("تسديد وتفعيل الباقة مع السلفة", false));
    list.add(new PowerMenuItem("تسديد السلفة و تفعيل الباقة", false));
    list.add(new PowerMenuItem("تفعيل الباقة من الرصيد", false));


    // Must run before any label is changed by setTitle(), otherwise a price suffix would be copied
    // in as part of the base label.
    for (int i = 0; i < list.size(); i++) baseTitles[i] = list.get(i).getTitle().toString();

    // The adapter reports which icon was tapped through the view, and the handler branches on its
    // id: the action icon opens the menu and the delete icon sends a removal.
    offerAdapter = new OfferResultAdapter(getContext(), offers, new OfferResultAdapter.OnOfferActionListener() {
      @Override
      public void onOfferAction(OfferResult offer, View view) {

        selectedOffer = offer;
        if (view.getId() == R.id.img_action) {
          TextView headerPW = powerMenu.getHeaderView().findViewById(R.id.tvHeaderPowerMenu);
          // For an offer priced 500.0 the header reads the offer name, then " | 500.0", then the
          // currency word.
          headerPW.setText(offer.getOfferName() + " | " + offer.getSalePrice() + " ريال ");

          // Labels are rebuilt from baseTitles on each tap, so suffixes don't pile up across
          // offers. At price 500.0, item one shows 500.0, item two shows 620.0 (price plus the 120
          // loan) and item three shows the fixed 120. Item four keeps its plain label because
          // activation from balance costs nothing.
          list.get(0).setTitle(baseTitles[0] + " | " + offer.getSalePrice() + " ريال ");
          list.get(1).setTitle(baseTitles[1] + " | " + (offer.getSalePrice() + 120.0) + " ريال ");
          list.get(2).setTitle(baseTitles[2] + " | " + " 120" + " ريال ");

          // The header and labels are set before showing, so the menu opens with the tapped
          // offer's prices.
          powerMenu.showAtCenter(numberInput.getRootView());
        } else if (view.getId() == R.id.img_delete) {

          // A removal is fixed at amount 0 and skips the confirmation screen; the Payment goes
          // straight to updatePayment.
          Payment payment = new Payment();
          payment.setAmount(0d);
          payment.setOfferAction("Remove");
          payment.setSubscriberNumber(numberInput.getText().toString().trim());
          payment.setTopupServiceName("يمن موبايل");
          payment.setOfferId(selectedOffer.getId());
          payment.setCategory(selectedOffer.getOfferName());
          // The stored account id is read as text with "0" as the default, so a missing preference
          // yields account 0; a non-numeric value makes parseLong throw NumberFormatException.
          payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
          payment.setDescription("باقات يمن موبايل");

          // Each tap observes a new LiveData tied to the view lifecycle, so observers stop when
          // the fragment's view is destroyed.
          viewModel.updatePayment(payment).observe(getViewLifecycleOwner(), resource -> {
            resource.handler(new FragmentLoadCallback<Payment>() {
              @Override
              public void onSuccess(Payment data) {

                // The dialog's confirm callback is empty, so nothing further runs after the user
                // acknowledges either outcome.
                MessageDialogHelper.showSuccessDialog(getActivity(), "تمت العملية بنجاح", new DialogCallback() {
                  @Override
                  public void onConfirm() {
                  }
                });
              }

              @Override
              public void onFailure(String msg) {
                MessageDialogHelper.showErrorDialog(getActivity(), msg, new DialogCallback() {
                  @Override
                  public void onConfirm() {
                  }
                });
              }

            });
          });
        }
      }
    });

    binding.offersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // The layout animation plays when the list lays out its rows.
    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
    binding.offersRecyclerView.setLayoutAnimation(controller);
    binding.offersRecyclerView.setAdapter(offerAdapter);


    final MenuItemClickListener<PowerMenuItem> menuItemClickListener = new MenuItemClickListener<PowerMenuItem>() {
      @Override
      public void onItemClick(int position, PowerMenuItem item) {

        Payment payment = new Payment();


        // PowerMenu adds its header as the list's first row and reports list positions, so the
        // four items are positions 1 to 4: the offer price, the price with the 120 loan, the loan
        // alone, and nothing (activated from the subscriber's balance).
        if (position == 1) {
          // The string round trip yields the same value as the sale price itself.
          payment.setAmount(Double.parseDouble("" + selectedOffer.getSalePrice()));
        } else if (position == 2) {
          payment.setAmount(selectedOffer.getSalePrice() + 120.0);
        } else if (position == 3) {
          payment.setAmount(120.0);
        } else if (position == 4) payment.setAmount(0d);

        // An offer with an empty expiry date counts as not yet active and is sent as Add; any
        // other value sends Renew.
        payment.setOfferAction(selectedOffer.getExpDate().isEmpty() ? "Add" : "Renew");
        payment.setSubscriberNumber(numberInput.getText().toString().trim());
        payment.setTopupServiceName("يمن موبايل");
        payment.setOfferId(selectedOffer.getId());
        payment.setCategory(selectedOffer.getOfferName());
        payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
        payment.setDescription("باقات يمن موبايل");

        // The Payment is not charged here; it travels as an Intent extra under the key
        // "YM_Offers", which requires Payment to be Serializable or Parcelable.
        startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("YM_Offers", payment));
        powerMenu.dismiss();
      }
    };

    // The menu width is the root view's current width, which is 0 if that view has not been laid
    // out yet.
    powerMenu = PowerMenuFactory.createPowerMenu(getActivity(), getActivity(), menuItemClickListener, numberInput.getRootView().getWidth(), list);

  }

  @Override
  protected void initData() {
    // The click handlers below read the field when clicked, so they see the value assigned here.
    numberInput = hostPhoneField(numberInput);

    binding.showOffersButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        OfferExecution offerExecution = new OfferExecution();
        offerExecution.setSubscriberNumber(numberInput.getText().toString());
        offerExecution.setTopupServiceName("يمن موبايل");

        // Every click adds a fresh observer on the view lifecycle for that inquiry's result.
        viewModel.inquireOffers(offerExecution).observe(getViewLifecycleOwner(), new Observer<Resource<List<OfferResult>>>() {
          @Override
          public void onChanged(Resource<List<OfferResult>> resource) {
            resource.handler(new FragmentLoadCallback<List<OfferResult>>() {
              @Override
              public void onSuccess(List<OfferResult> data) {
                // Only fills the list; the rows are redrawn in onCompleted.
                replaceOffers(data);
              }

              @Override
              public void onCompleted() {
                super.onCompleted();
                // Clears both loading flags before notifyDataSetChanged, so the redraw shows the
                // offers rather than a loading row.
                offerAdapter.setLoading(false);
                offerAdapter.setLoadingMore(false);
                offerAdapter.notifyDataSetChanged();
              }

              @Override
              public void onFailure(String msg) {
                // The server message is shown as a toast before the base failure handling runs.
                ToastHelper.showToast(msg);
                super.onFailure(msg);
              }
            });

          }
        });
      }
    });

    binding.checkLoanButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        Payment payment = new Payment();
        payment.setSubscriberNumber(numberInput.getText().toString());
        payment.setTopupServiceName("يمن موبايل");

        viewModel.inquireLoan(payment).observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
          @Override
          public void onChanged(Resource<String> resource) {
            resource.handler(new FragmentLoadCallback<String>() {
              @Override
              public void onSuccess(String data) {
                // The reply "0" means no loan and any reply containing "Have Loan" means one
                // exists; both set the button label. Any other reply is only shown as a
                // notification, and the label is left as it was.
                if (data.equals("0")) {
                  ToastHelper.showNotificationStyleOne(binding.getRoot(), "بدون سلفة");
                  binding.checkLoanButton.setText("بدون سلفة");
                } else if (data.contains("Have Loan")) {
                  ToastHelper.showNotificationStyleOne(binding.getRoot(), "عليه سلفة");
                  binding.checkLoanButton.setText("عليه سلفة");

                } else {
                  ToastHelper.showNotificationStyleOne(binding.getRoot(), data);
                }
              }
            });
          }
        });
      }
    });
  }

  @Override
  public void onClick(View v) {

  }


}
