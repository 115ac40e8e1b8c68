/*
 * Binds an Item to a card whose root is a ShadowLayout, putting the item's image resource into the
 * inherited image view and its name into the inherited title text. Setting an item marks bit 0x1
 * and invalidating marks 0x2, and each requests a rebind. executeBindings swaps the flags out
 * under the lock and updates both views whenever either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Item;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemShadowBinding extends ItemImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_IDS = null;

    private final com.lihang.ShadowLayout shadowLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public ItemShadowBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        final Item item = this.item;
        long dirtyFlags = 0;
        int itemImage = 0;
        String itemName = null;

        // The flags are read and cleared together, so a concurrent setItem sets a new bit and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Without an item the image id stays 0 and the name stays null, and these values are still
        // written to the views.
        if((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                itemImage = item.getImage();
                itemName = item.getName();
            }
        }

        if((dirtyFlags & 0x3L) != 0) {
            this.image.setImageResource(itemImage);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Slots 0 to 2 come from layout tags alone, since no id table is used.
     */
    private ItemShadowBinding(DataBindingComponent component, View root, Object[] otherBindings) {
        super(component, root, 0,
                (ImageView) otherBindings[1],
                (TextView) otherBindings[2]);
        this.image.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) otherBindings[0];
        this.shadowLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result = true;
        if (1 == variableId) { setItem ((Item) variableValue); }
        else { result = false; }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
