/*
 * Binds a layout made of a root LinearLayout holding one RecyclerView and passes that list to
 * RecyclerBaseBinding. No expressions are bound, so the dirty flag only records that invalidateAll
 * ran. invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;

public class RecyclerContainerBinding extends RecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // The RecyclerView takes slot 1 of the two slots; slot 0 is the root, taken from its
        // layout tag.
        VIEW_IDS.put(R.id.rv, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so pending work is reported from the moment the field exists until the first
     * pass clears it.
     */
    private long dirtyFlags = -1;

    public RecyclerContainerBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    private RecyclerContainerBinding(DataBindingComponent component, View root, Object[] otherBindings) {
        super(component, root, 0,
                (RecyclerView) otherBindings[1]);

        this.rootLayout = (LinearLayout) otherBindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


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
