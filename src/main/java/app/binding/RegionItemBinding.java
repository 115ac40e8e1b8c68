/*
 * Binds one region card to a Regions bean. setRegion stores the bean, marks flag 0x1 and schedules
 * a rebind. executeBindings then writes the region's id, as a string, and its name into the text
 * views kept by RegionCardBindingBase. The layout has no ids or includes, so all three views come
 * from layout tags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RegionItemBinding extends RegionCardBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Dirty flag value to be set to true for all the variables in the binding
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public RegionItemBinding(DataBindingComponent bindingComponent,
                             View root) {
        // Three slots: the card at 0, the name text at 1 and the id text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegionItemBinding(DataBindingComponent bindingComponent, View root,   Object[] bindings) {
        // Slot 2 is passed as regionIdText and slot 1 as regionNameText, matching the base
        // constructor's order.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[1]
        );
        this.card.setTag(null);
        this.regionIdText.setTag(null);
        this.regionNameText.setTag(null);
        setRootTag(root);
        // Resets the flags from all ones to 0x2, so the first pass runs before any region is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the region variable; other ids return false.
        if (1 == variableId) {
            setRegion((com.sr.raadan.bean.Regions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegion(com.sr.raadan.bean.Regions Region) {
        this.region = Region;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1, the id that setVariable accepts, and then requests the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }






    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setRegion during this pass sets
            // a flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String regionRegionNameJavaLangString = null;
        long regionIdLong = 0;
        java.lang.String regionIdTextString = null;
        com.sr.raadan.bean.Regions region = this.region;
        java.lang.String regionNameTextString = null;


        // Mask 0x3 matches both the region flag and the invalidateAll flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null region the id stays 0 and the name stays null, so the id text shows
                // "0" and the name text gets null. A region with id 42 shows "42".
                if (region != null) {
                    // read region.regionName
                    regionRegionNameJavaLangString = region.getRegionName();
                    // read region.id
                    regionIdLong = region.getId();
                }


                // read region.id
                regionIdTextString = java.lang.String.valueOf(regionIdLong);
                // read region.regionName
                regionNameTextString = regionRegionNameJavaLangString;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionIdText, regionIdTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionNameText, regionNameTextString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): region
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
