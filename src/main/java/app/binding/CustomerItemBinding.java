/*
 * Binds a Customer bean to four text views in a card list item. setCustomer stores the bean and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings snapshots and clears the bits
 * under the instance lock before copying name, mobile, city and email into the views. The
 * constructor maps eight slots: slot 0 is the card root, slots 5 to 7 are found by id and passed
 * to the base, and slots 1 to 4 are kept here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Customer;
import com.sr.raadan.shamel.R;

public class CustomerItemBinding extends AbstractCustomerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5, 6 and 7 are looked up by id and must stay below the count 8 given to
        // mapBindings.
        sViewsWithIds.put(R.id.view_status, 5);
        sViewsWithIds.put(R.id.img_disable, 6);
        sViewsWithIds.put(R.id.img_options, 7);
    }
    private final TextView nameTextView;
    private final TextView mobileTextView;
    private final TextView cityTextView;
    private final TextView emailTextView;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CustomerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives bindings[6] then bindings[7] as imgDisable and imgOptions, matching
        // the id map entries for slots 6 and 7.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (View) bindings[5]
            );
        // Each mapped view's tag is cleared after mapping; setRootTag below then attaches this
        // binding to the root.
        this.root.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.mobileTextView = (TextView) bindings[2];
        this.mobileTextView.setTag(null);
        this.cityTextView = (TextView) bindings[3];
        this.cityTextView.setTag(null);
        this.emailTextView = (TextView) bindings[4];
        this.emailTextView.setTag(null);
        this.setRootTag(root);
        // Runs last so the first pass writes the views even if setCustomer is never called; with
        // no customer each view gets null text.
        invalidateAll();
    }

    /**
     * Sets flag 0x1 so the next executeBindings() reads the new customer. A null customer clears all four text
     * views.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 1 is passed to notifyPropertyChanged before requestRebind() runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setCustomer during this pass
            // sets its bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String customerMobile = null;
        String customerName = null;
        String customerCity = null;
        String customerEmail = null;
        com.sr.raadan.bean.Customer customer = this.customer;

        // Mask 0x3 covers both a changed customer (0x1) and a full rebind from invalidateAll() (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass; a null customer leaves all four strings
                // null.
                if (customer != null) {
                    // read customer.customerName
                    customerName = customer.getCustomerName();
                    // read customer.mobile
                    customerMobile = customer.getMobile();
                    // read customer.email
                    customerEmail = customer.getEmail();
                    // read customer.city
                    customerCity = customer.getCity();
                }
        }
        // The same mask guards the writes, so a pass with no bits set leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTextView, customerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTextView, customerCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, customerEmail);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with 0x2, which forces the 0x3 branches in executeBindings().
        synchronized(this) {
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
        if (1 == variableId) {
            // A non-Customer value throws ClassCastException; null is passed through to
            // setCustomer.
            setCustomer((Customer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
