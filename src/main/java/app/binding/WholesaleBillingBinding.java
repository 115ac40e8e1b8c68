/*
 * Holds the screen's views as public final fields: an included toolbar binding, a phone input with
 * its TextInputLayout, a card, a display name view, and a TabLayout with a ViewPager, all set once
 * by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A base for the tabbed wholesale billing screen; the imgConcat argument is accepted but not
 * kept in any field.
 */
public abstract class WholesaleBillingBinding extends ViewDataBinding {
    /**
     * This is an included binding, not a view, so its own views are reached through it.
     */
    public final ToolbarLayoutBinding toolbar;
    public final android.widget.EditText phoneInput;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.TextView displayNameText;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Callers pass views by position, so the eight parameters must keep this order.
     */
    protected WholesaleBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding toolbar
        , android.widget.EditText phoneInput
        , android.widget.ImageView imgConcat
        , com.google.android.material.card.MaterialCardView cardView
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.TextView displayNameText
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.phoneInput = phoneInput;
        this.cardView = cardView;
        this.tabLayout = tabLayout;
        this.inputLayout = inputLayout;
        this.displayNameText = displayNameText;
        this.viewPager = viewPager;
    }
}
