/*
 * Shows one account statement entry held as a Gson JsonObject. setStatement stores the object,
 * sets flag 0x1 and schedules a rebind. executeBindings then reads five keys, turns each into text
 * and writes the results into five text views. Unlike the payment card, the amount is shown as the
 * JSON's own text, not as a parsed number. invalidateAll uses flag 0x2, and either flag triggers
 * the same full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

    public class StatementItemBinding extends StatementCardBinding  {

        private static final ViewDataBinding.IncludedLayouts includes = null ;
        private static final SparseIntArray viewsWithIds ;
        static {
            viewsWithIds = new SparseIntArray();
            // Only the status view and the options image need ids; the root card and the five text
            // views are tagged and fill slots 0 to 5, for eight slots in all.
            viewsWithIds.put(R.id.view_status, 6);
            viewsWithIds.put(R.id.img_options, 7);

        }
        // views
        private final android.widget.TextView fromAccountText;
        private final android.widget.TextView toAccountText;
        private final android.widget.TextView amountText;

        public StatementItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
        }
        private StatementItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 4 is the date text, slot 5 the statement text, slot 7 the options image and
            // slot 6 the status view; slots 1 to 3 are kept here as the from-account, to-account
            // and amount views.
            super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
            );
            this.card.setTag(null);
            this.dateText.setTag(null);
            this.fromAccountText = (android.widget.TextView) bindings[1];
            this.fromAccountText.setTag(null);
            this.toAccountText = (android.widget.TextView) bindings[2];
            this.toAccountText.setTag(null);
            this.amountText = (android.widget.TextView) bindings[3];
            this.amountText.setTag(null);
            this.statementText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
            // Variable id 1 takes a JsonObject; any other id is rejected with false.
            if (1 == variableId) {
                setStatement((com.google.gson.JsonObject) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        /**
         * The parameter is kept in the inherited jsonData field, which executeBindings reads.
         */
        public void setStatement(com.google.gson.JsonObject json) {
            this.jsonData = json;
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
                // The flags are copied and zeroed under the lock, so a statement set during this
                // pass is not lost.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            com.google.gson.JsonObject json = this.jsonData;
            java.lang.String dateCreatedString = null;
            java.lang.String statementString = null;
            java.lang.String amountString = null;
            java.lang.String fromAccountString = null;
            java.lang.String toAccountString = null;

            if ((dirtyFlags & 0x3L) != 0) {
                com.google.gson.JsonElement statementElement = null;
                com.google.gson.JsonElement amountElement = null;
                com.google.gson.JsonElement fromAccountElement = null;
                com.google.gson.JsonElement toAccountElement = null;
                com.google.gson.JsonElement dateCreatedElement = null;
                // Keys that are missing or JSON null, or a null json, give null strings.
                if(json!=null){
                    // JsonObject.get matches keys exactly, so Statement and statement count as
                    // different keys.
                    statementElement = json.get("Statement");
                    amountElement = json.get("Amount");
                    fromAccountElement = json.get("FromAccount");
                    toAccountElement = json.get("ToAccount");
                    dateCreatedElement = json.get("DateCreated");
                }
                // getAsString returns a primitive's text as written; a nested JSON object under
                // this key makes Gson throw UnsupportedOperationException.
                statementString = statementElement == null || statementElement.isJsonNull() ? null : statementElement.getAsString();
                // the amount's own text, so a text value shows without its quote marks
                java.lang.String amountWithCurrency = (amountElement == null || amountElement.isJsonNull() ? "" : amountElement.getAsString()) + " ريال يمني";
                java.lang.String fromAccount = fromAccountElement == null || fromAccountElement.isJsonNull() ? null : fromAccountElement.getAsString();
                java.lang.String toAccount = toAccountElement == null || toAccountElement.isJsonNull() ? null : toAccountElement.getAsString();
                // A missing or JSON-null date leaves the date text null, not an empty string.
                if (dateCreatedElement != null && !dateCreatedElement.isJsonNull()) {
                    dateCreatedString = dateCreatedElement.getAsString();
                }
                // An Amount of 1500 gives 1500 followed by the suffix, with no trailing .0 as in
                // the payment card, and a missing amount leaves only the suffix with its leading
                // space. String.valueOf returns this non-null string as it is.
                amountString = String.valueOf(amountWithCurrency);
                // Java string concatenation turns a missing account into the letters null after
                // the label.
                fromAccountString = " من حساب : " + fromAccount;
                toAccountString = "إلى حساب : " + toAccount;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // All five views are written on every pass, so no value from an earlier statement
                // remains.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateCreatedString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAccountText, fromAccountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAccountText, toAccountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementText, statementString);
            }
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): jsonData
            flag 1 (0x2L): null
        flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
