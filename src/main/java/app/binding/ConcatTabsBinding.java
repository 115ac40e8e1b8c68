/*
 * Binds a layout whose root RelativeLayout wraps a LinearLayout that includes the toolbar layout
 * and holds a phone field, an image, a name text, a tab card, a TabLayout and a ViewPager. The
 * included toolbar is the only part with bindings. The constructor fills TabsFormBindingBase from
 * ten mapped slots, links the toolbar as a contained binding and invalidates everything. After
 * that, each call to invalidate, check for pending work, set the lifecycle owner or run a binding
 * pass is handled here first and then forwarded to the toolbar.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ConcatTabsBinding extends TabsFormBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; slot 1, the content LinearLayout, hosts the include tagged
        // my_toolbar_layout, and that include's binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"my_toolbar_layout"},
            new int[] {2},
            new int[] {com.sr.raadan.shamel.R.layout.my_toolbar_layout});
        // Slots 3 to 9 are found by resource id, while slots 0 and 1 come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.imgConcat, 3);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.textInputLayoutPhone, 4);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.etPhone, 5);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.tvDisplayName, 6);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.layoyt_tab, 7);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.tab, 8);
        sViewsWithIds.put(com.sr.raadan.shamel.R.id.view_pager, 9);
    }
    // views
    private final android.widget.RelativeLayout parentLayout;
    private final android.widget.LinearLayout contentLayout;

    // Dirty flag value to be set to true for all the variables in the binding
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public ConcatTabsBinding(DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConcatTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats local field 0 as the included
        // toolbar.
        super(bindingComponent, root, 1
              , (ToolbarLayoutBinding) bindings[2]
              , (android.widget.EditText) bindings[5]
              , (android.widget.ImageView) bindings[3]
              , (com.google.android.material.card.MaterialCardView) bindings[7]
              , (com.google.android.material.tabs.TabLayout) bindings[8]
              , (com.google.android.material.textfield.TextInputLayout) bindings[4]
              , (android.widget.TextView) bindings[6]
              , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
        // Routes the toolbar's rebind requests through this parent binding.
        this.setContainedBinding(this.toolbar);
        this.parentLayout = (android.widget.RelativeLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This must come after the fields are set, since it calls toolbar.invalidateAll; it turns
        // the all-ones initial flags into 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // the layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }



        @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar is bound, so a change during
            // the pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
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
