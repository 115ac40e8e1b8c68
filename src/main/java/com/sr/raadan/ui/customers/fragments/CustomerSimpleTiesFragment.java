/*
 * Lists entries from the view model's simple-ties query and lets each row submit a new tie, made
 * of an amount and a statement, against that row's exchange account. initData builds the list and
 * adapter and then calls loadSimpleTies. loadSimpleTies observes the query, and showSimpleTies
 * copies each successful result into the adapter's list. A submission builds a SimpleTies from the
 * stored account id, the row's accountId field, the amount and the statement. It saves this
 * through the view model and shows a success dialog when the save succeeds.
 */
package com.sr.raadan.ui.customers.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.customers.adapters.SimpleTiesAdapter;
import app.binding.SimpletiesBaseBinding;
import app.repository.BaseFragment;
import app.ui.MessageDialogHelper;
import app.ui.SharedPrefsHelper;

import com.google.gson.JsonObject;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerSimpleTiesFragment extends BaseFragment<CustomerManagerViewModel, SimpletiesBaseBinding> {

    private SimpleTiesAdapter simpleTiesAdapter;
    /**
     * JSON rows shared with the adapter. They are refilled in place by showSimpleTies.
     */
    private ArrayList<JsonObject> ties;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_simpleties;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        ties = new ArrayList<>();
        simpleTiesAdapter = new SimpleTiesAdapter(getContext(), ties,new SimpleTiesAdapter.SimpleTiesListener() {
            @Override
            public void onSubmit(JsonObject exchange, double amount, String statement) {

                SimpleTies simpleTies = new SimpleTies();
                // The account id is read from shared preferences under "AccountId", with "0" as
                // the default, so a missing value becomes 0. A stored value that is not numeric
                // makes Long.parseLong throw NumberFormatException.
                simpleTies.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString()));
                // Reads the row's accountId field as a string and parses it as a long. With Gson,
                // a missing field makes get return null, so getAsString throws; a non-numeric
                // value throws NumberFormatException.
                simpleTies.setExchangeAccountId(Long.parseLong(exchange.get("accountId").getAsString()));
                simpleTies.setAmount(amount);
                simpleTies.setStatement(statement);
                // Each submission observes its own LiveData from addSimpleTies for the view's
                // lifetime.
                viewModel.addSimpleTies(simpleTies).observe(getViewLifecycleOwner(), new Observer<Resource<SimpleTies>>() {
                    @Override
                    public void onChanged(Resource<SimpleTies> simpleTiesResource) {
                        simpleTiesResource.handler(new BaseFragment<CustomerManagerViewModel, SimpletiesBaseBinding>.FragmentLoadCallback<SimpleTies>() {
                            @Override
                            public void onSuccess(SimpleTies data) {
                                MessageDialogHelper.showSuccessDialog(getContext(),"تمت العملية بنجاح",null);
                            }
                        });
                    }
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(simpleTiesAdapter);
        loadSimpleTies();
    }
    public void loadSimpleTies(){
        // Observed with the fragment as owner, so the observer goes with it.
        viewModel.getSimpleTies().observe(this, new Observer<Resource<List<JsonObject>>>() {
            @Override
            public void onChanged(Resource<List<JsonObject>> data) {
                data.handler(new BaseFragment<CustomerManagerViewModel, SimpletiesBaseBinding>.FragmentLoadCallback<List<JsonObject>>() {
                    @Override
                    public void onSuccess(List<JsonObject> data) {
                        showSimpleTies(data);
                    }
                });
            }
        });

    }

    /**
     * Replaces the contents with data and redraws the whole list. An empty result leaves the list
     * empty.
     */
    public void showSimpleTies(List<JsonObject> data){
        if (ties.size()>0) ties.clear();
        ties.addAll(data);
        simpleTiesAdapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {

    }
}
