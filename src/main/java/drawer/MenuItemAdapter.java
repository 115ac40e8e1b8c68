/*
 * Fills each drawer row from its Item and opens a screen when the row is tapped. The target
 * depends only on the row's position, so reordering the list handed to this adapter changes which
 * screen each row opens.
 */
package drawer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sr.raadan.bean.Item;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.login.LoginActivity;
import com.sr.raadan.ui.notification.NotificationListActivity;
import com.sr.raadan.ui.profile.ProfileActivity;
import com.sr.raadan.ui.settings.SettingsActivity;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.binding.ImageTextBinding;
import app.repository.BindingViewHolder;

/**
 * The drawer menu of the home screen, one list_view_item row per Item. A tap is handled by the
 * row's position, in the order HomeActivity builds the list: notifications, profile, contact us,
 * settings.
 */
public class MenuItemAdapter extends BaseRecyclerAdapter<Item> {

    public MenuItemAdapter(Context context, List<Item> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_view_item;
    }

    @Override
    public void bindItem(BindingViewHolder holder, Item item, int position) {
        ImageTextBinding binding = (ImageTextBinding) holder.getBinding();
        binding.imageView.setImageResource(item.getImage());
        binding.textView.setText(item.getName());
        // Applies the image and text at once rather than on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        binding.executePendingBindings();
        // Each bind replaces the listener, so a recycled view acts on the position it was last
        // bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions past 3 match no branch, so tapping such a row does nothing.
                if (position == 0) {
                    getContext().startActivity(new Intent(getContext(), NotificationListActivity.class));
                } else if (position == 1) {
                    getContext().startActivity(new Intent(getContext(), ProfileActivity.class));
                } else if (position == 2) {
                    LoginActivity.showContactSheet(getContext());
                } else if (position == 3) {
                    getContext().startActivity(new Intent(getContext(), SettingsActivity.class));
                }
            }
        });
    }
}
