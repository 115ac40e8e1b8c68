/*
 * Binds each Item into a row of a RecyclerView and gives every row a click handler that chooses a
 * screen by the row's position. Most positions open an activity through the adapter's context.
 * Position 2 first checks a stored agent flag and, if it is false, shows a notification instead of
 * navigating. Any position with no branch of its own shows a notification and starts nothing.
 */
package app.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Item;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.account.activities.AccountSheet;
import com.sr.raadan.ui.account.activities.MainTransferToAccount;
import com.sr.raadan.ui.bill.activities.WaterElectBillActivity;
import com.sr.raadan.ui.bill.activities.WholesaleBillingActivity;
import com.sr.raadan.ui.customers.activities.ActivityCustomersManager;
import com.sr.raadan.ui.history.HistoryActivity;
import com.sr.raadan.ui.requests.CashInRequestActivity;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

import app.ui.SharedPrefsHelper;
import app.ui.ToastHelper;

public class ItemAdapter extends BaseRecyclerAdapter<Item> {

    public ItemAdapter(Context context, List<Item> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item;
    }

    @Override
    public void bindItem(final BindingViewHolder holder, Item item, final int position) {

        final ViewDataBinding binding = holder.getBinding();

        // The item is set on the row's data binding. executePendingBindings applies it at once
        // rather than on the next frame, so a recycled row never draws with the previous item's
        // data.
        binding.setVariable(1, item);
        binding.executePendingBindings();
        // The listener keeps the position it was bound with, so a click maps to that index and not
        // to wherever the row sits later.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=null;

                if (position==0) {
                    intent = new Intent(getContext(), WaterElectBillActivity.class);
                }else if (position==3) {
                    intent = new Intent(getContext(), AccountSheet.class);
                }
                else if (position==2) {

                    // Only agents may open the customers manager.
                    if((Boolean) SharedPrefsHelper.getPreference("IsAgent", Boolean.FALSE))
                         intent = new Intent(getContext(), ActivityCustomersManager.class);
                    else
                    {
                        ToastHelper.showNotificationStyleTwo(binding.getRoot(), "لا تملك صلاحية الدخول لهذه النافذة");
                        // Returning here matters, because the intent is still null and would
                        // otherwise reach startActivity below.
                        return;
                    }

                }
                else if (position==1) {
                    intent = new Intent(getContext(), MainTransferToAccount.class);
                }

                else if (position==4) {
                    intent = new Intent(getContext(), WholesaleBillingActivity.class);
                }
                else if (position==4) {
                    intent = new Intent(getContext(), WholesaleBillingActivity.class);
                }
                else if (position==6) {
                    intent = new Intent(getContext(), CashInRequestActivity.class);
                }
                else if (position==9) {
                    intent = new Intent(getContext(), HistoryActivity.class);
                } else {

                    // Positions 5, 7, 8 and anything above 9 land here, along with any other index
                    // not matched above.
                    ToastHelper.showNotificationStyleThree(binding.getRoot(),"قريبا");

                    return;
                }
                // Each branch that reaches this point has assigned a non-null intent.
                getContext().startActivity(intent);
            }
        });
    }
}
