/*
 * Builds the wholesale billing screen's binding and passes all of its views to
 * WholesaleBillingBinding. The root LinearLayout holds an included toolbar, a phone number input
 * with an image and a display name, and a tab strip with a ViewPager. There are no variables. Its
 * logic keeps the contained toolbar binding in step: it runs the toolbar's pending bindings from
 * executeBindings, includes the toolbar in hasPendingBindings, forwards invalidateAll and the
 * lifecycle owner, and marks itself dirty when the toolbar reports a change.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.shamel.R;

public class WholesaleBillingBindingImpl extends WholesaleBillingBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Nine slots in all: the root at 0, the toolbar include's binding at 1 and seven views
        // found by id at 2 to 8.
        INCLUDES.setIncludes(0, new String[] { "my_toolbar_layout" }, new int[]{ 1 }, new int[]{ R.layout.my_toolbar_layout });
        VIEW_IDS = new android.util.SparseIntArray();

        VIEW_IDS.put(R.id.imgConcat, 2);
        VIEW_IDS.put(R.id.textInputLayoutPhone, 3);
        VIEW_IDS.put(R.id.etPhone, 4);
        VIEW_IDS.put(R.id.tvDisplayName, 5);

        VIEW_IDS.put(R.id.layoyt_tab, 6);
        VIEW_IDS.put(R.id.tab, 7);
        VIEW_IDS.put(R.id.view_pager, 8);
    }

    private final LinearLayout rootLayout;
    /**
     * Bit 0x2 records invalidateAll and bit 0x1 a change in the toolbar binding; -1 keeps all bits
     * set until the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1;

    public WholesaleBillingBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0 ;}
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }

        if(toolbar.hasPendingBindings()) return true;
        return false;
    }

    private WholesaleBillingBindingImpl(DataBindingComponent component, View root, Object[] otherBindings) {
        // The base arguments are ordered differently from the slots; for example the phone input
        // is slot 4 but is the second argument.
        super(component, root, 1,
                (app.binding.ToolbarLayoutBinding) otherBindings[1],
                (EditText) otherBindings[4],
                (ImageView) otherBindings[2],
                (MaterialCardView) otherBindings[6],
                (TabLayout) otherBindings[7],
                (TextInputLayout) otherBindings[3],
                (TextView) otherBindings[5],
                (ViewPager) otherBindings[8]);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // here and run through executeBindingsOn.
        this.setContainedBinding(toolbar);

        rootLayout = (LinearLayout) otherBindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (WholesaleBillingBindingImpl.this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; a change of all its properties (BR._all, id 0)
        // marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true lets the library schedule a rebind for the change.
            return true;
        }
        return false;
    }
}
