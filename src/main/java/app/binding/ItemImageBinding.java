/*
 * Declares the same image, title and item members as the alternate image binding, as an abstract
 * base whose subclass supplies both views through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.TextView titleText;
    // Item
    protected com.sr.raadan.bean.Item item;

    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }
}
