/*
 * Shows the home screen's payment summary and a row of service tiles. On each resume with a
 * connection it observes two view-model results: per-status counts fade in a status panel only
 * when its count is above zero, and totals fill the success and pending total fields. initData
 * builds the horizontal tile list, which opens BillActivity with a per-tile Custom extra, and
 * wires the four status panels and the pending-updates button. Tapping a panel in onClick builds a
 * one-day PaymentHistoryRequest for that status and opens MiniHistoryActivity with it.
 */
package com.sr.raadan.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sr.raadan.bean.Item;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;
import com.sr.raadan.ui.history.MiniHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import com.sr.raadan.ui.login.ItemListAdapter;
import app.binding.PaymentSummaryBinding;
import app.repository.BaseFragment;
import app.ui.DateFormatHelper;
import app.ui.MessageDialogHelper;
import app.ui.ViewAnimations;
import app.network.NetworkUtils;

/**
 * viewModel and binding come from BaseFragment, typed here as HomeViewModel and
 * PaymentSummaryBinding; the four status panels register this fragment as their click listener, so
 * their taps arrive in onClick.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, PaymentSummaryBinding> {

    @Override
    public void onResume() {
        super.onResume();

        // Without a connection no observers are attached, so the count and total views keep their
        // layout state until onResume runs again online.
        if (!NetworkUtils.isConnected(getActivity()))
            return;

        // Each resume calls the view model again and attaches new observers tied to the fragment's
        // view lifecycle, so the summary is re-read whenever the screen comes back while online.
        viewModel.getPaymentStatusCounts().observe(getViewLifecycleOwner(), new Observer<Resource<JsonObject>>() {
            @Override
            public void onChanged(Resource<JsonObject> resource) {
                // Only the success branch is overridden; every other resource state gets
                // FragmentLoadCallback's own handling.
                resource.handler(new FragmentLoadCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {

                        // Each element's toString is parsed as an int, so every key must be
                        // present and hold a plain integer: a missing key makes get return null,
                        // and a quoted or decimal value makes parseInt throw. For example Success
                        // 3 prints as 3 and parses to 3.
                        int success = Integer.parseInt(jsonObject.get("Success").toString());
                        int refused = Integer.parseInt(jsonObject.get("Refused").toString());
                        int pending = Integer.parseInt(jsonObject.get("Pending").toString());
                        int failed = Integer.parseInt(jsonObject.get("Failed").toString());

                        // A zero count leaves its panel as it was. With Success 2 and Failed 0,
                        // only the success panel gets the text 2 and fades in.
                        if (success > 0) {
                            binding.txtSuccessCount.setText(jsonObject.get("Success").toString());
                            ViewAnimations.fadeIn(binding.layoutSuccess);
                        }

                        if (failed > 0) {
                            binding.txtFailedCount.setText(jsonObject.get("Failed").toString());
                            ViewAnimations.fadeIn(binding.layoutFailed);
                        }

                        // A pending count above zero also reveals the button that requests pending
                        // updates.
                        if (pending > 0) {
                            binding.txtPendingCount.setText(jsonObject.get("Pending").toString());
                            ViewAnimations.fadeIn(binding.btnPendingUpdates);
                            ViewAnimations.fadeIn(binding.layoutPending);
                        }

                        if (refused > 0) {
                            binding.txtRefusedCount.setText(jsonObject.get("Refused").toString());
                            ViewAnimations.fadeIn(binding.layoutRefused);
                        }

                    }
                });
            }
        });

        // Totals are written as each element's toString with no number formatting, and a missing
        // key makes get return null.
        viewModel.getPaymentTotals().observe(getViewLifecycleOwner(), new Observer<Resource<JsonObject>>() {
            @Override
            public void onChanged(Resource<JsonObject> resource) {
                resource.handler(new FragmentLoadCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        binding.txtSuccessTotal.setText(jsonObject.get("Success").toString());
                        binding.txtPendingTotal.setText(jsonObject.get("Pending").toString());
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * One-time wiring of the tiles, the panel clicks and the pending-updates button; unlike
     * onResume, it does not check the connection first.
     */
    @Override
    protected void initData() {

        // Each tile is a label and a drawable. The drawable id is also the key the click handler
        // switches on, so two tiles sharing a drawable would open the same screen.
        ArrayList<Item> items = new ArrayList<>();

        items.add(new Item("يمن موبايل", R.drawable.ym));
        items.add(new Item("ام تي ان", R.drawable.mtn));
        items.add(new Item("سبأفون", R.drawable.sabafon));
        items.add(new Item("واي", R.drawable.y));
        items.add(new Item("الهاتف الثابت", R.drawable.land));
        items.add(new Item("الانترنت المنزلي", R.drawable.adsl));


        // onClick recognises only these four panels; any other view that reaches it returns
        // without doing anything.
        binding.layoutSuccess.setOnClickListener(this);
        binding.layoutRefused.setOnClickListener(this);
        binding.layoutPending.setOnClickListener(this);
        binding.layoutFailed.setOnClickListener(this);


        ItemListAdapter adapter = new ItemListAdapter(getActivity(), items, new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                int image = items.get(position).getImage();

                // The tapped position is mapped back to its drawable, and each case starts
                // BillActivity with its own Custom extra. A drawable not listed here starts
                // nothing.
                switch (image) {

                    case R.drawable.ym:

                        getActivity().startActivity(new Intent(getActivity(), BillActivity.class).putExtra("Custom", "77"));
                        break;

                    case R.drawable.mtn:

                        getActivity().startActivity(new Intent(getActivity(), BillActivity.class).putExtra("Custom", "73"));

                        break;
                    case R.drawable.sabafon:

                        getActivity().startActivity(new Intent(getActivity(), BillActivity.class).putExtra("Custom", "71"));
                        break;
                    case R.drawable.y:

                        getActivity().startActivity(new Intent(getActivity(), BillActivity.class).putExtra("Custom", "70"));

                        break;
                    case R.drawable.land:

                        getActivity().startActivity(new Intent(getActivity(), BillActivity.class).putExtra("Custom", "land"));

                        break;
                    case R.drawable.adsl:

                        getActivity().startActivity(new Intent(getActivity(), BillActivity.class).putExtra("Custom", "adsl"));

                        break;
                }
            }
        });

        // Horizontal and not reversed, so the tiles scroll sideways in the order they were added.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);


        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);


        binding.btnPendingUpdates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap calls getPaymentsUpdates and observes the result with the view
                // lifecycle owner; on success the returned String is shown unchanged in an info
                // dialog.
                viewModel.getPaymentsUpdates().observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {

                        resource.handler(new FragmentLoadCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                MessageDialogHelper.showInfoDialog(getActivity(), s);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {

        // yyyy-MM-dd with Locale.US keeps the digits ASCII whatever the device locale;
        // DateFormatHelper then reformats this string for the request.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        Intent intent;
        PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();
        String status;

        // All four panels build the same request, with start and end both today and service name
        // set to the all-services value; they differ only in the status text. An unmatched view
        // returns first, which leaves intent and status assigned on every path that continues.
        if (view.getId() == binding.layoutSuccess.getId()) {
            intent = new Intent(getActivity(), MiniHistoryActivity.class);
            paymentHistoryRequest.setStartDate(DateFormatHelper.formatDate(date));
            paymentHistoryRequest.setEndDate(DateFormatHelper.formatDate(date));
            paymentHistoryRequest.setTopupServiceName("الكل");
            status = "ناجحة";
        } else if (view.getId() == binding.layoutPending.getId()) {
            intent = new Intent(getActivity(), MiniHistoryActivity.class);
            paymentHistoryRequest.setStartDate(DateFormatHelper.formatDate(date));
            paymentHistoryRequest.setEndDate(DateFormatHelper.formatDate(date));
            paymentHistoryRequest.setTopupServiceName("الكل");
            status = "معلقة";
        } else if (view.getId() == binding.layoutFailed.getId()) {
            intent = new Intent(getActivity(), MiniHistoryActivity.class);
            paymentHistoryRequest.setStartDate(DateFormatHelper.formatDate(date));
            paymentHistoryRequest.setEndDate(DateFormatHelper.formatDate(date));
            paymentHistoryRequest.setTopupServiceName("الكل");
            status = "فاشلة";
        } else if (view.getId() == binding.layoutRefused.getId()) {
            intent = new Intent(getActivity(), MiniHistoryActivity.class);
            paymentHistoryRequest.setStartDate(DateFormatHelper.formatDate(date));
            paymentHistoryRequest.setEndDate(DateFormatHelper.formatDate(date));
            paymentHistoryRequest.setTopupServiceName("الكل");
            status = "مرفوضة";
        } else {
            return;
        }

        paymentHistoryRequest.setStatus(status);
        // The request travels as an Intent extra under the key PaymentHistoryRequest, so its class
        // has to be Serializable or Parcelable for putExtra to accept it.
        intent.putExtra("PaymentHistoryRequest", paymentHistoryRequest);
        startActivity(intent);

    }
}
