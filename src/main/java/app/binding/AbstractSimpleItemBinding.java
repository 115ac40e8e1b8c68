/*
 * Base type for a simple item binding that exposes one ImageView and keeps the bound SimpleItems
 * in a protected field for a subclass to set and read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.SimpleItems;

public abstract class AbstractSimpleItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected SimpleItems simpleItem;

    protected AbstractSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
