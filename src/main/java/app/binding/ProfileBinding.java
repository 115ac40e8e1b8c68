/*
 * Maps the profile layout into thirteen slots and carries no variables of its own. Slot 1 holds
 * the included toolbar's binding, linked as a child through setContainedBinding; the other slots
 * are views found by id. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each pass on to the toolbar binding, so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

public class ProfileBinding extends AbstractProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the slot count passed to mapBindings. Slot 1 is reserved for the included
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"my_toolbar_layout"}, new int[]{1}, new int[]{R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot used in the constructor; for example R.id.fullname sits in slot
        // 4, which becomes fullNameTextView.
        sViewsWithIds.put(R.id.nameImageView, 2);
        sViewsWithIds.put(R.id.nameTextView, 3);
        sViewsWithIds.put(R.id.fullname, 4);
        sViewsWithIds.put(R.id.mobileImageView, 5);
        sViewsWithIds.put(R.id.mobile, 6);
        sViewsWithIds.put(R.id.emailImageView, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.addressImageView, 9);
        sViewsWithIds.put(R.id.city, 10);
        sViewsWithIds.put(R.id.passwordImage, 11);
        sViewsWithIds.put(R.id.btnChangePassword, 12);
    }
    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0, the one onFieldChange checks; arguments
        // follow the base parameter order, so slot 10 (R.id.city) goes to cityTextView and slot 8
        // (R.id.email) to emailTextView.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ToolbarLayoutBinding) bindings[1]
            , (Button) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[11]
            );
        // Must follow the super call, since toolbar is assigned there; it links the toolbar
        // binding to this one before invalidateAll() touches it.
        this.setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks this binding and the toolbar dirty so the first pass runs on both.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, returning true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Nothing in this layout is bound directly; the toolbar binding is passed on to executeBindingsOn.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2, then calls invalidateAll() on the toolbar so that both start dirty.
                mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone still makes this binding report true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so both bindings work under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
