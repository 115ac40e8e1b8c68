package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.lifecycle.LifecycleOwner;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.sr.raadan.MyApplication;
import com.sr.raadan.shamel.R;

import java.util.List;

import compat.ColorResolver;
import listeners.ItemClickListener;

public class PowerMenuFactory {

    /**
     * Builds a centered menu with the app header layout, primary color, white background and a
     * custom font; position selects the item marked as chosen.
     */
    public static PowerMenu createPowerMenu(Context context, LifecycleOwner lifecycleOwner, ItemClickListener<PowerMenuItem> menuItemClickListener, int position, List<PowerMenuItem> menuItems){

        return new PowerMenu.Builder(context)
                .addItemList(menuItems)
                .setLifecycleOwner(lifecycleOwner)
                .o(R.layout.layout_dialog_header)
                .setAnimation(MenuAnimation.SHOW_UP_CENTER)
                .r(10f)
                .s(20f)
                .y(15)
                .A(position)
                .w(ColorResolver.getColor(context, R.color.colorPrimary))
                .x(Gravity.CENTER)
                .q(Color.WHITE)
                .u(true)
                .v(true)
                .n(true)
                .z(MyApplication.createTypefaceAndOverride(context, "SERIF", "fonts/CoconNextArabicLight.otf"))
                .t(menuItemClickListener)
                .l();

    }

}
