/*
 * Abstract base for an image-and-title item binding: it keeps the image and title views passed by
 * a subclass constructor, plus a protected item field for the subclass to fill and bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageAltBinding extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.TextView titleText;
    // Item
    protected com.sr.raadan.bean.Item item;

    protected ItemImageAltBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }
}
