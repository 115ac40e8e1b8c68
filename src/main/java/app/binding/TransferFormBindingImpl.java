/*
 * Builds the transfer form's binding from view ids alone: the FrameLayout root is slot 0 and the
 * seven form views fill slots 1 to 7. The layout declares no variables or expressions, so a
 * binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.shamel.R;

public class TransferFormBindingImpl extends TransferFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    static {
        includes = null;
        viewIdsMap = new SparseIntArray();
        // Each id maps to its slot in the array of 8 passed to mapBindings; changing a slot here
        // means changing the matching cast in the constructor.
        viewIdsMap.put(R.id.textInputLayout, 1);
        viewIdsMap.put(R.id.etAccountNumber, 2);
        viewIdsMap.put(R.id.etAmount, 3);
        viewIdsMap.put(R.id.etStatment, 4);
        viewIdsMap.put(R.id.cardAmountInWord, 5);
        viewIdsMap.put(R.id.txtAmountInWord, 6);
        viewIdsMap.put(R.id.btnTransfer, 7);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public TransferFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
    }
    private TransferFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CardView) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[6]
            );

        this.rootLayout = (FrameLayout) bindings[0];
        // The root is the only slot whose tag is cleared here; the other views are found through
        // their ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // There is nothing to bind, so executing only resets the flag that invalidateAll set.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, since no variable can mark a change of its own.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and returns true without storing a value, as the layout has no variables.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
