/*
 * Lists top-up options as cards, binding each TopUpClass into its row and passing the tapped item
 * to the listener given at construction.
 */
package app.offers;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

public class TopUpAdapter extends BaseRecyclerAdapter<TopUpClass> {

    OnTopUpClickListener listener;
    public TopUpAdapter(Context context, List<TopUpClass> itemsList,
                        OnTopUpClickListener listener) {
        super(context, itemsList);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bill_item;
    }

    @Override
    public void bindItem(BindingViewHolder vh, final TopUpClass item, int pos) {

        ViewDataBinding binding = vh.getBinding();
        // Variable slot 1 receives the item and is applied at once, so a recycled card shows this
        // item's values right away.
        binding.setVariable(1, item);
        binding.executePendingBindings();

        CardView cardView = vh.getView(R.id.cardView);

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap asks every row to rebind, then the listener gets the item captured when
                // this row was bound.
                notifyDataSetChanged();

                listener.onTopUpClick(item);
            }
        });

    }



    public interface OnTopUpClickListener {
        void onTopUpClick(TopUpClass item);
    }



}
