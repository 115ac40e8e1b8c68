/*
 * Binds the settings screen: a LinearLayout root holding an included toolbar binding and a
 * FrameLayout found by id, both passed to the base class. No variables are bound, so the flag
 * cycle only tracks whether a rebind was asked for. Each refresh, pending check, binding run and
 * lifecycle owner change is passed on to the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sr.raadan.shamel.R;

    public class SettingsFragmentBinding extends FrameIncludeBindingBase  {

        private static final ViewDataBinding.IncludedLayouts includes ;
        private static final SparseIntArray viewsWithIds ;
        static {
            includes = new ViewDataBinding.IncludedLayouts(3);
            // There are three slots: the root at 0, the toolbar include at 1 and the settings
            // container at 2.
            includes.setIncludes(0, new String[] {"my_toolbar_layout"}, new int[] {1}, new int[] {R.layout.my_toolbar_layout});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.settings, 2);

        }
        // views
        private final android.widget.LinearLayout rootLayout;

        public SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        }
        private SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 covers the included toolbar, the only local field that
            // onFieldChange responds to.
            super(bindingComponent, root, 1
                , (app.binding.ToolbarLayoutBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
            );
            // Making this binding the toolbar's container sends the toolbar's rebind requests
            // through it.
            setContainedBinding(toolbar);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x2L;
            }
            // The toolbar is invalidated before this binding asks for its rebind, so one pass
            // refreshes both.
            toolbar.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // A pending toolbar rebind makes this binding report pending work too.
            if (toolbar.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
                return variableSet;
        }


        @Override
        protected void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
            // This is the only place in this class where the toolbar's bindings are run.
            ViewDataBinding.executeBindingsOn(toolbar);
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The toolbar shares this binding's lifecycle owner.
            this.toolbar.setLifecycleOwner(lifecycleOwner);
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;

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
