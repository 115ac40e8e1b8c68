package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.components.LegacyTableView;

/**
 * Binding for the account sheet layout, which includes a toolbar layout and has a spinner, two
 * date fields, a show button and a table view.
 */
public class AccountStatementBinding extends ActivityAccountSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 must match the slot count passed to mapBindings below. Slot 0 is the root and slot 1 is
        // the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"my_toolbar_layout"}, new int[]{1}, new int[]{R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. The casts in the private constructor
        // read these same slots, so both lists must change together.
        sViewsWithIds.put(R.id.spPeriod, 2);
        sViewsWithIds.put(R.id.lblfrom, 3);
        sViewsWithIds.put(R.id.txtFromDate, 4);
        sViewsWithIds.put(R.id.lblto, 5);
        sViewsWithIds.put(R.id.txtToDate, 6);
        sViewsWithIds.put(R.id.showAccountSheet, 7);
        sViewsWithIds.put(R.id.legacy_table_view, 8);
        sViewsWithIds.put(R.id.endDateSection, 9);
    }
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty until the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public AccountStatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountStatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LegacyTableView) bindings[8]
            , (Button) bindings[7]
            , (Spinner) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[9]
            );
        // Passes the included toolbar binding to setContainedBinding before the root is handed to setRootTag and invalidateAll() runs.
        this.setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Only clears the flags, because nothing here is bound; the included toolbar is passed on
        // to executeBindingsOn.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is set on this binding, and the toolbar gets its own invalidateAll() before requestRebind()
                // runs.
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
        // The binding also reports pending work when only the included toolbar has some.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner goes to the included toolbar as well.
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
