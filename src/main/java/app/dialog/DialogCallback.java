package app.dialog;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/**
 * What a message dialog's button does. The dialogs of MessageDialogHelper run it as their button action.
 */
public interface DialogCallback extends Closure {

    void onConfirm();

    /**
     * exec is what the dialog library invokes, and it only forwards to onConfirm.
     */
    @Override
    default void exec() {
        onConfirm();
    }
}
