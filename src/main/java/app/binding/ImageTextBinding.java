/*
 * Base binding that pairs one ImageView with one TextView as public final fields, filled once by a
 * subclass constructor after the library base is set up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    protected ImageTextBinding(Object component, View root, int localFieldCount
            , ImageView layer_imageView, TextView layer_textView) {

        super(component, root, localFieldCount);
        this.imageView = layer_imageView;
        this.textView = layer_textView;
    }
}
