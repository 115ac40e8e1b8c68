/*
 * Binds an Item to a row layout, showing the item's image resource in an ImageView and its name in
 * a TextView, both held by the superclass. setItem stores the item, sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock
 * and refreshes both views when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sr.raadan.bean.Item;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRowBinding extends ItemImageAltBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * No ids are mapped, so all three slots come from layout tags: slot 0 is the root LinearLayout
     * and slots 1 and 2 are the image and the title.
     */
    private static final android.util.SparseIntArray VIEW_IDS = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ItemRowBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        final Item item = this.item;
        long dirtyFlags = 0;
        String itemName = null;
        int itemImage = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null item leaves image id 0 and a null name, so the views get resource 0 and null text
        // instead of the previous item's values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImage = item.getImage();
                itemName = item.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setImageResource(itemImage);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

    private ItemRowBinding(DataBindingComponent component, View root, Object[] otherBindings) {
        super(component, root, 0,
                (ImageView) otherBindings[1], (TextView) otherBindings[2]);

        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) otherBindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Property id 1 is the item variable, the same id that setVariable accepts.
     */
    public void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result = true;
        if (1 == variableId) {
            setItem((Item) variableValue);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
