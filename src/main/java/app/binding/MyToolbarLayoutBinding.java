/*
 * Binds the reusable toolbar layout: the toolbar is the root (slot 0), and a back image and a
 * title text are found by id in slots 1 and 2. It has no variables or expressions. Its one dirty
 * flag is set by invalidateAll and cleared by executeBindings, and the screens that include it
 * call those methods from their own bindings. Those screens also call hasPendingBindings to learn
 * whether the toolbar still needs a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

@SuppressWarnings("unchecked")
public class MyToolbarLayoutBinding extends ToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
    }
    /**
     * Nonzero at first so hasPendingBindings() reports pending work.
     */
    private long mDirtyFlags = -1L;

    public MyToolbarLayoutBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private MyToolbarLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The toolbar is both the root and the base class's toolbar field, so its tag is cleared
        // through that field below.
        super(_bindingComponent, _root, 0
            , (Toolbar) _bindings[0]
            , (ImageView) _bindings[1]
            , (TextView) _bindings[2]
            );
        this.toolbar.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; an including binding reaches this through
            // executeBindingsOn.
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
        // Setting 1 marks the binding dirty; the including layouts call this from their own invalidateAll().
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables, every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
