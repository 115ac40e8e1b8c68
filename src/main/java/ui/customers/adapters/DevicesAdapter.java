/*
 * Adapter for device JSON rows in devices_item. Each bind picks a done or disable icon from the
 * "IsActive" boolean. Clicks on both the disable and delete icons go to the same listener method,
 * along with the clicked view.
 */
package ui.customers.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

public class DevicesAdapter extends BaseRecyclerAdapter<JsonObject> {
    DeviceClickListener listener;

    public DevicesAdapter(Context context, List<JsonObject> list, DeviceClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.devices_item;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindItem(BindingViewHolder holder, JsonObject device, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, device);
        binding.executePendingBindings();
        ImageView img_disable = (ImageView) holder.getView(R.id.img_disable);
        ImageView img_delete = (ImageView) holder.getView(R.id.img_delete);

        // get returns null for a missing "IsActive" key, so such a row throws during binding.
        if (device.get("IsActive").getAsBoolean()) {
            img_disable.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_done));
        } else {
            img_disable.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_disable));
        }
        img_disable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both icons call the same method; the receiver must tell them apart from the
                // passed view, for example by its id.
                listener.onDeviceAction(device, v);
            }
        });

        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeviceAction(device, v);
            }
        });
    }

    /**
     * view is the tapped icon, which lets one callback serve both the toggle and the delete
     * action.
     */
    public interface DeviceClickListener {
        void onDeviceAction(JsonObject device, View view);
    }
}
