package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an account list item. The bound account is kept as a com.google.gson.JsonObject object.
 */
public abstract class AbstractAccountItemBinding extends ViewDataBinding {

    public final CardView root;
    protected com.google.gson.JsonObject account;

    /**
     * The options image and status view are accepted but not stored.
     */
    protected AbstractAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView root, ImageView imgOptions, View viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
