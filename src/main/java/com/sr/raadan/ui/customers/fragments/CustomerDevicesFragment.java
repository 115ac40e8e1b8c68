/*
 * Shows devices in a vertical list and lets each row either register a device or ask for a reload.
 * initData builds the backing list, the adapter and the RecyclerView once and then loads.
 * loadDevices observes the view model's device query, and showDevices copies each successful
 * result into the list the adapter already holds. A load runs at setup, on every resume and
 * whenever the adapter calls onRefresh. Registration goes through the view model and shows a
 * success dialog when it succeeds.
 */
package com.sr.raadan.ui.customers.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.customers.adapters.DeviceAdapter;
import app.binding.RecyclerBaseBinding;
import app.repository.BaseFragment;
import app.ui.MessageDialogHelper;

import com.google.gson.JsonObject;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerDevicesFragment extends BaseFragment<CustomerManagerViewModel, RecyclerBaseBinding>{

    private DeviceAdapter deviceAdapter;
    /**
     * Backing list shared with the adapter. It is refilled in place and only assigned once, in
     * initData, so the adapter keeps reading the same object.
     */
    private ArrayList<JsonObject> devices;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so coming back to the screen shows the current
        // devices.
        loadDevices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_devices;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        devices = new ArrayList<>();
        // The listener ties row actions to this fragment: onRegister sends a device to the view
        // model, and onRefresh repeats the load.
        deviceAdapter = new DeviceAdapter(getActivity(), devices,getChildFragmentManager(),new DeviceAdapter.DeviceActionListener() {
            @Override
            public void onRegister(Device device) {

                // Each registration gets its own LiveData from the view model and observes it for
                // the view's lifetime.
                viewModel.registerDevice(device).observe(getViewLifecycleOwner(), new Observer<Resource<Device>>() {
                    @Override
                    public void onChanged(Resource<Device> deviceResource) {
                        // FragmentLoadCallback is an inner class of BaseFragment, so it is created
                        // against this fragment. Only onSuccess is overridden; anything else it
                        // does is inherited.
                        deviceResource.handler(new BaseFragment<CustomerManagerViewModel, RecyclerBaseBinding>.FragmentLoadCallback<Device>() {
                            @Override
                            public void onSuccess(Device data) {
                                MessageDialogHelper.showSuccessDialog(getContext(),"تمت العملية بنجاح",null);
                            }
                        });
                    }
                });
            }

            @Override
            public void onRefresh() {
                // Runs the same query as onResume and initData.
                loadDevices();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(deviceAdapter);
        loadDevices();
    }
    public void loadDevices(){
        // Tied to the view, so the observers of each resume and refresh go with it.
        viewModel.getDevices().observe(getViewLifecycleOwner(), new Observer<Resource<List<JsonObject>>>() {
            @Override
            public void onChanged(Resource<List<JsonObject>> data) {
                data.handler(new BaseFragment<CustomerManagerViewModel, RecyclerBaseBinding>.FragmentLoadCallback<List<JsonObject>>() {
                    @Override
                    public void onSuccess(List<JsonObject> data) {
                        showDevices(data);
                    }
                });
            }
        });

    }

    /**
     * Replaces the list's contents with data and then asks the adapter to redraw everything. An
     * empty result leaves the list empty, and the size check only skips clearing a list that is
     * already empty.
     */
    public void showDevices(List<JsonObject> data){
        if (devices.size()>0) devices.clear();
        devices.addAll(data);
        deviceAdapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {

    }
}
