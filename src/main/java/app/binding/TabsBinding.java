/*
 * Keeps the transfer screen's tab strip, its pager and the nested binding of the included toolbar
 * as final fields. The subclass supplies them, and the constructor only stores them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for the transfer screen: the included toolbar, the tab strip and the pager.
 */
public abstract class TabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    /**
     * A nested binding rather than a view. TabsBindingImpl passes invalidation, pending checks and
     * the lifecycle owner on to it.
     */
    public final ToolbarLayoutBinding toolbarLayout;
    public final ViewPager viewPager;

    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ToolbarLayoutBinding toolbarLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }
}
