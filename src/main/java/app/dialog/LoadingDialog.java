/*
 * Builds a modal progress dialog in code rather than from a layout: a horizontal row holding a
 * square spinner and a text line. Instances come only from create, which sets the message and the
 * cancel behaviour. show starts the spinner and dismiss stops it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sr.raadan.ui.components.slackloadingview.SlackLoadingView;

/**
 * A small modal dialog with a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;
    private final SlackLoadingView loadingView;

    private LoadingDialog(Context context) {
        super(context);
        // This must come before setContentView, because Android rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Converts 20 dp to pixels for the current screen and truncates the result; for example,
        // 20 dp at density 2.0 gives 40 px. The same value pads the row and both sides of the
        // text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110,
                context.getResources().getDisplayMetrics());
        loadingView = new SlackLoadingView(context, null);
        layout.addView(loadingView, new LinearLayout.LayoutParams(size, size));

        messageView = new TextView(context);
        messageView.setPadding(padding, 0, padding, 0);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        layout.addView(messageView);

        setContentView(layout);
    }

    /**
     * An empty message hides the text and leaves the spinner alone; the cancel listener may be
     * null.
     */
    public static LoadingDialog create(Context context, String message, boolean cancelable,
                                       DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Outside touches never cancel, so when cancelable is true only the back key or cancel()
        // reaches the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    @Override
    public void show() {
        // The spinner starts only after the window is shown; dismiss reverses the order and stops
        // it before the window goes.
        super.show();
        loadingView.start();
    }

    @Override
    public void dismiss() {
        loadingView.stop();
        super.dismiss();
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // GONE also drops the text's side padding from the row, so only the spinner takes up
        // space.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
