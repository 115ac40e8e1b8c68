/*
 * Wires a root LinearLayout that holds an included toolbar layout, a card with tabs and a
 * ViewPager into TabsBaseBinding. It binds no variables itself and keeps the included toolbar
 * binding in step. executeBindings runs the toolbar's pending bindings and hasPendingBindings
 * checks both bindings. invalidateAll and setLifecycleOwner are passed down, and onFieldChange
 * marks this binding dirty when the toolbar reports a change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.shamel.R;

public class TabsContainerBinding extends TabsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // The toolbar include sits in the root (slot 0) and its binding fills slot 1; the other
        // three views are found by id in slots 2 to 4.
        INCLUDES.setIncludes(0, new String[] { "my_toolbar_layout" }, new int[]{ 1 }, new int[]{ R.layout.my_toolbar_layout });
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.layoyt_tab, 2);
        VIEW_IDS.put(R.id.tab, 3);
        VIEW_IDS.put(R.id.view_pager, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public TabsContainerBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Because the toolbar is contained, its rebind requests come to this binding, so its
        // pending work has to be run from here.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }

        if(toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    private TabsContainerBinding(DataBindingComponent component, View root, Object[] otherBindings) {
        super(component, root, 1,
                (ToolbarLayoutBinding) otherBindings[1],
                (MaterialCardView) otherBindings[2],
                (TabLayout) otherBindings[3],
                (ViewPager) otherBindings[4]);
        setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) otherBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (TabsContainerBinding.this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full refresh also reaches the included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar's bound LiveData follow the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; a change of all its properties (BR._all, id 0)
        // marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
