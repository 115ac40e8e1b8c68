/*
 * Base binding for a form with an included toolbar, a phone EditText inside phoneInputLayout, an
 * image, a display name text, a card holding a TabLayout, and a ViewPager. The toolbar, phone
 * field, input layout, display name, tab card, tabs and pager are public final fields, each
 * assigned once in the constructor. ConcatTabsBinding supplies them from its mapped slots, passing
 * tvDisplayName as displayName, layoyt_tab as layoutTab and tab as tabLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TabsFormBindingBase extends ViewDataBinding {
  public final ToolbarLayoutBinding toolbar;

  public final EditText etPhone;

  public final MaterialCardView layoutTab;

  public final TabLayout tabLayout;

  public final TextInputLayout phoneInputLayout;

  public final TextView displayName;

  public final ViewPager viewPager;

  protected TabsFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, EditText etPhone, ImageView imgConcat,
      MaterialCardView layoutTab, TabLayout tabLayout, TextInputLayout phoneInputLayout,
      TextView displayName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etPhone = etPhone;
    this.layoutTab = layoutTab;
    this.tabLayout = tabLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.displayName = displayName;
    this.viewPager = viewPager;
  }

}
