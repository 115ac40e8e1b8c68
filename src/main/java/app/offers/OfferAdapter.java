/*
 * Shows a mixed list of offer cards and section headers in a RecyclerView through the shared base
 * adapter. getItemViewType takes each item's own type value. onCreateViewHolder inflates a card
 * binding for type 1 and a section binding for any other type. bindItem then casts the item at the
 * same position to the matching bean and holder. Offer rows pass their offer to the listener given
 * at construction when tapped; section rows get no click handler here.
 */
package app.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sr.raadan.bean.GeneralItem;
import com.sr.raadan.bean.ListItem;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.SectionItem;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.repository.BindingViewHolder;
import app.binding.OfferCardBinding;
import app.binding.SectionItemBinding;

public class OfferAdapter extends BaseRecyclerAdapter<ListItem> {

    OnOfferClickListener listener;

    public OfferAdapter(Context context, List<ListItem> itemsList,
                        OnOfferClickListener listener) {
        super(context, itemsList);
        this.listener = listener;


    }

    @Override
    public int getLayoutId() {
        return R.layout.offer_item;
    }

    @Override
    public void bindItem(BindingViewHolder vh, final ListItem item, int pos) {

        // This branch must match onCreateViewHolder: type 1 got an OfferViewHolder and every other
        // type a SectionViewHolder, so both casts rely on the item at pos still reporting the type
        // its holder was created for.
        if (vh.getItemViewType() == 1) {
            final GeneralItem generalItem = (GeneralItem) getItems().get(pos);
            ((OfferViewHolder) vh).bindOffer(generalItem.getOffers());

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onOfferClick(generalItem.getOffers());
                }
            });
        } else {
            SectionItem sectionItem = (SectionItem) getItems().get(pos);
            ((SectionViewHolder) vh).bindSection(sectionItem);
        }


    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        // Any type other than 1, including 0 or negative values, gets the section layout, so a new
        // row kind needs its own branch both here and in bindItem.
        if (viewType == 1) {
            OfferCardBinding offerCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.offer_item, parent, false);
            holder = new OfferViewHolder(offerCardBinding);
        } else {
            SectionItemBinding sectionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.offer_item2, parent, false);
            holder = new SectionViewHolder(sectionItemBinding);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The casts in bindItem expect type 1 items to be GeneralItem and all other items to be
        // SectionItem.
        return getItems().get(position).getType();
    }


    public interface OnOfferClickListener {
        void onOfferClick(Offers item);
    }

    class OfferViewHolder extends BindingViewHolder {
        public OfferCardBinding binding;

        public OfferViewHolder(OfferCardBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindOffer(Object offer) {
            // executePendingBindings applies the new value at once rather than on the next frame,
            // so a recycled card does not briefly show the previous offer.
            binding.setVariable(1, offer);
            binding.executePendingBindings();
        }
    }

    class SectionViewHolder extends BindingViewHolder {
        public SectionItemBinding binding;

        public SectionViewHolder(SectionItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindSection(Object section) {
            binding.setVariable(1, section);
            binding.executePendingBindings();

        }
    }


}
