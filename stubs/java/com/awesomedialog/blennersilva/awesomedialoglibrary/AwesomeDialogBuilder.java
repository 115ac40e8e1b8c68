package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/**
 * Stand-in for the AwesomeDialog library (blennerSilva), which no registry serves: the coloured
 * success / error / info dialog with one positive button, built on the platform AlertDialog.
 * Written from the app's calls (MessageDialogHelper): the icon sits on a circle of the dialog's colour,
 * the positive button takes the button colour and runs its Closure, then the dialog closes.
 */
public class AwesomeDialogBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;
    private int backgroundColorRes;
    private int iconRes;
    private int iconTintRes;
    private int positiveButtonColorRes;
    private CharSequence positiveButtonText = "OK";
    private Closure positiveListener;

    public AwesomeDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public AwesomeDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AwesomeDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** Colour resource of the circle behind the icon. */
    public AwesomeDialogBuilder setBackgroundColor(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    /** Drawable resource of the icon and the colour resource it is tinted with. */
    public AwesomeDialogBuilder setIcon(int drawableRes, int tintColorRes) {
        this.iconRes = drawableRes;
        this.iconTintRes = tintColorRes;
        return this;
    }

    /** Colour resource of the positive button's background. */
    public AwesomeDialogBuilder setPositiveButtonColor(int colorRes) {
        this.positiveButtonColorRes = colorRes;
        return this;
    }

    public AwesomeDialogBuilder setPositiveButtonText(CharSequence text) {
        this.positiveButtonText = text;
        return this;
    }

    /** Runs when the positive button is clicked; may be null. */
    public AwesomeDialogBuilder setPositiveListener(Closure listener) {
        this.positiveListener = listener;
        return this;
    }

    public AwesomeDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialog show() {
        Drawable icon = buildIcon();
        if (icon != null) {
            builder.setIcon(icon);
        }
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveListener != null) {
                    positiveListener.exec();
                }
            }
        });
        AlertDialog dialog = builder.show();
        if (positiveButtonColorRes != 0) {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setBackgroundColor(ContextCompat.getColor(context, positiveButtonColorRes));
                button.setTextColor(Color.WHITE);
            }
        }
        return dialog;
    }

    private Drawable buildIcon() {
        if (iconRes == 0) {
            return null;
        }
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon == null) {
            return null;
        }
        icon = DrawableCompat.wrap(icon.mutate());
        if (iconTintRes != 0) {
            DrawableCompat.setTint(icon, ContextCompat.getColor(context, iconTintRes));
        }
        if (backgroundColorRes == 0) {
            return icon;
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, backgroundColorRes));
        LayerDrawable layers = new LayerDrawable(new Drawable[]{circle, icon});
        int inset = (int) (8 * context.getResources().getDisplayMetrics().density);
        layers.setLayerInset(1, inset, inset, inset, inset);
        return layers;
    }
}
