/*
 * Builds a two-button alert from four strings kept in the fragment's arguments and passes each
 * click to a ConfirmListener together with this fragment. newInstance stores the texts and the
 * listener; onCreateDialog reads the texts back. Once the dialog is shown, it replaces the
 * buttons' click handling. The listener is held only in a field, not in the arguments, and with a
 * null listener the clicks do nothing.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A yes / no question. The positive button reports onConfirm and the negative one onCancel; each
 * handler decides itself whether to dismiss the dialog.
 */
public class ConfirmDialog extends DialogFragment {

    /**
     * Bundle keys for the four texts, written by newInstance and read in onCreateDialog.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_POSITIVE = "positive";
    private static final String KEY_NEGATIVE = "negative";

    /**
     * May be null; both click handlers check before calling it.
     */
    private ConfirmListener listener;

    public static ConfirmDialog newInstance(String title, String message, ConfirmListener listener) {
        // Uses the Arabic words for yes and no as the default button labels.
        return newInstance(title, message, "نعم", "لا", listener);
    }

    public static ConfirmDialog newInstance(String title, String message, String positiveText,
                                            String negativeText, ConfirmListener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_POSITIVE, positiveText);
        args.putString(KEY_NEGATIVE, negativeText);
        dialog.setArguments(args);
        // Set on the instance directly; it is not part of the arguments.
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments, for example by calling the
        // constructor instead of newInstance.
        Bundle args = requireArguments();
        // Passing null click listeners still adds both buttons, so getButton finds them in onShow,
        // where their clicks are handled instead.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(args.getString(KEY_POSITIVE), null)
                .setNegativeButton(args.getString(KEY_NEGATIVE), null)
                .create();
        // The buttons are wired after showing so a click does not close the dialog by itself.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // The click only calls onConfirm; the dialog stays open unless the listener
                // dismisses the fragment it receives.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                    if (listener != null) listener.onConfirm(ConfirmDialog.this);
                });
                // The negative button likewise only calls onCancel. Back or an outside tap still
                // closes the dialog without reaching the listener.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
                    if (listener != null) listener.onCancel(ConfirmDialog.this);
                });
            }
        });
        return dialog;
    }

    /**
     * Both methods receive the fragment, so a handler can dismiss it.
     */
    public interface ConfirmListener {
        void onConfirm(ConfirmDialog dialog);

        void onCancel(ConfirmDialog dialog);
    }
}
