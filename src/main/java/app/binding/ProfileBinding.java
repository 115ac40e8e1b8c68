package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

/**
 * Binding for the profile layout: an included toolbar and slots 2 to 12 taken from the id table.
 */
public class ProfileBinding extends AbstractProfileBinding {

    private static final i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the slot count passed to t. Slot 1 is reserved for the included
        // toolbar.
        sIncludes = new i_2(13);
        sIncludes.a(0, new String[]{"my_toolbar_layout"}, new int[]{1}, new int[]{R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast at the same index in the private constructor.
        sViewsWithIds.put(R.id.nameImageView, 2);
        sViewsWithIds.put(R.id.nameTextView, 3);
        sViewsWithIds.put(R.id.fullname, 4);
        sViewsWithIds.put(R.id.mobileImageView, 5);
        sViewsWithIds.put(R.id.mobile, 6);
        sViewsWithIds.put(R.id.emailImageView, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.addressImageView, 9);
        sViewsWithIds.put(R.id.city, 10);
        sViewsWithIds.put(R.id.passwordImage, 11);
        sViewsWithIds.put(R.id.btnChangePassword, 12);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ProfileBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of AbstractProfileBinding, not slot order. For
        // example, slot 9 comes first as the address image.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ToolbarLayoutBinding) bindings[1]
            , (Button) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[11]
            );
        this.x(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.z(root);
        q();
    }

    @Override
    public boolean A(int variableId, Object variable) {
        // This layout has no variables, so every id is accepted.
        return true;
    }

    @Override
    protected void h() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Nothing in this layout is bound directly; the toolbar binding is passed on to j.
        ViewDataBinding.j(this.toolbar);
    }

    @Override
    public void q() {
        synchronized(this) {
                // Sets flag 0x2, then calls q() on the toolbar so that both start dirty.
                mDirtyFlags = 0x2L;
        }
        this.toolbar.q();
        w();
    }

    @Override
    public boolean p() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The profile counts as dirty if the included toolbar does.
        if (this.toolbar.p()) {
            return true;
        }
        return false;
    }

    @Override
    public void y(androidx.lifecycle.j_2 lifecycleOwner) {
        // The lifecycle owner is forwarded to the toolbar too.
        super.y(lifecycleOwner);
        this.toolbar.y(lifecycleOwner);
    }

}
