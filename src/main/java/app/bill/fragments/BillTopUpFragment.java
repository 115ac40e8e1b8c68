/*
 * Shows a grid of top-up classes for one fixed service and turns a tapped class, or a typed
 * amount, into a payment for the confirm screen. loadTopUps and loadTopUpsInRange swap the
 * observed LiveData, and each emission goes to showTopUps, which refills the topUps list the
 * adapter holds. The search box chooses between the two queries by the length of its text.
 * rbPrePayed hides the grid and shows an amount field with a payment button, and rbPostPayed
 * restores the grid. The subscriber number is read from the host's EditText each time a payment is
 * built.
 */
package app.bill.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.offers.TopUpAdapter;
import app.repository.BaseFragment;
import app.binding.FragmentBasePaymentBinding;
import app.ui.InputValidator;
import app.ui.SharedPrefsHelper;
import app.ui.ViewAnimations;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.util.ArrayList;
import java.util.List;

public class BillTopUpFragment extends BaseFragment<BillViewModel, FragmentBasePaymentBinding> {


    /**
     * Shared with topUpAdapter, so showTopUps refills it in place rather than replacing it.
     */
    private ArrayList<TopUpClass> topUps;
    private TopUpAdapter topUpAdapter;
    /**
     * Null after the no-argument constructor until initData sets it from hostPhoneField.
     */
    private EditText subscriberInput;

    public BillTopUpFragment() {
    }

    public BillTopUpFragment(EditText subscriberInputLayout) {
        this.subscriberInput = subscriberInputLayout;
    }

    /**
     * The query the grid shows. A new load stops observing the one before, so only the current
     * query's emissions replace the grid.
     */
    private LiveData<List<TopUpClass>> shownTopUps;

