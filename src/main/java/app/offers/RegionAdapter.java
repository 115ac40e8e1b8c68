/*
 * Highlights at most one region card at a time. Two markers share that job: selectedPosition,
 * which starts at 0 and is set by code through setSelectedPosition, and tappedPosition, which is
 * set when the user taps a row. A tap clears selectedPosition, reports the region and redraws
 * every row. bindItem then colours the tapped row first, otherwise the selected row, and paints
 * all other rows plain. Each marker clears the other, so the two never highlight rows at the same
 * time.
 */
package app.offers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Regions;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;

public class RegionAdapter extends BaseRecyclerAdapter<Regions> {

    OnRegionClickListener listener;
    /**
     * -1 means no row has been tapped, since no adapter position equals it.
     */
    long tappedPosition = -1;
    private int selectedPosition;

    public RegionAdapter(Context context, List<Regions> itemsList,
                         OnRegionClickListener listener) {
        super(context, itemsList);
        this.listener = listener;
        selectedPosition = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.region_item;
    }

    @Override
    public void bindItem(final BindingViewHolder vh, final Regions item, final int position) {

        ViewDataBinding binding = vh.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();

        CardView cardView = vh.getView(R.id.cardView);

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                tappedPosition = position;
                selectedPosition=-1;
                listener.onRegionClick(item);
                notifyDataSetChanged();
            }
        });
        if (tappedPosition == position) {
            cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
            ((TextView) vh.getView(R.id.txtRegion)).setTextColor(getContext().getResources().getColor(R.color.white));

        }
        else if (selectedPosition == position) {
            cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
            ((TextView) vh.getView(R.id.txtRegion)).setTextColor(getContext().getResources().getColor(R.color.white));


            // Binding the selected row also reports it to the listener, so the initial selection
            // of row 0 reaches the listener without a tap, and it does so again each time that row
            // is rebound.
            listener.onRegionClick(item);

        } else {
            cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
            ((TextView) vh.getView(R.id.txtRegion)).setTextColor(getContext().getResources().getColor(R.color.colorPrimary));

        }
    }
    /**
     * Refreshes only the old and new rows instead of the whole list; a tapped row gives up its
     * highlight to the new one.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = selectedPosition;
        selectedPosition = position;
        // The tapped row is refreshed before its marker is cleared, so on rebind it is drawn in
        // the plain colours.
        notifyItemChanged((int) tappedPosition);
        tappedPosition = -1;
        notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }

    public interface OnRegionClickListener {
        void onRegionClick(Regions item);
    }


}
