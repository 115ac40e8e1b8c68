/*
 * Lists offer results with actions on each row, binding each OfferResult into its row and then
 * choosing which controls to show. A row with an empty expiry date gets an add icon and no delete
 * icon. A row with an expiry date and a positive sale price shows days left, the effective date, a
 * refresh icon and a delete icon. A row with an expiry date and a zero or negative price hides all
 * of them. Both icons report the same offer to the listener together with the tapped view, so the
 * listener tells the icons apart by that view.
 */
package app.offers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;
import app.ui.DateFormatHelper;

public class OfferResultAdapter extends BaseRecyclerAdapter<OfferResult> {

    OnOfferActionListener listener;
    long selectedPosition;

    public OfferResultAdapter(Context context, List<OfferResult> itemsList,
                              OnOfferActionListener listener) {
        super(context, itemsList);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ym_offer_item;
    }

    @Override
    public void bindItem(BindingViewHolder vh, final OfferResult offerResult, final int pos) {

        ViewDataBinding binding = vh.getBinding();
        binding.setVariable(1, offerResult);
        binding.executePendingBindings();

        TextView tvOfferDetails = vh.getView(R.id.tvOfferDetails);
        final ImageView imgAction = vh.getView(R.id.img_action);
        ImageView imgDelete = vh.getView(R.id.img_delete);
        // days left until the expiry date
        if (!getItems().get(pos).getExpDate().isEmpty()) {
            // The day count from DateFormatHelper goes unchanged into the details text below.
            long result = DateFormatHelper.getDaysBetween(getItems().get(pos).getExpDate());

            if (getItems().get(pos).getSalePrice() > 0) {
                imgDelete.setVisibility(View.VISIBLE);
                tvOfferDetails.setVisibility(View.VISIBLE);
                tvOfferDetails.setText("تنتهي بعد : " + result + "  يوم " + "\n تاريخ الاشتراك: " + getItems().get(pos).getEffDate());

                imgAction.setImageResource(R.drawable.ic_refersh);
                imgAction.setVisibility(View.VISIBLE);
                TextView tvoffer = vh.getView(R.id.tvOfferAmount);

                tvoffer.setVisibility(View.VISIBLE);
            } else {
                // Recycled rows can keep visible controls from another offer, so every branch sets
                // each view's visibility explicitly.
                tvOfferDetails.setVisibility(View.GONE);
                TextView tvoffer = vh.getView(R.id.tvOfferAmount);

                tvoffer.setVisibility(View.GONE);
                imgAction.setVisibility(View.GONE);
                imgDelete.setVisibility(View.GONE);
            }
        } else {
            // The same image view acts as add here and as refresh above, so its drawable is reset
            // on every bind.
            imgAction.setImageResource(R.drawable.ic_add);
            imgAction.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.GONE);
            tvOfferDetails.setVisibility(View.GONE);
            tvOfferDetails.setText("غير مشترك في الباقة");

            TextView tvoffer = vh.getView(R.id.tvOfferAmount);
            tvoffer.setVisibility(View.VISIBLE);

        }

        imgAction.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Passing v lets one callback serve both icons: the listener compares the view to
                // learn whether add/refresh or delete was tapped.
                listener.onOfferAction(offerResult, v);
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                listener.onOfferAction(offerResult, v);
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Stores the position captured at bind time and redraws the whole list.
                selectedPosition = pos;
                notifyDataSetChanged();
            }
        });

    }

    public interface OnOfferActionListener {
        void onOfferAction(OfferResult item, View view);
    }

}
