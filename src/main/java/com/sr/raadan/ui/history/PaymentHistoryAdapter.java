/*
 * Shows each Payment as a row of a recycler list. It binds the payment to the row layout's data
 * binding and styles a status label by the payment's numeric status. Rows whose status is not 0
 * show an options button. Its popup menu passes the payment's number to the listener given at
 * construction, so the hosting screen handles the status lookup. Rows are recycled, so the label's
 * first text colours are cached on the view and restored before each restyle.
 */
package com.sr.raadan.ui.history;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

public class PaymentHistoryAdapter extends BaseRecyclerAdapter<Payment> {
    /**
     * Called from the popup menu of any row; set once in the constructor.
     */
    OnTransactionStatusListener listener;

    public PaymentHistoryAdapter(Context context, List<Payment> data, OnTransactionStatusListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.history_payment_item;
    }

    @Override
    public void bindItem(final BindingViewHolder holder, Payment item, int position) {

        ViewDataBinding binding = holder.getBinding();
        // binding variable 1 holds the payment shown by the row
        binding.setVariable(1, item);
        binding.executePendingBindings();


        CardView cardView = holder.getView(R.id.cardView);

        // This one value drives both the options button visibility and the label style chosen
        // further down.
        int status = getItems().get(position).getStatus();

        // Status 0 hides the options button, so only rows with another status can ask for a
        // transaction status.
        holder.getView(R.id.img_options).setVisibility(status == 0 ? View.GONE : View.VISIBLE);


        holder.getView(R.id.img_options).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //creating a popup menu
                PopupMenu popup = new PopupMenu(getContext(), holder.getView(R.id.img_options));
                //inflating menu from xml resource
                popup.inflate(R.menu.history_payment_menu);
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.transction_status:
                                // Uses the position captured when the row was bound to pick the
                                // payment, and passes its number as the id the listener receives.
                                listener.onTransactionStatusRequested(getItems().get(position).getNumber());
                                break;

                        }
                        // Returning false reports the menu click as not consumed; the listener
                        // call above has already run by then.
                        return false;
                    }
                });
//displaying the popup
                popup.show();
            }
        });

        // A recycled row first gets back the layout's look, the transparent strip and the text
        // colour it was inflated with.
        TextView statusView = holder.getView(R.id.statusDescription);
        // The colours are stored under a tag keyed by the label's own id, and only on the first
        // bind. Later binds skip this, so the white text of a red or black row is never cached as
        // the default.
        if (statusView.getTag(R.id.statusDescription) == null)
            statusView.setTag(R.id.statusDescription, statusView.getTextColors());
        statusView.setBackgroundColor(Color.TRANSPARENT);
        statusView.setTextColor((ColorStateList) statusView.getTag(R.id.statusDescription));

        // Pairs share a style: 4 and 5 get black, 1 and 3 red, 2 gray with the default text
        // colour, and 0 only changes the text.
        switch (status) {

            case 4:
            case 5:
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.BLACK);
                ((TextView) holder.getView(R.id.statusDescription)).setTextColor(Color.WHITE);
                ((TextView) holder.getView(R.id.statusDescription)).setText("حالة العملية مجهولة");
                break;
            case 0:
                ((TextView) holder.getView(R.id.statusDescription)).setText("تمت العملية بنجاح");

                break;
            case 1:
            case 3:
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.RED);

                ((TextView) holder.getView(R.id.statusDescription)).setTextColor(Color.WHITE);
                ((TextView) holder.getView(R.id.statusDescription)).setText("العملية فشلت");

                break;
            // A status outside 0 to 5 matches no case, so for it only the reset above applies.
            case 2:
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.GRAY);
                ((TextView) holder.getView(R.id.statusDescription)).setText("العملية معلقة");
                break;
        }

    }

    /**
     * Implemented by the screen that owns the list. It receives the payment number of the row
     * whose status menu entry was picked.
     */
    public interface OnTransactionStatusListener {
        void onTransactionStatusRequested(long id);
    }
}
