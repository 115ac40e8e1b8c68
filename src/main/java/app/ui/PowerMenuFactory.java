/*
 * Builds a PowerMenu from a list of items so that every screen's popup menus share one style.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.sr.raadan.MyApplication;
import com.sr.raadan.shamel.R;

import java.util.List;

public class PowerMenuFactory {

    /**
     * Builds a centered menu with the app header layout, primary color, white background and a
     * custom font; width is the menu's width in pixels.
     */
    public static PowerMenu createPowerMenu(Context context, LifecycleOwner lifecycleOwner, OnMenuItemClickListener<PowerMenuItem> menuItemClickListener, int width, List<PowerMenuItem> menuItems){

        // The lifecycle owner is passed to the library so the menu is bound to that owner's
        // lifecycle. Auto-dismiss closes the menu after an item is clicked, so the listener need
        // not dismiss it, and the background option dims the screen behind it. The typeface comes
        // from MyApplication using a font asset path. The menu is returned without being shown,
        // and callers display it themselves.
        return new PowerMenu.Builder(context)
                .addItemList(menuItems)
                .setLifecycleOwner(lifecycleOwner)
                .setHeaderView(R.layout.layout_dialog_header)
                .setAnimation(MenuAnimation.SHOW_UP_CENTER)
                .setMenuRadius(10f)
                .setMenuShadow(20f)
                .setTextSize(15)
                .setWidth(width)
                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTextGravity(Gravity.CENTER)
                .setMenuColor(Color.WHITE)
                .setSelectedEffect(true)
                .setShowBackground(true)
                .setAutoDismiss(true)
                .setTextTypeface(MyApplication.createTypefaceAndOverride(context, "SERIF", "fonts/CoconNextArabicLight.otf"))
                .setOnMenuItemClickListener(menuItemClickListener)
                .build();

    }

}
