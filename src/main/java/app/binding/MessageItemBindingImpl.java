/*
 * Shows one FirebaseMessage in a card by copying its title, body and creation date into three text
 * views. setMessage, or setVariable with id 1, stores the message, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * If either bit was set, it reads the message's three getters and writes the results into the
 * views. A null message leaves all three texts null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sr.raadan.bean.FirebaseMessage;

/**
 * Binds notification_item: a card whose tagged text views show the message title (slot 1), body
 * (slot 2) and date (slot 3).
 */
public class MessageItemBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: the three text views are found only through their binding tags, so
        // mapBindings gets a null map and four slots.
        sViewsWithIds = null;
    }
    // views
    private final CardView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private FirebaseMessage mMessage;

    /**
     * Bit 0x1 means the message changed and 0x2 means a full refresh. The -1 start keeps the
     * binding pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the message is read as a plain object and never observed. Later
        // changes to its fields show only after another setMessage or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 with 0x2. Both bits fall inside the 0x3 mask that
            // executeBindings tests, so the message is still re-read.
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
        // Id 1 is the message variable. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setMessage((FirebaseMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(FirebaseMessage message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 before scheduling the rebind, so listeners on this binding learn
        // of the new message.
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
        // Reads the field once, so the null check and all three getters below see the same
        // message.
        FirebaseMessage message = mMessage;
        String messageTitle = null;
        String messageBody = null;
        String messageDateCreated = null;
        // The 0x3 mask covers both bits, so a new message or a full refresh each lead to a
        // re-read. For example, after only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.body
                    messageBody = message.getBody();
                    // read message.dateCreated
                    messageDateCreated = message.getDateCreated();
                }
        }
        // Writes all three texts together. With a null message they are set to null, so the views
        // drop the previous message's text instead of keeping it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, messageTitle);
            TextViewBindingAdapter.setText(this.mboundView2, messageBody);
            TextViewBindingAdapter.setText(this.mboundView3, messageDateCreated);
        }
    }
}
