/*
 * Lists customers and lets the user call or message one, with an action button that opens a
 * customer registration screen. initData sets up the list and adapter and then calls
 * loadCustomers. loadCustomers wires the button and observes the view model's customer query, and
 * showCustomers copies each successful result into the adapter's list. Row menu choices come back
 * through the adapter listener with the chosen menu item and customer. The call action asks for
 * the phone-call permission first and dials only when it is granted.
 */
package com.sr.raadan.ui.customers.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.customers.adapters.CustomerAdapter;
import app.binding.ActionRecyclerBinding;
import app.repository.BaseFragment;
import app.ui.IntentHelper;
import app.ui.PermissionHelper;
import app.ui.ToastHelper;

import com.sr.raadan.bean.Customer;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.activities.CustomerRegisterActivity;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerListFragment extends BaseFragment<CustomerManagerViewModel, ActionRecyclerBinding> {

    private CustomerAdapter customerAdapter;
    /**
     * List shared with the adapter. It is only assigned in initData, and showCustomers changes it
     * in place.
     */
    private ArrayList<Customer> customers;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        customers = new ArrayList<>();
        customerAdapter = new CustomerAdapter(getContext(), customers,new CustomerAdapter.CustomerActionListener() {
            @Override
            public void onAction(MenuItem item, Customer customer) {
                // Chooses the action by menu item id; any id other than the two handled here does
                // nothing.
                switch (item.getItemId()){
                    case R.id.call_customer:
                        // CALL_PHONE must be granted before dialing. If it is denied, a toast asks
                        // the user to grant it and nothing is dialed.
                        PermissionHelper.requestPermission(getActivity(), Manifest.permission.CALL_PHONE,
                                new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        IntentHelper.dialPhone(getContext(),customer.getMobile());
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastHelper.showToast("يرجى اعطاء الصلاحية لعملية لاتصال");
                                    }
                                });
                        break;
                    case R.id.send_wp_msg:
                        // Opens a WhatsApp chat for the customer's mobile number with an empty
                        // message. This path asks for no permission.
                        IntentHelper.openWhatsApp(getContext(),customer.getMobile(),"");
                        break;
                }

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(customerAdapter);
        loadCustomers();
    }
    public void loadCustomers(){

        // Because the button is wired here, each call to loadCustomers sets its listener again.
        // The click always opens CustomerRegisterActivity.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CustomerRegisterActivity.class));
            }
        });

        // Observed with the fragment as owner, so the observer goes with it.
        viewModel.getCustomers().observe(this, new Observer<Resource<List<Customer>>>() {
            @Override
            public void onChanged(Resource<List<Customer>> data) {
                data.handler(new FragmentLoadCallback<List<Customer>>() {
                    @Override
                    public void onSuccess(List<Customer> data) {
                        showCustomers(data);
                    }

                });
            }
        });

    }

    /**
     * Replaces the contents with data and redraws the whole list. An empty result leaves the list
     * empty.
     */
    public void showCustomers(List<Customer> data){
        if (customers.size()>0) customers.clear();
        customers.addAll(data);
        customerAdapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {
    }
}
