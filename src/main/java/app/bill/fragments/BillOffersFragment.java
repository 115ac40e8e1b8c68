/*
 * Lists bundle offers grouped under category headers and turns a tapped offer into a payment for
 * the confirm screen. Every query runs through loadOffers or loadOffersInRange, which swap the
 * observed LiveData. The first filters by service name and category type, the second by a price
 * band typed in the search box. Each emission lands in showOffers, which rebuilds listItems in
 * place for the adapter. The two radio buttons set selectedCategoryId, which both queries reuse,
 * and the subscriber number comes from an EditText given by the host and is read when an offer is
 * tapped.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.PaymentListBindingBase;
import app.offers.OfferAdapter;
import app.repository.BaseFragment;
import app.ui.SharedPrefsHelper;

import com.sr.raadan.bean.GeneralItem;
import com.sr.raadan.bean.ListItem;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.SectionItem;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillOffersFragment extends BaseFragment<BillViewModel, PaymentListBindingBase> {

    /**
     * Category type passed to both queries: 0 at start and after an rbPostPayed tap, 1 after
     * rbPrePayed. The price-range search reuses whichever was picked last.
     */
    private long selectedCategoryId = 0;
    /**
     * Holds the latest emission; showOffers clears and refills it each time before grouping.
     */
    private List<Offers> allOffers = new ArrayList<>();
    /**
     * Rows shown by offersAdapter, which is built on this same list object. It must only be
     * cleared and refilled, never reassigned, or the adapter would keep showing the old rows.
     */
    List<ListItem> listItems = new ArrayList<>();
    /**
     * Set by the one-argument constructor, then replaced in initData by hostPhoneField's result.
     */
    EditText subscriberInput;
    OfferAdapter offersAdapter;

    /**
     * Leaves subscriberInput null until initData sets it from hostPhoneField.
     */
    public BillOffersFragment() {
    }

    public BillOffersFragment(EditText subscriberInputLayout) {
        this.subscriberInput = subscriberInputLayout;
    }

    /**
     * The query the list shows. A new load stops observing the one before, so only the current
     * query's emissions rebuild the whole list through showOffers.
     */
    private LiveData<List<Offers>> shownOffers;

    /**
     * Queries by service name and category type. removeObservers(this) drops only observers
     * registered with the fragment as owner, which is how both load methods register.
     */
    private void loadOffers(String offerName, long type) {
        if (shownOffers != null) shownOffers.removeObservers(this);
        shownOffers = viewModel.getOffers(offerName, type);
        shownOffers.observe(this, new Observer<List<Offers>>() {
            @Override
            public void onChanged(List<Offers> offers) {
               showOffers(offers);
            }
        });
    }
    /**
     * Does the same swap as loadOffers, but bounds the query by price, with the service name fixed
     * and the current selectedCategoryId. maxPrice comes first, as the search watcher passes it.
     */
    private void loadOffersInRange(double maxPrice, double minPrice) {
        if (shownOffers != null) shownOffers.removeObservers(this);
        shownOffers = viewModel.getOffersInPriceRange(maxPrice, minPrice, "باقات سبأفون", selectedCategoryId);
        shownOffers.observe(this, new Observer<List<Offers>>() {
            @Override
            public void onChanged(List<Offers> offers) {
              showOffers(offers);
            }
        });
    }
    /**
     * Buckets offers by category name in one pass, keeping each category's offers in input order.
     * Example: offers in categories A, B, A give {A: [1st, 3rd], B: [2nd]}. Because the result is
     * a HashMap, showOffers walks the categories in the map's key order, not in arrival order.
     */
    private HashMap<String, List<Offers>> groupByCategory(List<Offers> list) {
        String key = "";
        HashMap<String, List<Offers>> hashMap = new HashMap<>();
        for (Offers offers : list) {
            key = offers.getCategoryName();
            if (hashMap.containsKey(key)) {
                hashMap.get(key).add(offers);
            } else {
                List<Offers> array = new ArrayList<>();
                array.add(offers);
                hashMap.put(key, array);
            }
        }
        return hashMap;

    }
    @Override
    public void onClick(View view) {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_offer;
    }




    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.paymentLayout.amountEdit.setText("");
        // Starts the first query with the fixed service name and category 0, the same query
        // rbPostPayed and a short search run.
        loadOffers("باقات سبأفون", selectedCategoryId);

        // This list has no amount entry and no payment buttons, so the whole payment block is
        // hidden and the amount field disabled.
        binding.paymentLayout.balanceButton.setVisibility(View.GONE);
        binding.paymentLayout.paymentButton.setVisibility(View.GONE);
        binding.paymentLayout.amountEdit.setVisibility(View.GONE);
        // The field's box goes too: a box left shown around a hidden field keeps asking for
        // another layout pass.
        binding.paymentLayout.amountLayout.setVisibility(View.GONE);
        binding.paymentLayout.amountEdit.setEnabled(false);

        // On a tap, the offer is fetched again by id, and its sale price is taken from that
        // result, not from the list row. Only its first result is used, so a later change of the
        // offer starts no second confirm screen.
        offersAdapter = new OfferAdapter(getContext(), listItems, new OfferAdapter.OnOfferClickListener() {
            @Override
            public void onOfferClick(Offers model) {
                LiveData<Offers> offer = viewModel.getOffer(model.getId());
                offer.observe(getViewLifecycleOwner(), new Observer<Offers>() {
                    @Override
                    public void onChanged(Offers o) {
                        offer.removeObserver(this);
                        Payment payment = new Payment();
                        payment.setAmount(o.getSalePrice());
                        payment.setOfferAction("Add");
                        // The subscriber number is read at tap time from the host's EditText.
                        payment.setSubscriberNumber(subscriberInput.getText().toString().trim());
                        payment.setTopupServiceName("باقات سبأفون");
                        payment.setOfferId(o.getId());
                        payment.setCategory(o.getOfferName());
                        payment.setDescription("باقات سبأفون");
                        // The account id is a stored preference, read with "0" as the default when
                        // none is stored, and parsed to a long.
                        payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                        // The payment goes under the "SB_Offers" extra key, not the "Payment" key
                        // the top-up fragments use. It carries an offer id and the action "Add"
                        // rather than a class id.
                        startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("SB_Offers", payment));
                    }
                });
            }
        });
        // Vertical list; the layout animation plays as rows are laid out.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(offersAdapter);

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // From three characters on, search offers priced around the entered amount
                if (s.length() >= 3) {
                    double amountDouble = Double.parseDouble(s.toString());
                    // The band runs 70% above and 30% below the typed number: 100 gives maxPrice
                    // 170 and minPrice 70.
                    double maxPrice = (amountDouble) + (amountDouble * .7);
                    double minPrice = (amountDouble) - (amountDouble * .3);
                    loadOffersInRange(maxPrice, minPrice);
                } else {
                    // Text under three characters, including a cleared box, falls back to the
                    // unfiltered query for the current category.
                    loadOffers("باقات سبأفون", selectedCategoryId);
                }
                // The hidden amount field is blanked after every search edit.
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
                // A category tap stores its type for later price searches and reloads the list at
                // once.
                selectedCategoryId = 0;
                loadOffers("باقات سبأفون", 0);
            }
        });
        binding.rbPrePayed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategoryId = 1;
                loadOffers("باقات سبأفون", 1);
            }
        });
        // Reveals the search box; disabling the icon keeps further taps from replaying the
        // animation.
        binding.lavSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.lavSearch.playAnimation();
                binding.edSearch.setVisibility(View.VISIBLE);
                binding.lavSearch.setEnabled(false);
                binding.edSearch.setFocusable(true);
            }
        });

    }

    /**
     * Runs on each emission of the current query. It clears and refills allOffers and listItems,
     * then adds one SectionItem header per category followed by one GeneralItem per offer, and
     * redraws the whole list. Example: two offers in A and one in B give five rows: A's header,
     * its two items, B's header and its item, with A and B in whatever order the map yields them.
     * An empty emission leaves both lists empty.
     */
    public void showOffers(List<Offers> offers){
        if (allOffers.size() > 0) {
            allOffers.clear();
            listItems.clear();
        }
        allOffers.addAll(offers);
        HashMap collect = groupByCategory(allOffers);
        for (Object categoryName : collect.keySet()) {
            SectionItem section = new SectionItem();
            section.setSection((String)categoryName);
            listItems.add(section);
            for (Offers model : (List<Offers>)collect.get(categoryName)) {
                GeneralItem generalItem = new GeneralItem();
                generalItem.setOffers(model);
                listItems.add(generalItem);
            }
        }
        offersAdapter.notifyDataSetChanged();
    }
}
