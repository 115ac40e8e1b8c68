/*
 * Adapter for customer JSON rows in customer_simpleties_item, binding each row as variable 1. The
 * options icon opens a cash-in dialog titled with the row's "customerName". The confirmed amount
 * and note are passed, with the row, to SimpleTiesListener.onSubmit.
 */
package ui.customers.adapters;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.DialogHelper;

import com.google.gson.JsonObject;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

public class SimpleTiesAdapter extends BaseRecyclerAdapter<JsonObject> {
    SimpleTiesListener listener;

    public SimpleTiesAdapter(Context context, List<JsonObject> list, SimpleTiesListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_simpleties_item;
    }

    @Override
    public void bindItem(BindingViewHolder holder, JsonObject customer, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, customer);
        binding.executePendingBindings();
        // The listener is replaced on each bind, so a recycled view always submits for the
        // customer it currently shows.
        holder.getView(R.id.img_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showCashInDialog(getContext(),
                        customer.get("customerName").getAsString(),
                        new DialogHelper.CashInConfirmListener() {
                            @Override
                            public void onCashInConfirmed(double amount, String transactionNote) {
                                // The row captured at bind time is sent back so the listener knows
                                // which customer the amount belongs to.
                                listener.onSubmit(customer, amount, transactionNote);
                            }
                        });
            }
        });

    }

    /**
     * Receives the customer row together with the amount and note confirmed in the cash-in dialog.
     */
    public interface SimpleTiesListener {
        void onSubmit(JsonObject customer, double amount, String transationNote);
    }
}
