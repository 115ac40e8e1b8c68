/*
 * Rows are Gson objects read by key: "devices" as an array, "CustomerName" as a string and
 * "TheUserId" as a long. The show button opens a CustomerDevicesDialog on that row's devices and
 * asks the listener to refresh when the dialog is dismissed. The options button opens the
 * add-device dialog and turns its confirmed values into a Device passed to onRegister.
 */
package ui.customers.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import ui.customers.CustomerDevicesDialog;

import app.ui.DialogHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sr.raadan.bean.Device;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

/**
 * Binds one customer's JSON row and opens the devices or add-device dialog for it.
 */
public class DeviceAdapter extends BaseRecyclerAdapter<JsonObject> {
    DeviceActionListener listener;
    FragmentManager fragmentManager;

    public DeviceAdapter(Context context, List<JsonObject> list, FragmentManager fragmentManager, DeviceActionListener listener) {
        super(context, list);
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_devices_item;
    }

    @Override
    public void bindItem(BindingViewHolder holder, JsonObject customer, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, customer);
        binding.executePendingBindings();

        // Read at bind time, before any click, so a row whose "devices" is missing or not an array
        // throws during binding.
        JsonArray devices = customer.get("devices").getAsJsonArray();

        holder.getView(R.id.img_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerDevicesDialog devicesDialog
                        = new CustomerDevicesDialog(devices);
                // A refresh is requested on every dismissal, whether or not anything changed
                // inside the dialog.
                devicesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        listener.onRefresh();
                    }
                });
                devicesDialog.show(fragmentManager, "customerDevicesDialog");
            }
        });

        holder.getView(R.id.img_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CustomerName is read only when the button is tapped, so a row without that key
                // fails at click time, not at bind.
                DialogHelper.showAddDeviceDialog(getContext(),
                        customer.get("CustomerName").getAsString(),
                        new DialogHelper.DeviceConfirmListener() {
                            @Override
                            public void onDeviceConfirmed(String deviceId, String deviceName) {
                                Device device = new Device();
                                // The new Device is tied to the row's owner through TheUserId;
                                // only the user id, name and device id are set before handing it
                                // off.
                                device.setTheUserId(customer.get("TheUserId").getAsLong());
                                device.setDeviceName(deviceName);
                                device.setDeviceId(deviceId);
                                listener.onRegister(device);
                            }
                        });
            }
        });
    }

    /**
     * onRegister receives a device built from the add dialog; onRefresh is called after a devices
     * dialog closes.
     */
    public interface DeviceActionListener {
        void onRegister(Device device);

        void onRefresh();
    }
}
