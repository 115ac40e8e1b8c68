/*
 * Binds the app bar screen layout: a coordinator root, a scrolling container that includes a
 * content layout, and nine views found by id, all resolved once by mapBindings into a twelve-slot
 * array. The private constructor casts each slot to its view type, hands the views to the base
 * class, registers the included binding as a contained child and clears the root tags. There are
 * no variables or expressions here, so executeBindings only clears the dirty flags and then runs
 * the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner likewise each
 * cover both this binding and the included one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sr.raadan.shamel.R;

@SuppressWarnings("unchecked")
public class AppBarMainBinding extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, one per mapped view or include; slot 1, the scroll container, holds an
        // include whose binding goes to slot 2 and is inflated from the content layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                1,
                new String[] {"content_main"},
                new int[] {2},
                new int[] {R.layout.content_main});
        // Each id maps to its slot index, so views without binding tags are still found; slots 3
        // to 11 are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txtActionBar, 5);
        sViewsWithIds.put(R.id.img_sync, 6);
        sViewsWithIds.put(R.id.tvBalance, 7);
        sViewsWithIds.put(R.id.tvNews, 8);
        sViewsWithIds.put(R.id.bottomBar, 9);
        sViewsWithIds.put(R.id.bottomNavigation, 10);
        sViewsWithIds.put(R.id.fab, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final NestedScrollView nestedScrollView;
    /**
     * Starts at -1 so hasPendingBindings() reports pending work before the first executeBindings() call.
     */
    private long mDirtyFlags = -1L;

    public AppBarMainBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the view tree from the root once and returns the slot array that the
        // private constructor casts from.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }
    private AppBarMainBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field is declared, matching the single included binding passed on with setContainedBinding
        // below.
        super(_bindingComponent, _root, 1
            , (AppBarLayout) _bindings[3]
            , (BottomAppBar) _bindings[9]
            , (BottomNavigationView) _bindings[10]
            , (ContentMainBinding) _bindings[2]
            , (FloatingActionButton) _bindings[11]
            , (ImageView) _bindings[6]
            , (Toolbar) _bindings[4]
            , (TextView) _bindings[7]
            , (TextView) _bindings[8]
            , (TextView) _bindings[5]
            );
        this.setContainedBinding(this.navigationBinding);
        this.coordinatorLayout = (CoordinatorLayout) _bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.coordinatorLayout.setTag(null);
        this.nestedScrollView = (NestedScrollView) _bindings[1];
        this.nestedScrollView.setTag(null);
        // invalidateAll() runs last, after every view field is assigned, because it marks this binding and the
        // included one dirty.
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so a change that
            // arrives during the pass sets a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.navigationBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        navigationBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables; nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included layout observes under the same lifecycle.
        this.navigationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; a change of all its properties (BR._all, id 0)
        // marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
