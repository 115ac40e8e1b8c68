/*
 * Binds a list screen made of a root linear layout, an add button and a list, located through a
 * three-slot map. There are no variables or expressions, so the only state is one dirty flag. The
 * constructor hands the button and list to the base class, clears the root's tag and invalidates,
 * after which executeBindings just resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;

@SuppressWarnings("unchecked")
public class FragmentCustomerListBinding extends ActionRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the button and the list take slots 1 and 2 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddCustomer, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A nonzero start keeps hasPendingBindings() true until the first executeBindings() call.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomerListBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // No observable fields are watched, so the local field count is 0.
        super(_bindingComponent, _root, 0
            , (Button) _bindings[1]
            , (RecyclerView) _bindings[2]
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; resetting the flag is what ends hasPendingBindings reporting
            // true.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; true is returned for any id and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
