/*
 * Wires the amount form layout to AmountBaseBinding without any bound expressions. The constructor
 * gets six views from mapBindings, hands five to the base class and keeps the root LinearLayout.
 * Because there are no variables, executeBindings only clears the dirty flag, and dirtyFlags
 * serves only to report pending work through hasPendingBindings.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.shamel.R;

public class AmountFormBinding extends AmountBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root, so the ids fill slots 1 to 5 and the total is 6.
     */
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();

        VIEW_IDS.put(R.id.btnBalance, 1);
        VIEW_IDS.put(R.id.textInputLayoutAmount, 2);
        VIEW_IDS.put(R.id.etAmount, 3);

        VIEW_IDS.put(R.id.txtAmountInWord, 4);
        VIEW_IDS.put(R.id.btnPayment, 5);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public AmountFormBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

    /**
     * The base constructor's argument order differs from slot order; for example the payment
     * button is in slot 5 but is the second argument.
     */
    private AmountFormBinding(DataBindingComponent component, View root, Object[] otherBindings) {
        super(component, root, 0
                , (Button) otherBindings[1]
                , (Button) otherBindings[5]
                , (EditText) otherBindings[3]
                , (TextInputLayout) otherBindings[2]
                , (TextView) otherBindings[4]);

        this.rootLayout = (LinearLayout) otherBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (AmountFormBinding.this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any id and stores nothing, since this layout has no variables.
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
