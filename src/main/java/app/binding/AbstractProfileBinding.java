/*
 * Base type for the profile screen binding, exposing the included toolbar's own binding, the
 * change-password button and four text views as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public final Button changePasswordButton;
    public final TextView cityTextView;
    public final TextView emailTextView;
    public final TextView fullNameTextView;
    public final TextView mobileTextView;
    public final ToolbarLayoutBinding toolbar;

    /**
     * Several parameters share a type, so a subclass must follow the parameter names when passing
     * views; a TextView or ImageView in the wrong position still compiles.
     */
    protected AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addressImageView, ToolbarLayoutBinding toolbar, Button changePasswordButton, TextView cityTextView, TextView emailTextView
        , ImageView emailImageView, TextView fullNameTextView, TextView mobileTextView, ImageView mobileImageView
        , ImageView nameImageView, TextView nameTextView, ImageView passwordImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.changePasswordButton = changePasswordButton;
        this.cityTextView = cityTextView;
        this.emailTextView = emailTextView;
        this.fullNameTextView = fullNameTextView;
        this.mobileTextView = mobileTextView;
    }
}
