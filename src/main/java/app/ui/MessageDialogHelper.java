/*
 * Shows error, success and info dialogs through AwesomeDialogBuilder, each with a fixed Arabic
 * title ("error", "success", "information"), a matching background and button colour, one "OK"
 * button and cancelable set. buildUpdateDialog builds, but does not show, a platform AlertDialog
 * whose positive button opens this app's store page.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeDialogBuilder;
import com.sr.raadan.shamel.R;

import app.dialog.DialogCallback;

public class MessageDialogHelper {

    /**
     * The callback runs when OK is pressed; the chain is cast back to AwesomeDialogBuilder before
     * show is called on it.
     */
    public static void showErrorDialog(Context context, String message, DialogCallback callback) {
        ((AwesomeDialogBuilder) new AwesomeDialogBuilder(context)
                .setTitle("خطأ")
                .setMessage(message)
                .setBackgroundColor(R.color.dialogErrorBackgroundColor)
                .setIcon(R.drawable.ic_dialog_error, R.color.white)
                .setPositiveButtonColor(R.color.dialogErrorBackgroundColor)
                .setPositiveButtonText("حسنا")
                .setPositiveListener(callback)
                .setCancelable(true))
                .show();
    }

    /**
     * Same layout as the error dialog with the success colour and icon; here the listener is set
     * after the cast.
     */
    public static void showSuccessDialog(Context context, String message, DialogCallback callback) {
        ((AwesomeDialogBuilder) new AwesomeDialogBuilder(context)
                .setTitle("نجاح")
                .setMessage(message)
                .setBackgroundColor(R.color.dialogSuccessBackgroundColor)
                .setIcon(R.drawable.ic_success, R.color.white)
                .setPositiveButtonColor(R.color.dialogSuccessBackgroundColor)
                .setPositiveButtonText("حسنا")
                .setCancelable(true))
                .setPositiveListener(callback)
                .show();
    }

    /**
     * Takes no callback: an empty DialogCallback makes confirm do nothing, and no icon is set.
     */
    public static void showInfoDialog(Context context, String message){
        ((AwesomeDialogBuilder) new AwesomeDialogBuilder(context)
                .setTitle("معلومة")
                .setMessage(message)
                .setBackgroundColor(R.color.dialogInfoBackgroundColor)
                .setPositiveButtonColor(R.color.dialogInfoBackgroundColor)
                .setPositiveButtonText("حسنا")
                .setPositiveListener(new DialogCallback() {
                    @Override
                    public void onConfirm() {}
                })
                .setCancelable(true))
                .show();
    }

    /**
     * Package-private and returned unshown, so the caller decides when to show it, as
     * UpdateChecker does.
     */
    static AlertDialog buildUpdateDialog(final Context context, String title, String message, String negButtonText, String posButtonText) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(posButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                final String appPackageName = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        // The empty listener leaves closing to AlertDialog, which dismisses itself on any button
        // click.
        alertDialogBuilder.setNegativeButton(negButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) { }
        });
        return alertDialogBuilder.create();
    }

}
