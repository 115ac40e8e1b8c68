/*
 * Binds an image item layout that has no variables. Three views found by id and the root container
 * are passed to the base class. executeBindings only clears the dirty flags, since nothing is
 * bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

    public class SvgImageItemBinding extends SvgImageBinding  {

        private static final ViewDataBinding.IncludedLayouts includes = null ;
        private static final SparseIntArray viewsWithIds ;
        static {
            viewsWithIds = new SparseIntArray();
            // Slots 1 to 3 hold the title, the inner RelativeLayout and the image, so with the
            // root at slot 0 the array holds four entries.
            viewsWithIds.put(R.id.txt_, 1);
            viewsWithIds.put(R.id.relative_svg, 2);
            viewsWithIds.put(R.id.img, 3);

        }

        public SvgImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        }
        private SvgImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 0, the root RelativeLayout, becomes container, and slot 2 is passed as the
            // third argument.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
            );
            // Only the root has a tag to clear here, because the other three views are found by
            // id.
            this.container.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // A single bit is enough, since this binding has no variable flags to combine
                    // it with.
                    dirtyFlags = 0x1L;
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
                // Any id is accepted and its value ignored, so the caller always gets true.
                return variableSet;
        }


        @Override
        protected void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
