/*
 * Binding for the home drawer layout. Static tables map layout slots to the included layouts and
 * the views with ids, and the constructors turn those slots into typed views. Dirty bits record
 * whether this binding or either of its two included bindings must rebind. It has no variables of
 * its own, so executing only clears its flags and forwards to the app bar and header bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sr.raadan.shamel.R;

/**
 * Binds activity_home: the drawer root includes app_bar_main in slot 2, and the drawer panel's
 * tagged column (slot 1) includes nav_header_main in slot 3 above the menu list.
 */
public class DrawerMainBindingImpl extends DrawerMainBinding {

    /**
     * Six slots (0 to 5): the root, the tagged column, the two includes and the two views with
     * ids. The IncludedLayouts size and the mapBindings count must both stay 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        sIncludes.setIncludes(1,
            new String[] {"nav_header_main"},
            new int[] {3},
            new int[] {R.layout.nav_header_main});
        // Views found by id rather than by a binding tag: the navigation view is slot 4 and the
        // menu list slot 5, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    private final LinearLayout mboundView1;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public DrawerMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DrawerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the included app bar and the included header.
        super(bindingComponent, root, 2
            , (DrawerLayout) bindings[0]
            , (AppBarBinding) bindings[2]
            , (NavHeaderMainBinding) bindings[3]
            , (NavigationView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.appBar);
        // Bound views' tags only mark slots for mapBindings; clearing them leaves the tags free
        // for other uses.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone marks a full rebind; bits 0x1 and 0x2 are left for onFieldChange to
            // set when the app bar or the header reports a change.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding is dirty or if either include has its own work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set: every id is accepted, ignored and reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so anything they observe follows the host's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar and 1 the header; a change of all the properties of either
        // (BR._all, id 0) marks its bit.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                // Example: a change of all of the header's properties (localFieldId 1, fieldId 0)
                // ORs in 0x2, leaving the other bits unchanged.
                mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change raised while they execute
            // leaves a fresh bit that hasPendingBindings can still see.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(navHeader);
    }
}
