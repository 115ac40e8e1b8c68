/*
 * Shows a SectionItem's section text in a header row. setSection, or setVariable with id 1, keeps
 * the item in the inherited section field, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings swaps the flags to zero under the lock. When either bit is set, it writes
 * section.getSection() into the title view, or null when no item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sr.raadan.bean.SectionItem;

/**
 * Binds offer_item2: a linear root with the section title in the tagged text view of slot 1.
 */
public class SectionItemBindingImpl extends SectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    /**
     * The -1 start marks everything dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the title text view tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the SectionItem is not observed, so edits to it show only after
        // another setSection or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask of executeBindings. A full refresh therefore re-reads
            // the title even if setSection was never called, and then writes null text.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 1 maps to the section; other ids return false.
        if (1 == variableId) {
            setSection((SectionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSection(SectionItem section) {
        // Stores the item in the protected field declared by SectionItemBinding, which
        // executeBindings reads back.
        this.section = section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the null check and the getter see the same item.
        SectionItem section = this.section;
        String sectionSection = null;
        // Either bit triggers the read. For example, invalidateAll followed by setSection leaves
        // 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (section != null) {
                    // read section.section
                    sectionSection = section.getSection();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null section writes null text, which clears any earlier title in the view.
            TextViewBindingAdapter.setText(this.mboundView1, sectionSection);
        }
    }
}
