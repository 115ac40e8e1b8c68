/*
 * Abstract base for a drawer screen binding. It keeps the drawer root, two included layout
 * bindings (the app bar and the navigation header) and a list view as public final fields for
 * callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("unchecked")
public abstract class DrawerMainBinding extends ViewDataBinding {

  @NonNull
  public final AppBarBinding appBar;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final NavHeaderMainBinding navHeader;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A concrete subclass passes views already cast from its slot array; the local field count goes
   * straight to ViewDataBinding.
   */
  protected DrawerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, AppBarBinding appBar, NavHeaderMainBinding navHeader,
      NavigationView navView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.appBar = appBar;
    this.navHeader = navHeader;
    this.recyclerView = recyclerView;
  }
}
