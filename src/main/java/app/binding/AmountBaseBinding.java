/*
 * Base binding for an amount-entry form that exposes its two buttons, the amount input with its
 * wrapper layout and a display for the amount in words as public final fields. A subclass passes
 * in the views it found, so they are fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AmountBaseBinding extends ViewDataBinding {

    public final Button balanceButton;
    public final Button paymentButton;
    public final EditText amountEdit;
    public final TextInputLayout amountLayout;
    public final TextView amountInWordView;

    protected AmountBaseBinding(Object component, View root, int localFieldCount
            , Button btnBalance, Button btnPayment, EditText etAmount
            , TextInputLayout textInputLayoutAmount, TextView txtAmountInWord) {

        super(component, root, localFieldCount);
        this.balanceButton = btnBalance;
        this.paymentButton = btnPayment;
        this.amountEdit = etAmount;
        this.amountLayout = textInputLayoutAmount;
        this.amountInWordView = txtAmountInWord;
    }
}
