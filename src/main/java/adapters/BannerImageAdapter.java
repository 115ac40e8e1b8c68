package adapters;

import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages that each show one drawable, given by its resource id.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<Integer> {

    public BannerImageAdapter(List<Integer> drawableIds) {
        super(drawableIds);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer drawableId, int position, int size) {
        // drawableId is unboxed here, so a null entry in the list throws NullPointerException.
        holder.imageView.setImageResource(drawableId);
    }
}
