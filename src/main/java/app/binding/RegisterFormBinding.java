/*
 * Looks up the registration form's views and hands them to RegisterFormBaseBinding: a register
 * button and seven text inputs inside a root ScrollView. Nothing is bound by expressions.
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings just clears the bit, and
 * hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

public class RegisterFormBinding extends RegisterFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Slots 1 to 8 come from view ids and slot 0 is the root ScrollView, which gives
        // mapBindings nine slots.
        VIEW_IDS = new android.util.SparseIntArray();

        VIEW_IDS.put(R.id.etFullname, 1);
        VIEW_IDS.put(R.id.etUsername, 2);
        VIEW_IDS.put(R.id.etPassword, 3);
        VIEW_IDS.put(R.id.etPassword2, 4);

        VIEW_IDS.put(R.id.etActivityType, 5);
        VIEW_IDS.put(R.id.etCity, 6);
        VIEW_IDS.put(R.id.etMobile, 7);
        VIEW_IDS.put(R.id.btnRegister, 8);
    }

    private final ScrollView scrollView;
    private long dirtyFlags = -1;

    public RegisterFormBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, INCLUDES, VIEW_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    private RegisterFormBinding(DataBindingComponent component, View root, Object[] otherBindings) {
        // Arguments are in the base constructor's order, not slot order: the button in slot 8
        // comes first, then the inputs in slots 5, 6, 1, 7, 3, 4 and 2.
        super(component, root, 0,
                (Button) otherBindings[8],
                (EditText) otherBindings[5],
                (EditText) otherBindings[6],
                (EditText) otherBindings[1],
                (EditText) otherBindings[7],
                (EditText) otherBindings[3],
                (EditText) otherBindings[4],
                (EditText) otherBindings[2]);

        this.scrollView = (ScrollView) otherBindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Ignores its arguments and reports success for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
