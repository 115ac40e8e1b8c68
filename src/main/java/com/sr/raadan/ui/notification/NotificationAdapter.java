/*
 * Binds each FirebaseMessage into a row inflated from notification_item through data binding; rows
 * have no click handling.
 */
package com.sr.raadan.ui.notification;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

public class NotificationAdapter extends BaseRecyclerAdapter<FirebaseMessage> {

    public NotificationAdapter(Context context, List<FirebaseMessage> datas, NotificationAdapterCallback callback) {
        super(context, datas);
    }

    public int getLayoutId() {
        return R.layout.notification_item;
    }

    public void bindItem(BindingViewHolder holder, FirebaseMessage bean, int position) {
        ViewDataBinding binding = holder.getBinding();
        // executePendingBindings applies the bound message at once, so a recycled row does not
        // briefly show the previous message's values.
        binding.setVariable(1, bean);
        binding.executePendingBindings();
    }

    public interface NotificationAdapterCallback {
    }
}
