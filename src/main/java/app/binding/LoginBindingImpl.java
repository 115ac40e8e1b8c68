/*
 * mapBindings fills an eleven-slot array from the inflated views, using the id-to-slot table built
 * in the static block. The private constructor then casts those slots into the base class fields.
 * The layout declares no variables. After construction the dirty flag holds at most the single bit
 * set by invalidateAll, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.shamel.R;
import com.youth.banner.Banner;

/**
 * Binds activity_login: a linear root with ten views found by id in slots 1 to 10 and nothing
 * bound from data.
 */
public class LoginBindingImpl extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot. Slot 0 is kept for the root, so ids start at 1, and the
        // highest slot, 10, gives the array size of 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iconExit, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.usernameEdit, 5);
        sViewsWithIds.put(R.id.passwordLayout, 6);
        sViewsWithIds.put(R.id.passwordEdit, 7);
        sViewsWithIds.put(R.id.savePasswordCheckBox, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
        sViewsWithIds.put(R.id.btnRegister, 10);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The slot casts must follow the
        // base constructor's parameter order; for example, bindings[9] is btnLogin and
        // bindings[10] is btnRegister.
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (ImageView) bindings[2]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (CheckBox) bindings[8]
            , (Toolbar) bindings[1]
            , (TextInputEditText) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag after mapBindings has read it, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x1 is the only bit this layout uses. Any non-zero
            // value makes hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because the layout has no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
}
