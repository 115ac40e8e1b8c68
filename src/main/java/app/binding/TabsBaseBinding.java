/*
 * Base binding for a screen that has an included toolbar layout above a tab strip and a ViewPager.
 * It exposes the toolbar binding, the TabLayout and the ViewPager as public final fields, set once
 * by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding toolbarBinding;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabsBaseBinding(Object component, View root, int localFieldCount
            , ToolbarLayoutBinding my_toolbar_layout, MaterialCardView layoyt_tab
            , TabLayout tab, ViewPager view_pager) {

        super(component, root, localFieldCount);

        this.toolbarBinding = my_toolbar_layout;
        this.tabLayout = tab;
        this.viewPager = view_pager;
    }

}
