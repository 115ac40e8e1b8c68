/*
 * Binds a layout made of a root linear layout and five views found by id. The layout has no
 * variables or expressions, so its binding work comes down to tracking a single dirty flag. The
 * constructor maps six slots, casts them for the base class, clears the root's tag and
 * invalidates; executeBindings then only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

@SuppressWarnings("unchecked")
public class ExchangeInfoBinding extends ExchangeInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its binding tag; slots 1 to 5 are found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.layout_phone, 2);
        sViewsWithIds.put(R.id.imgWhatsapp, 3);
        sViewsWithIds.put(R.id.imgWhatsapp2, 4);
        sViewsWithIds.put(R.id.exchangeInfo, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts nonzero so hasPendingBindings() stays true until the first executeBindings() call.
     */
    private long mDirtyFlags = -1L;

    public ExchangeInfoBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Six slots: the root plus the five ids mapped above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private ExchangeInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[5]
            , (ImageView) _bindings[3]
            , (ImageView) _bindings[4]
            , (LinearLayout) _bindings[2]
            , (TextView) _bindings[1]
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole pass.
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
            // A single bit is enough, since no variable or field can change on its own.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared; every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
