/*
 * Fills one payment card from a payment object. setPayment stores it in the inherited payment
 * field, sets flag 0x1 and asks for a rebind. executeBindings later copies the category,
 * subscriber number, creation date, error text and a formatted amount into five private text
 * views. The card, options image, status text and status view come from the base class.
 * invalidateAll uses flag 0x2, and either flag resets all five views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.shamel.R;

    public class PaymentItemBinding extends PaymentCardBindingBase  {

        private static final ViewDataBinding.IncludedLayouts includes = null ;
        private static final SparseIntArray viewsWithIds ;
        static {
            viewsWithIds = new SparseIntArray();
            // Only three views need ids; the root and the five data views are found by layout tags
            // in slots 0 to 5, for nine slots in all.
            viewsWithIds.put(R.id.view_status, 6);
            viewsWithIds.put(R.id.statusDescription, 7);
            viewsWithIds.put(R.id.img_options, 8);

        }
        // views
        private final android.widget.TextView amountText;
        private final android.widget.TextView categoryText;
        private final android.widget.TextView subscriberNumberText;
        private final android.widget.TextView errorText;
        private final android.widget.TextView dateCreatedText;

        public PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
        }
        private PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 0 is the root card itself, and slots 8, 7 and 6 are the options image, status
            // text and status view found by id.
            super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
            );
            // Each tagged view has its tag cleared once it is captured, and setRootTag then marks
            // the root as belonging to this binding.
            this.cardRoot.setTag(null);
            this.amountText = (android.widget.TextView) bindings[1];
            this.amountText.setTag(null);
            this.categoryText = (android.widget.TextView) bindings[2];
            this.categoryText.setTag(null);
            this.subscriberNumberText = (android.widget.TextView) bindings[3];
            this.subscriberNumberText.setTag(null);
            this.errorText = (android.widget.TextView) bindings[4];
            this.errorText.setTag(null);
            this.dateCreatedText = (android.widget.TextView) bindings[5];
            this.dateCreatedText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwriting the flags drops the all-ones start value, so the call from the
                    // constructor leaves just bit 0x2 set.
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
            // Id 1 is the only variable, and its value is cast to Payment, so a value of another
            // type throws ClassCastException.
            if (1 == variableId) {
                setPayment((com.sr.raadan.bean.Payment) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setPayment(com.sr.raadan.bean.Payment Payment) {
            this.payment = Payment;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Observers of property 1 are told before the rebind is scheduled; the views change
            // only when executeBindings runs.
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Taking and zeroing the flags under the lock means a payment set during this pass
                // raises a fresh bit and gets its own rebind.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            com.sr.raadan.bean.Payment payment = this.payment;
            double amountPayment = 0.0;
            String errorPayment = null;
            String subscriberNumberPayment = null;
            String categoryPayment = null;
            String dateCreatedPayment = null;
            java.lang.String amountTextJavalangStringAmountPayment = null;

            if ((dirtyFlags & 0x3L) != 0) {
                // A null payment leaves the four strings null and the amount at 0.0, so the card
                // shows empty texts and an amount of 0.0 with the suffix.
                if(payment!=null){
                    categoryPayment = payment.getCategory();
                    subscriberNumberPayment = payment.getSubscriberNumber();
                    dateCreatedPayment = payment.getDateCreated();
                    amountPayment = payment.getAmount();
                    errorPayment = payment.getError();
                }
                // String.valueOf on a double turns 2500 into 2500.0 and 12000000 into 1.2E7, each
                // followed by the fixed Arabic suffix, which starts with a space.
                amountTextJavalangStringAmountPayment = String.valueOf(amountPayment) + " ريال يمني";
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // All five texts are set together on every pass, so no view keeps a value from an
                // earlier payment.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextJavalangStringAmountPayment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryPayment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriberNumberText, subscriberNumberPayment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorPayment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateCreatedText, dateCreatedPayment);
            }
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): payment
            flag 1 (0x2L): null
        flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
