/*
 * Base type for a customer list-item binding: it exposes the card root as a public field and keeps
 * the bound Customer in a protected field that a subclass sets and reads when rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Customer;

public abstract class AbstractCustomerItemBinding extends ViewDataBinding {

    public final CardView root;
    protected Customer customer;

    protected AbstractCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView root, ImageView imgDisable, ImageView imgOptions, View viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
