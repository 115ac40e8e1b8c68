/*
 * Base data-binding class for a card layout: it keeps the root CardView as a public field and
 * holds the JsonObject that a subclass reads when it binds its views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final CardView cardView;
    protected com.google.gson.JsonObject data;

    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView imgOptions, ImageView imgShow, View viewStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
