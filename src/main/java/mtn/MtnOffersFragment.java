/*
 * Lists MTN bundle offers from BillViewModel, grouped under category headers, and turns a tapped
 * offer into a Payment for ConfirmPaymentActivity. Every query goes through loadOffers or
 * loadOffersByRange, whether it is by service name and type or by a price range from the search
 * box. Each of these swaps the observed LiveData, so showOffers rebuilds listItems only from the
 * newest result. The adapter was built on listItems, so showOffers edits that list in place and
 * then notifies the adapter. The radio buttons set selectedType and reload, and range searches
 * reuse the same selectedType.
 */
package mtn;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.repository.BaseFragment;

import app.binding.PaymentListBindingBase;

import app.ui.Constants;
import app.ui.SharedPrefsHelper;

import app.offers.OfferAdapter;

public class MtnOffersFragment extends BaseFragment<BillViewModel, PaymentListBindingBase> {
    /**
     * Set to 0 by rbPostPayed and to 1 by rbPrePayed, and passed to every offer query.
     */
    private long selectedType = 0;
    private List<Offers> offersList = new ArrayList<>();
    EditText subscriberInput;
    OfferAdapter offersAdapter;
    /**
     * These are the adapter's flat rows: each SectionItem header is followed by the GeneralItem
     * rows of its category.
     */
    List<ListItem> listItems =new ArrayList<>();
    /**
     * The constructor Android uses when it re-creates the fragment; initData then takes
     * subscriberInput from the host's layout.
     */
    public MtnOffersFragment() {
    }

    public MtnOffersFragment(EditText subscriberInput) {
        this.subscriberInput = subscriberInput;
    }

    /**
     * The query the list shows. A new load stops observing the one before, so only the current
     * query's emissions call showOffers.
     */
    private LiveData<List<Offers>> shownOffers;

    private void loadOffers(String serviceName, long selectedType) {
        // If the old observer were kept, an earlier query's emissions would still reach showOffers
        // and overwrite the list with stale results.
        if (shownOffers != null) shownOffers.removeObservers(this);
        shownOffers = viewModel.getOffers(serviceName, selectedType);
        shownOffers.observe(this, new Observer<List<Offers>>() {
            @Override
            public void onChanged(List<Offers> offers) {
                Log.d(Constants.KEY, "onChanged: List<Offers> offers " + offers.size());
                showOffers(offers);
            }
        });
    }

