/*
 * Hides or shows the soft keyboard through the system InputMethodManager. Hiding works from the
 * window token of any attached view and does nothing when the context is null. Showing moves focus
 * to the field first, then both requests and toggles the keyboard.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    //hide keyboard
    public static void hideKeyboard(View view, Context context){

        if (context != null){

            InputMethodManager inputMethodManager = (InputMethodManager)context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);

            // A flags value of 0 hides the keyboard whether it was shown implicitly or explicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);

        }

    }

    //hide keyboard from field
    public static void hideKeyboardFromField(EditText editText, Context context){

        if (context != null){

            InputMethodManager inputMethodManager = (InputMethodManager)context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(),0);

        }

    }

    public static void showKeyboard(EditText editText,Context context){

        // Focus must come first because showSoftInput acts on the focused view. Unlike the hide
        // methods, this one has no null check on the context.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

}
