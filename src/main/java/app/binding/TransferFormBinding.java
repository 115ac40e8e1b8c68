/*
 * Base data-binding class for a transfer form: it exposes the button, the amount card, three
 * EditTexts and the amount-in-words TextView as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TransferFormBinding extends ViewDataBinding {

    public final Button btnTransfer;

    public final CardView cardAmountInWord;

    public final EditText etAccountNumber;

    public final EditText etAmount;

    public final EditText etStatment;

    public final TextView txtAmountInWord;

    /**
     * Receives the views from the subclass, which casts them from the array that mapBindings built
     * from the form's view ids.
     */
    protected TransferFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnTransfer, CardView cardAmountInWord, EditText etAccountNumber, EditText etAmount
        , EditText etStatment, TextInputLayout textInputLayout, TextView txtAmountInWord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransfer = btnTransfer;
        this.cardAmountInWord = cardAmountInWord;
        this.etAccountNumber = etAccountNumber;
        this.etAmount = etAmount;
        this.etStatment = etStatment;
        this.txtAmountInWord = txtAmountInWord;
    }

}