    private void loadOffersByRange( double charge,double minCharge) {
        if (shownOffers != null) shownOffers.removeObservers(this);
        // The upper bound is passed first, then the lower bound, together with the service name
        // and the current type.
        shownOffers = viewModel.getOffersInPriceRange(charge, minCharge, "باقات ام تي ان", selectedType);
        shownOffers.observe(this, new Observer<List<Offers>>() {
            @Override
            public void onChanged(List<Offers> offers) {
                showOffers(offers);
            }
        });
    }
    /**
     * Buckets offers by category name and keeps each offer's input order inside its bucket.
     * HashMap takes a null key, so offers with no category name share one bucket.
     */
    private HashMap<String, List<Offers>> groupByCategory(List<Offers> offers) {
        HashMap<String, List<Offers>> offersHashMap = new HashMap<>();
        for (Offers offer : offers) {
            String key = offer.getCategoryName();
            if (offersHashMap.containsKey(key)) {
                offersHashMap.get(key).add(offer);
            } else {
                List<Offers> list = new ArrayList<>();
                list.add(offer);
                offersHashMap.put(key, list);
            }
        }
        return offersHashMap;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_offer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The amount field and the balance and pay buttons are hidden, because the amount comes
        // from the tapped offer's sale price.
        binding.paymentLayout.amountEdit.setText("");
        binding.paymentLayout.balanceButton.setVisibility(View.GONE);
        binding.paymentLayout.amountEdit.setVisibility(View.GONE);
        // The field's box goes too: a box left shown around a hidden field keeps asking for
        // another layout pass.
        binding.paymentLayout.amountLayout.setVisibility(View.GONE);
        loadOffers("باقات ام تي ان", selectedType);
        binding.paymentLayout.paymentButton.setVisibility(View.GONE);
        binding.paymentLayout.amountEdit.setEnabled(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(animation);

        offersAdapter = new OfferAdapter(requireContext(), listItems, new OfferAdapter.OnOfferClickListener() {
            @Override
            public void onOfferClick(Offers offres) {
                // Only the first result builds a Payment and starts ConfirmPaymentActivity, so a
                // later change of the offer starts no second confirm screen.
                LiveData<Offers> offer = viewModel.getOffer(offres.getId());
                offer
                        .observe(getViewLifecycleOwner(), new Observer<Offers>() {
                            @Override
                            public void onChanged(Offers offers) {
                                offer.removeObserver(this);

                                // The subscriber number is read from subscriberInput at tap time
                                // and trimmed. The amount is the offer's sale price.
                                Payment payment = new Payment();
                                payment.setAmount(offers.getSalePrice());
                                payment.setOfferAction("Add");
                                payment.setSubscriberNumber(subscriberInput.getText().toString().trim());
                                payment.setTopupServiceName("باقات ام تي ان");
                                payment.setOfferId(offers.getId());
                                payment.setCategory(offers.getOfferName());
                                payment.setDescription("باقات ام تي ان");
                                // When no AccountId preference is stored, the default "0" gives
                                // account 0.
                                payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));

                                startActivity(new Intent(requireActivity(), ConfirmPaymentActivity.class).putExtra("MTN_Offers", payment));

                            }
                        });

            }
        });
        binding.recyclerView.setAdapter(offersAdapter);

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text of three or more characters is read as a price and searched in a band
                // around it. Shorter text goes back to the full list for the current type.
                if (editable.length() >= 3) {
                    double charge = Double.parseDouble(editable.toString());
                    double minCharge = Double.parseDouble(editable.toString());
                    // The band runs from 70% to 170% of the typed value, so typing 100 asks for
                    // offers priced between 70 and 170.
                    loadOffersByRange(charge + charge * 0.7, minCharge - minCharge * 0.3);
                    binding.paymentLayout.amountEdit.setText("");
                } else {
                    loadOffers("باقات ام تي ان", selectedType);
                    binding.paymentLayout.amountEdit.setText("");
                }
            }
        });
    }

    @Override
    protected void initData() {
        subscriberInput = hostPhoneField(subscriberInput);
        binding.rbPostPayed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is stored as well, so later price searches filter on the same type.
                selectedType = 0;
                loadOffers("باقات ام تي ان", 0);
            }
        });
        binding.rbPrePayed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedType = 1;
                loadOffers("باقات ام تي ان", 1);
            }
        });
        binding.lavSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.lavSearch.playAnimation();
                binding.edSearch.setVisibility(View.VISIBLE);
                // The search icon is disabled, so the search box is opened only once from here.
                binding.lavSearch.setEnabled(false);
                binding.edSearch.setFocusable(true);
            }
        });

    }

    @Override
    public void onClick(View view) {

    }
    public void showOffers(List<Offers> offers) {
        // The code fills offersList and listItems together, so clearing them when offersList has
        // entries also covers listItems. An empty result then leaves both lists empty.
        if (offersList.size() > 0) {
            offersList.clear();
            this.listItems.clear();
        }
        offersList.addAll(offers);
        // Sections come out in HashMap iteration order, which need not match the order of the
        // query result. Offers inside a section keep their order.
        HashMap<String, List<Offers>> sections = groupByCategory(offersList);
        // iterate the sections
        for (String section : sections.keySet()) {
            // create a section item
            SectionItem sectionItem = new SectionItem();
            sectionItem.setSection(section);
            listItems.add(sectionItem);
            // get the section elements
            List<Offers> elements = sections.get(section);
            // iterate this items
            for (Offers element : elements) {
                // create a general item
                GeneralItem generalItem = new GeneralItem();
                // set the offers object
                generalItem.setOffers(element);
                // add the item to the list
                listItems.add(generalItem);
            }
        }
        // The whole list is rebuilt, so the adapter is told that every row may have changed.
        offersAdapter.notifyDataSetChanged();
    }
}
