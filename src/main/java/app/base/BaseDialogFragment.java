package app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * A filter sheet shown over its host screen: while it is open the button it is attached to is
 * hidden and the content container slides up from the bottom; closeWithResult slides it back down,
 * closes the dialog and hands the result to the host's Callbacks. Subclasses build their view in
 * setupDialog and pass it through the setters before calling super.setupDialog.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * Implemented by the host screen; receives what the sheet was closed with.
     */
    public interface Callbacks {
        void onFilter(Object filter);
    }

    /**
     * The sheet's other actions a host may answer.
     */
    public interface DialogActionListener {
        void onDismiss();

        void onConfirm();

        void onReset();

        void onClose();
    }

    /**
     * The same for every instance, so every host that shows a sheet under getFilterTag uses this
     * one tag.
     */
    private static final String FILTER_TAG = "filter_dialog";

    /**
     * In milliseconds, and used for both the slide in and the slide out.
     */
    private int animationDuration = 500;
    private Callbacks callbacks;
    private View contentContainer;
    private View dialogView;
    private View anchor;
    private boolean opened;

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The part of the dialog view that slides in and out.
     */
    public void setContentContainer(View contentContainer) {
        this.contentContainer = contentContainer;
    }

    public void setDialogView(View dialogView) {
        this.dialogView = dialogView;
    }

    /**
     * The button that opens the sheet; it is hidden while the sheet is open.
     */
    public void attachTo(View anchor) {
        this.anchor = anchor;
    }

    public String getFilterTag() {
        return FILTER_TAG;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // dialogView and contentContainer must be set before this runs; a null container throws
        // NullPointerException below.
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        // The sheet's view fills the screen and draws its own background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Starts below the screen until onStart slides it in.
        contentContainer.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        // Reset here so that each new dialog slides in once, even if this fragment was shown
        // before.
        opened = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again when the app comes back from the background; the flag stops the sheet
        // from sliding in a second time.
        if (opened) return;
        opened = true;
        if (anchor != null) anchor.setVisibility(View.INVISIBLE);
        contentContainer.animate().translationY(0).setDuration(animationDuration).start();
    }

    /**
     * Slides the sheet out, closes it and then passes the result to the host.
     */
    public void closeWithResult(final Object result) {
        // Ends at the screen height, where setupDialog started it, so the slide out covers the
        // same distance as the slide in.
        contentContainer.animate()
                .translationY(getResources().getDisplayMetrics().heightPixels)
                .setDuration(animationDuration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Runs only after the slide out has finished; the dialog closes first, and
                        // with no callbacks set the result is dropped.
                        dismiss();
                        if (callbacks != null) callbacks.onFilter(result);
                    }
                })
                .start();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // However the sheet went (result or back), its button comes back.
        if (anchor != null) anchor.setVisibility(View.VISIBLE);
    }
}
