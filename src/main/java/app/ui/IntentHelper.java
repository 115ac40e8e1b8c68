/*
 * Hands a phone number to other apps, either placing a call directly or opening a WhatsApp chat
 * link with a prefilled message.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class IntentHelper {

    //dial phone
    public static void dialPhone(Context context, String phone){

        String phoneCall = "tel:"+phone;
        // ACTION_CALL places the call without a dialer step, so it needs the CALL_PHONE permission
        // at runtime.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneCall));
        context.startActivity(intent);

    }

    //send message to whatsapp
    public static void openWhatsApp(Context context,String phone,String message){

        final PackageManager packageManager = context.getPackageManager();

        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);

            // The number gets the +967 prefix here, so callers pass it without a country code.
            String url = "http://api.whatsapp.com/send?phone=+967"+phone+"&text=" + message;

            sendIntent.setData(Uri.parse(url));

            // If starting the activity throws, the exception is only printed and the method
            // returns normally.
            context.startActivity(sendIntent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
