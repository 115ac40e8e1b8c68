/*
 * Abstract base for an image item with a title: it keeps the image, the root RelativeLayout as
 * container, and the title view, all supplied by position by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SvgImageBinding extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleText;

    protected SvgImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.RelativeLayout container
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.titleText = titleText;
    }
}
