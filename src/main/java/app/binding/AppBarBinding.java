/*
 * Base binding for a screen with an app bar. It holds the included ContentMainBinding, a floating
 * action button, a sync icon, the toolbar and two text views for balance and news. The fields are
 * final and are assigned once in the constructor, which a subclass calls with the views it
 * located.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AppBarBinding extends ViewDataBinding {

    /**
     * Nested binding for the included content layout; callers reach that layout's views through
     * this field.
     */
    public final ContentMainBinding navigationBinding;
    public final FloatingActionButton fab;
    public final ImageView syncButton;
    public final Toolbar toolbar;
    public final TextView balanceText;
    public final TextView newsText;

    protected AppBarBinding(Object component, View view, int localFieldCount, AppBarLayout appBarLayout
            , BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView, ContentMainBinding navigationBinding
            , FloatingActionButton fab, ImageView syncButton, Toolbar toolbar, TextView balanceText, TextView newsText
            , TextView toolBarTitle) {
        super(component, view, localFieldCount);

        this.navigationBinding = navigationBinding;
        this.fab = fab;
        this.syncButton = syncButton;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
        this.newsText = newsText;
    }

}
