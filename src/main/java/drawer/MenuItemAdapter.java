package drawer;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sr.raadan.bean.Item;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.notification.NotificationListActivity;
import com.sr.raadan.ui.profile.ProfileActivity;
import com.sr.raadan.ui.settings.SettingsActivity;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.binding.ImageTextBinding;
import app.repository.BindingViewHolder;
import app.ui.IntentHelper;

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
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == 0) {
                    getContext().startActivity(new Intent(getContext(), NotificationListActivity.class));
                } else if (position == 1) {
                    getContext().startActivity(new Intent(getContext(), ProfileActivity.class));
                } else if (position == 2) {
                    showContactSheet();
                } else if (position == 3) {
                    getContext().startActivity(new Intent(getContext(), SettingsActivity.class));
                }
            }
        });
    }

    /**
     * The contact sheet of the login screen: the two WhatsApp numbers.
     */
    private void showContactSheet() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.calling_layout, null, false);

        view.findViewById(R.id.layout_phone).setVisibility(View.VISIBLE);
        view.findViewById(R.id.exchangeInfo).setVisibility(View.GONE);

        TextView title = view.findViewById(R.id.txtTitle);
        title.setText("معلومات الاتصال");
        sheetDialog.setContentView(view);
        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        view.findViewById(R.id.imgWhatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentHelper.openWhatsApp(getContext(), getContext().getString(R.string.phone_number), "مرحبا");
            }
        });

        view.findViewById(R.id.imgWhatsapp2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentHelper.openWhatsApp(getContext(), getContext().getString(R.string.phone_number2), "مرحبا");
            }
        });

        sheetDialog.show();
    }
}
