/*
 * Maps the registration layout into nine slots, a ScrollView root plus seven EditTexts and a
 * button, all found by id, and binds no data, so its passes only clear the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

public class RegisterBinding extends AbstractRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etFullname, 1);
        sViewsWithIds.put(R.id.etUsername, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.etPassword2, 4);
        sViewsWithIds.put(R.id.etActivityType, 5);
        sViewsWithIds.put(R.id.etCity, 6);
        sViewsWithIds.put(R.id.etMobile, 7);
        sViewsWithIds.put(R.id.btnRegister, 8);
    }
    private final ScrollView mboundView0;
    /**
     * Starts at -1 so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven EditTexts share one type, so each must go to the base in its expected position;
        // here slot 1 (R.id.etFullname) is the third EditText argument and slot 2
        // (R.id.etUsername) the last.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[1]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Runs last; it sets bit 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, always returning true.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No views are bound, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
