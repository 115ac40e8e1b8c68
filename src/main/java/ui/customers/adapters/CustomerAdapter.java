/*
 * Recycler adapter that shows Customer rows using customer_list_item. Each bind sets the customer
 * as binding variable 1 and picks a done or disable icon from isActive. It also wires an options
 * button to a popup menu, whose item clicks are forwarded with that customer to a
 * CustomerActionListener.
 */
package ui.customers.adapters;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Customer;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

public class CustomerAdapter extends BaseRecyclerAdapter<Customer> {
    /**
     * Receives every menu selection; it is dereferenced on each menu item click.
     */
    CustomerActionListener listener;

    public CustomerAdapter(Context context, List<Customer> list, CustomerActionListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_list_item;
    }

    @Override
    public void bindItem(BindingViewHolder holder, Customer customer, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, customer);
        // Applies the binding immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous customer.
        binding.executePendingBindings();
        ImageView img = (ImageView) holder.getView(R.id.img_disable);

        if (customer.isActive()) {
            img.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_done));
        } else {
            img.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_disable));
        }

        // The click listener is replaced on every bind, so the captured customer is always the
        // row's current one.
        holder.getView(R.id.img_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(getContext(), holder.getView(R.id.img_options));
                popupMenu.inflate(R.menu.customer_list_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        listener.onAction(item, customer);
                        popupMenu.dismiss();
                        // Returning false leaves the event unconsumed; the menu is already
                        // dismissed explicitly above.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });

    }

    /**
     * Callback for options-menu choices; the MenuItem tells which action was picked.
     */
    public interface CustomerActionListener {
        void onAction(MenuItem item, Customer customer);
    }
}
