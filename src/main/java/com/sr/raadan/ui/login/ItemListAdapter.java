/*
 * Shows Item objects in rows inflated from info_item and binds each item into its row through data
 * binding. A row click stores its position in selectedPosition, refreshes the whole list and then
 * passes the position to the listener given at construction.
 */
package com.sr.raadan.ui.login;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Item;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

public class ItemListAdapter extends BaseRecyclerAdapter<Item> {
    OnItemClickListener listener;
    int selectedPosition;
    public ItemListAdapter(Context context, List<Item> datas, OnItemClickListener listener) {
        super(context, datas);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.info_item;
    }

    @Override
    public void bindItem(BindingViewHolder holder, Item bean, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, bean);
        binding.executePendingBindings();
        // The listener is called with no null check, so constructing the adapter with a null
        // listener makes any row click throw.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onItemClick(position);
            }
        });
    }

    public interface OnItemClickListener {
        public void onItemClick(int postion);
    }
}
