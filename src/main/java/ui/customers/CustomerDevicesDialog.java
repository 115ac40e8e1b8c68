/*
 * Lists one customer's devices, given as a Gson JsonArray, and lets each row be toggled or removed
 * through the view model. The dialog owns one list of JsonObject rows. The constructor fills it,
 * and initData hands that same list to the adapter. After the server confirms an action, the
 * dialog edits that list and refreshes the adapter. The row is never changed before that.
 * Dismissal is passed on to the listener the opener set.
 */
package ui.customers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sr.raadan.bean.Device;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ListWithToolbarBindingImpl;
import app.repository.BaseDialogFragment;
import ui.customers.adapters.DevicesAdapter;

/**
 * The devices of one customer. Each row enables or stops its device, or removes it; the opener
 * hears of the close through the dismiss listener and reloads its counts.
 */
public class CustomerDevicesDialog extends BaseDialogFragment<CustomerManagerViewModel, ListWithToolbarBindingImpl> {

    /**
     * This exact list object is shared with the adapter, so edits made here are what the screen
     * shows after notifyDataSetChanged.
     */
    private final List<JsonObject> devices = new ArrayList<>();
    private DevicesAdapter devicesAdapter;
    private DialogInterface.OnDismissListener onDismissListener;

    public CustomerDevicesDialog(JsonArray devices) {
        // Every element must be a JSON object, since getAsJsonObject throws for arrays, primitives
        // or null.
        for (JsonElement device : devices)
            this.devices.add(device.getAsJsonObject());
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_devices_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.titleView.setText("أجهزة العميل");
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        devicesAdapter = new DevicesAdapter(getContext(), devices, new DevicesAdapter.DeviceClickListener() {
            @Override
            public void onDeviceAction(JsonObject device, View view) {
                // The adapter reports both icons here; the clicked view tells them apart.
                Device target = new Device();
                // Both actions need the row's "ID" as a number. A row without it fails here before
                // any request is made.
                target.setID(device.get("ID").getAsLong());
                if (view.getId() == R.id.img_delete) {
                    removeDevice(device, target);
                } else {
                    // The request asks for the opposite of the row's current state. The row keeps
                    // its old value until onSuccess writes the server's answer.
                    target.setActiveState(!device.get("IsActive").getAsBoolean());
                    updateDevice(device, target);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(devicesAdapter);
    }

    private void updateDevice(JsonObject row, Device device) {
        // The dialog is the lifecycle owner, so LiveData stops delivering to this observer once
        // the dialog is destroyed.
        viewModel.updateDevice(device).observe(this, resource -> resource.handler(new DialogLoadCallback<Device>() {
            @Override
            public void onSuccess(Device data) {
                // The row takes the state the server answered with.
                row.addProperty("IsActive", data.isActiveState());
                devicesAdapter.notifyDataSetChanged();
            }
        }));
    }

    private void removeDevice(JsonObject row, Device device) {
        viewModel.removeDevice(device).observe(this, resource -> resource.handler(new DialogLoadCallback<Device>() {
            @Override
            public void onSuccess(Device data) {
                // The row leaves the list only after the server confirms the removal, so a failed
                // request leaves it on screen.
                devices.remove(row);
                devicesAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first. The opener then hears of it and reloads its counts.
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }
}
