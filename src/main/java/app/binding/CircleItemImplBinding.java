/*
 * Shows one item as a round avatar and a name. setItem stores the item, sets flag 0x1 and
 * schedules a rebind. executeBindings then takes a snapshot of the flags under the lock and copies
 * the item's image resource and name into the views. invalidateAll uses flag 0x2 instead, and
 * either flag passes the 0x3 test.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

    public class CircleItemImplBinding extends CircleItemBinding  {

        private static final ViewDataBinding.IncludedLayouts includes = null ;
        /**
         * No view ids are needed, because both views are reached through layout tags in slots 1
         * and 2, with the root at 0, for three slots in all.
         */
        private static final SparseIntArray viewsWithIds = null ;
        // views
        private final android.widget.LinearLayout rootLayout;

        public CircleItemImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        }
        private CircleItemImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
            );
            this.avatar.setTag(null);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.nameText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigning instead of or-ing clears the all-ones start value, so only this
                    // bit stays set until executeBindings clears it.
                    dirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            // Only variable id 1 is accepted, and its value is cast to the item type, so a value
            // of another type throws ClassCastException; any other id returns false.
            if (1 == variableId) {
                setItem((com.sr.raadan.bean.Item) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setItem(com.sr.raadan.bean.Item Item) {
            this.item = Item;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are copied and cleared in one locked block, so a setItem that runs
                // during this pass sets its bit afresh and gets its own later rebind.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            com.sr.raadan.bean.Item item = this.item;
            int itemImage = 0;
            java.lang.String itemName = null;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the image stays 0 and the name null, so the avatar gets
                // resource 0 and the name view gets null text.
                if(item!=null){
                    itemImage = item.getImage();
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                this.avatar.setImageResource(itemImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            }
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): null
        flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
