/*
 * Binds a list item to a SimpleItems bean. setItem stores the bean in the inherited simpleItem
 * field, marks flag 0x1 and schedules a rebind. executeBindings then puts the item's image
 * resource into the inherited imageView and its title into a private text view. The root
 * ShadowLayout and the title are private to this class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SimpleItemBinding extends AbstractSimpleItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.lihang.ShadowLayout shadowLayout;
    private final android.widget.TextView titleText;

    // Dirty flag value to be set to true for all the variables in the binding
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public SimpleItemBinding(DataBindingComponent bindingComponent,
                             View root) {
        // Three slots from layout tags: the ShadowLayout root at 0, the title at 1 and the image
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SimpleItemBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
        );
        this.imageView.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x2, so a first pass runs even before setItem.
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
        // Id 1 is the item variable; any other id is refused with false.
        if (1 == variableId) {
            setItem((com.sr.raadan.bean.SimpleItems) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.sr.raadan.bean.SimpleItems Item) {
        this.simpleItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1, the same id that setVariable routes to setItem.
        notifyPropertyChanged(1);
        super.requestRebind();
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so an item set during the pass
            // is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        int imageViewComSrRaadanShamelR0Drawable = 0;
        java.lang.String titleTextJavaLangString = null;
        com.sr.raadan.bean.SimpleItems item = this.simpleItem;


        // Mask 0x3 covers both the item flag and the invalidateAll flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the resource id stays 0 and the title stays null, and both are
                // still written to the views.
                if (item != null) {
                    // read item.image
                    imageViewComSrRaadanShamelR0Drawable = item.getImage();
                    // read item.title
                    titleTextJavaLangString = item.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setImageResource(imageViewComSrRaadanShamelR0Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangString);
        }
    }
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