    /**
     * maxPrice is the upper bound and minPrice the lower bound, following the watcher below.
     */
    private void loadTopUpsInRange(double maxPrice, double minPrice, String topUpName) {

        // removeObservers(this) drops the observers registered with the fragment as owner, which
        // is how both load methods register.
        if (shownTopUps != null) shownTopUps.removeObservers(this);
        shownTopUps = viewModel.getTopUpClassesInPriceRange(maxPrice, minPrice, topUpName);
        shownTopUps.observe(this, new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(List<TopUpClass> localTopUpsList) {

              showTopUps(localTopUpsList);
            }
        });
    }

    /**
     * Loads every class of the given service, with no price bound.
     */
    private void loadTopUps(String category) {
        if (shownTopUps != null) shownTopUps.removeObservers(this);
        shownTopUps = viewModel.getTopUpClasses(category);
        shownTopUps.observe(this, new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(List<TopUpClass> localTopUpsList) {

                showTopUps(localTopUpsList);
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_payment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.paymentLayout.amountEdit.setText("");
        binding.paymentLayout.amountEdit.setVisibility(View.GONE);
        // The field's box goes too, as rbPostPayed hides it: a box left shown around a hidden
        // field keeps asking for another layout pass.
        binding.paymentLayout.amountLayout.setVisibility(View.GONE);
        binding.paymentLayout.paymentButton.setVisibility(View.GONE);
        binding.paymentLayout.balanceButton.setVisibility(View.GONE);


        // Must exist before the adapter below is built on it, since the adapter keeps this list
        // object.
        topUps = new ArrayList<>();
        // Starts with the whole service list, the same query that runs when the search text is
        // under three characters.
        loadTopUps("سبأفون فوري");
        topUpAdapter = new TopUpAdapter(getContext(), topUps, new TopUpAdapter.OnTopUpClickListener() {
            @Override
            public void onTopUpClick(TopUpClass model) {
                // The class is fetched again by id, so the price and name come from that result;
                // only its first result is used, so a later change starts no second confirm
                // screen. The payment is sent under the "Payment" extra key, with setClass(true)
                // marking a class-based top-up.
                LiveData<TopUpClass> topUpClass = viewModel.getTopUpClass(model.getId());
                topUpClass.observe(getViewLifecycleOwner(), new Observer<TopUpClass>() {
                    @Override
                    public void onChanged(TopUpClass topUp) {
                        topUpClass.removeObserver(this);
                        Payment payment = new Payment();
                        payment.setAmount(topUp.getSalePrice());
                        // This reads the host's subscriber EditText.
                        payment.setSubscriberNumber(subscriberInput.getText().toString().trim());
                        payment.setTopupServiceName("سبأفون فوري");
                        payment.setCategory(topUp.getClassName());
                        // The account id comes from preferences, read with "0" as the default, and
                        // is parsed to a long.
                        payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                        payment.setTopupClassId(topUp.getId());
                        payment.setClass(true);
                        payment.setDescription("رصيد سبأفون");
                        startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                    }
                });
            }
        });
        // Two-column grid; the layout animation plays as cells are laid out.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(topUpAdapter);

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // From three characters on, search top-ups priced around the entered amount
                if (s.length() >= 3) {
                    double amountDouble = Double.parseDouble(s.toString());
                    // The band runs 70% above and 30% below the typed number: typing 500 asks for
                    // prices from 350 to 850.
                    double maxPrice = (amountDouble) + (amountDouble * .7);
                    double minPrice = (amountDouble) - (amountDouble * .3);
                    loadTopUpsInRange(maxPrice, minPrice, "سبأفون فوري");
                } else {
                    // Short or cleared text shows the full service list again.
                    loadTopUps("سبأفون فوري");
                }
                // Clears the amount field after each search edit, although the field stays hidden
                // unless rbPrePayed has shown it.
                binding.paymentLayout.amountEdit.setText("");
            }
        });
    }

    @Override
    protected void initData() {
        subscriberInput = hostPhoneField(subscriberInput);

        binding.rbPostPayed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the grid by hiding and disabling amount entry and its button, then
                // fading the grid back in.
                binding.paymentLayout.amountEdit.setVisibility(View.GONE);
                ViewAnimations.fadeIn(binding.recyclerView);
                binding.paymentLayout.amountEdit.setEnabled(false);
                binding.paymentLayout.amountLayout.setVisibility(View.GONE);
                binding.paymentLayout.paymentButton.setVisibility(View.GONE);
            }
        });
        binding.rbPrePayed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to free amount entry: fades the grid out and shows the amount field
                // with its hint and the payment button. The grid's data and the search box stay as
                // they were.
                binding.paymentLayout.amountEdit.setEnabled(true);
                ViewAnimations.fadeOut(binding.recyclerView);
                binding.paymentLayout.amountEdit.setVisibility(View.VISIBLE);
                binding.paymentLayout.amountLayout.setVisibility(View.VISIBLE);
                binding.paymentLayout.amountLayout.setHint("المبلغ");
                binding.paymentLayout.paymentButton.setVisibility(View.VISIBLE);
            }
        });

        binding.paymentLayout.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed amount is paid as a free top-up of the same service, not as a class.
                if (InputValidator.validate(binding.paymentLayout.amountEdit, true, "الرجاء ادخال المبلغ", getContext())) {
                    Payment payment = new Payment();
                    payment.setAmount(Double.parseDouble(binding.paymentLayout.amountEdit.getText().toString()));
                    payment.setSubscriberNumber(subscriberInput.getText().toString().trim());
                    payment.setTopupServiceName("سبأفون فوري");
                    payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                    // No class id and no category are set, unlike the path for a tapped class.
                    payment.setClass(false);
                    payment.setDescription("رصيد سبأفون");
                    startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                }
            }
        });

    }

    /**
     * Replaces the grid contents with the latest emission and redraws everything. It keeps the
     * list object the adapter holds, and an empty emission empties the grid.
     */
    public void showTopUps(List<TopUpClass> filteredList){

        if (topUps.size() > 0) {
            topUps.clear();
        }

        topUps.addAll(filteredList);
        topUpAdapter.notifyDataSetChanged();

    }
}
