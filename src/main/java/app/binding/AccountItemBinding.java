/*
 * Shows a Gson JsonObject account in four text views of a card list item. setAccount or
 * setVariable stores the object and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * snapshots and clears the bits under the instance lock, reads four keys and writes formatted
 * strings to the views. The constructor maps seven slots: 0, 5 and 6 go to the base class and 1 to
 * 4 are kept here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

public class AccountItemBinding extends AbstractAccountItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 and 6 are found by id; slot 0 is the root and slots 1 to 4 are filled by
        // mapBindings from the layout's bound views.
        sViewsWithIds.put(R.id.view_status, 5);
        sViewsWithIds.put(R.id.img_options, 6);
    }
    private final TextView accountIdTextView;
    private final TextView accountNumberTextView;
    private final TextView balanceTextView;
    private final TextView customerNameTextView;
    /**
     * Bit 0x1 marks a new account and 0x2 a full rebind; -1 sets every bit, so pending work is
     * reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public AccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            , (View) bindings[5]
            );
        // Each mapped view's tag is cleared here; setRootTag below then attaches this binding to
        // the root view.
        this.root.setTag(null);
        this.customerNameTextView = (TextView) bindings[1];
        this.customerNameTextView.setTag(null);
        this.balanceTextView = (TextView) bindings[2];
        this.balanceTextView.setTag(null);
        this.accountNumberTextView = (TextView) bindings[3];
        this.accountNumberTextView.setTag(null);
        this.accountIdTextView = (TextView) bindings[4];
        this.accountIdTextView.setTag(null);
        this.setRootTag(root);
        // Runs last so the first pass fills the views even with no account: the id then reads
        // null, the name is blank and both labels end in null.
        invalidateAll();
    }

    /**
     * Sets flag 0x1 and calls notifyPropertyChanged with id 1 so that executeBindings() reloads the fields.
     */
    public void setAccount(com.google.gson.JsonObject account) {
        this.account = account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setAccount during this pass sets
        // its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountNumberText = null;
        java.lang.String customerNameText = null;
        com.google.gson.JsonObject account = this.account;
        java.lang.String accountIdText = null;
        java.lang.String balanceText = null;
        java.lang.String accountNumberString = null;
        com.google.gson.JsonElement accountDataMapCustomerName = null;
        com.google.gson.JsonElement accountDataMapAccountNumber = null;
        com.google.gson.JsonElement accountDataMapBalance = null;
        com.google.gson.JsonElement accountDataMapAccountId = null;

        // 0x3 covers both bits in use, so this block runs for any set flag, including the initial
        // -1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (account != null) {
                    // read account.get("balance")
                    accountDataMapBalance = account.get("balance");
                    // read account.get("accountNumber")
                    accountDataMapAccountNumber = account.get("accountNumber");
                    // read account.get("customerName")
                    accountDataMapCustomerName = account.get("customerName");
                    // read account.get("accountId")
                    accountDataMapAccountId = account.get("accountId");
                }


                // read String.valueOf(account.get("accountId"))
                accountIdText = java.lang.String.valueOf(accountDataMapAccountId);
                // The name uses getAsString, which unwraps a JSON string without quotes, while the
                // id above and the number below use the element's JSON text: an accountId stored
                // as the string "A1" shows as "A1" with its quotes, a numeric 42 shows as 42.
                if (accountDataMapCustomerName != null) {
                    // read account.get("customerName").getAsString()
                    customerNameText = accountDataMapCustomerName.getAsString();
                }

                // A missing accountNumber leaves this null, and the concatenation below then
                // appends the word null to the label.
                if (accountDataMapAccountNumber != null) {
                    // read account.get("accountNumber").toString()
                    accountNumberString = accountDataMapAccountNumber.toString();
                }


                // read (" رقم الحساب : ") + (account.get("accountNumber").toString())
                accountNumberText = (" رقم الحساب : ") + (accountNumberString);


                // read String.valueOf(("الرصيد : ") + (account.get("balance")))
                balanceText = java.lang.String.valueOf(("الرصيد : ") + (accountDataMapBalance));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountIdTextView, accountIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameTextView, customerNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTextView, balanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberTextView, accountNumberText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2 so that executeBindings() refreshes all four views.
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
        // Only variable id 1 is accepted, cast to com.google.gson.JsonObject.
        if (1 == variableId) {
            // A value of another type throws ClassCastException; null is passed on as a null
            // account.
            setAccount((com.google.gson.JsonObject) variable);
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
