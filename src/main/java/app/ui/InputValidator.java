/*
 * Checks an EditText before a form is accepted: it must be non-empty and, for amount fields, must
 * also parse to a number above 10. When a check fails, the field gets an error message, takes
 * focus and shakes, and false is returned.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.sr.raadan.shamel.R;

public class InputValidator {

    public static boolean validateField(EditText editText, String message
            , boolean isDoubleField, Context context){


        if (TextUtils.isEmpty(editText.getText())){

            editText.setError(message);
            shakeView(editText,context);
            return false;

        }


        // The limit is strict: "10" is refused with the amount message, while "10.5" passes.
        if (isDoubleField){
            if (!TextUtils.isEmpty(editText.getText())){

                // Text that is not a number, such as a lone ".", is refused like a too small
                // amount.
                double amount;
                try {
                    amount = Double.parseDouble(editText.getText().toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 10){
                    editText.setError("يرجى ادخال مبلغ صحيح");
                    shakeView(editText,context);
                    return false;
                }

            }
        }

        return true;

    }

    /**
     * Runs the same check as validateField; only the order of the message and number-flag
     * arguments differs.
     */
    public static boolean validate(EditText editText, boolean isDouble, String message
            , Context context){

        return validateField(editText,message,isDouble,context);

    }



    /**
     * Focus is requested first so the field showing the error is the one the user is moved to.
     */
    public static void shakeView(View view,Context context){

        view.requestFocus();
        view.startAnimation(AnimationUtils.loadAnimation(context,R.anim.shake));

    }

}
