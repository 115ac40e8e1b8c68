/*
 * Builds two input dialogs from inflated layouts: one takes a device id and name, and one takes a
 * deposit amount and a description for a customer. The caller's listener receives the entered
 * values. Each dialog is displayed at once by AlertDialog.Builder.show, and the returned dialog is
 * kept so the confirm button and the close icon can dismiss it. On confirm, InputValidator runs
 * first. Only when it passes is the dialog dismissed and the listener called, so bad input leaves
 * the dialog open with an error on the field. The deposit dialog also watches the amount field and
 * spells the amount out in words inside a card that fades in and out.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sr.raadan.MyApplication;
import com.sr.raadan.shamel.R;

public class DialogHelper {

    //add device
    public static void showAddDeviceDialog(final Context context, String customerName, final DeviceConfirmListener deviceConfirmListener){

        // Inflated with no parent because the builder below hosts the view inside the dialog
        // window.
        View view = LayoutInflater.from(context).inflate(R.layout.device_customer_dialog,null);

        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(view);

        final TextView txtCustomerName = (TextView) view.findViewById(R.id.tvCustomerName);
        txtCustomerName.setText(customerName);

        final TextView txtId = (TextView) view.findViewById(R.id.tvTheUserId);
        txtId.setText(customerName);

        final EditText editTextDeviceName = (EditText) view.findViewById(R.id.etDeviceName);
        final EditText editTextDeviceId = (EditText) view.findViewById(R.id.etDviceID);

        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtTitle.setText("اضافة جهاز جديد");


        Button btnYes = (Button) view.findViewById(R.id.btnYes);
        ImageView imgCloseDialog = (ImageView)view.findViewById(R.id.img_closeDialog);
        // show() creates and displays the dialog in one step. The click handlers capture the
        // returned instance so they can dismiss it. The views already exist in the inflated
        // layout, so their listeners can be attached after showing.
        final AlertDialog show = alert.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the device id is required and the name may be empty. Passing false skips
                // the numeric amount check. The application instance is the context used for the
                // shake animation.
                if (
                        InputValidator.validate(editTextDeviceId,false,"الرجاء ادخال رقم الجهاز", MyApplication.getInstance())){

                    show.dismiss();
                    deviceConfirmListener.onDeviceConfirmed(
                            editTextDeviceId.getText().toString(),
                            editTextDeviceName.getText().toString()
                    );

                }

            }
        });

        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
            }
        });

    }

    /**
     * Receives the device id first and the name second, after the id has passed the non-empty
     * check; the name may be an empty string.
     */
    public interface DeviceConfirmListener{

        void onDeviceConfirmed(String deviceId,String deviceName);

    }

    //cash in customer dialog
    public static void showCashInDialog(final Context context
            , String customerName, final CashInConfirmListener cashInConfirmListener){

        View view = LayoutInflater.from(context).inflate(R.layout.cashin_customer_dialog,null);

        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(view);

        final TextView txtCustomerName = (TextView) view.findViewById(R.id.tvCustomerName);
        txtCustomerName.setText(customerName);

        final TextView txtAmountInWord = (TextView) view.findViewById(R.id.txtAmountInWord);

        final EditText editTextDeviceName = (EditText) view.findViewById(R.id.etDeviceName);
        final EditText editTextAmount = (EditText) view.findViewById(R.id.etAmount);

        final CardView cardAmount = view.findViewById(R.id.cardAmountInWord);

        // Only afterTextChanged does any work. It runs after every edit to the amount field, so
        // the words card always matches the current text.
        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0){

                    // Fading in only from GONE avoids restarting the animation on each keystroke
                    // while the card is already visible.
                    if (cardAmount.getVisibility() == View.GONE){

                        ViewAnimations.fadeIn(cardAmount);

                    }

                    // Parsed as a double like the submitted amount, so a decimal amount is
                    // spelled out by its whole riyals.
                    long theNumber = (long) Double.parseDouble(editable.toString());
                    // For example, typing 1500.75 truncates to 1500, so the card shows the words
                    // for 1500 followed by the riyal label.
                    String amountInWord = NumberWordsConverter.toWords(theNumber);
                    txtAmountInWord.setText(amountInWord+" ريال");

                }else {

                    // fadeOut sets the card to GONE when it finishes, so the next non-empty text
                    // passes the check above and fades it back in.
                    ViewAnimations.fadeOut(cardAmount);

                }

            }
        });

        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtTitle.setText("ايداع إلى حساب");


        Button btnYes = (Button) view.findViewById(R.id.btnYes);
        ImageView imgCloseDialog = (ImageView)view.findViewById(R.id.img_closeDialog);
        final AlertDialog show = alert.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The amount is checked first and must parse to a number above 10; then the
                // description must be non-empty. The && stops at the first failure, so at most one
                // field shows an error per click.
                if (
                        InputValidator.validate(editTextAmount,true,"الرجاء ادخال المبلغ", MyApplication.getInstance())
                                && InputValidator.validate(editTextDeviceName,false,"الرجاء ادخال البيان"
                                ,MyApplication.getInstance())){


                    show.dismiss();
                    // This parse succeeds, because validation returns false for text that fails to
                    // parse.
                    cashInConfirmListener.onCashInConfirmed(
                            Double.parseDouble(editTextAmount.getText().toString()),
                            editTextDeviceName.getText().toString()
                    );

                }


            }
        });

        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
            }
        });

    }

    /**
     * Receives the amount, which is above 10, and the description text, after both fields have
     * passed validation.
     */
    public interface CashInConfirmListener{

        void onCashInConfirmed(double amount,String description);

    }

}
