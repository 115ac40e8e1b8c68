/*
 * Turns incoming push data messages into system notifications. onMessageReceived reads the title,
 * body and click_action keys from the data payload and passes them to showNotification.
 * showNotification builds an Intent for that action, wraps it in a one-shot PendingIntent and
 * posts a notification on the default channel. On Android O and later it first creates that
 * channel. Every notification uses id 0, so a new one replaces the previous one instead of
 * stacking.
 */
package com.sr.raadan;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sr.raadan.shamel.R;

public class fbMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getData() != null){
            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            String clickAction = remoteMessage.getData().get("click_action");
            showNotification(title,body,clickAction);
        }
    }

    private void showNotification(String title, String body,String clickAction){

        // The click_action value becomes the Intent action, so a tap opens whichever activity
        // declares that action in an intent filter. The title and body are copied in as extras.
        Intent intent = new Intent(clickAction);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title",title);
        intent.putExtra("body",body);

        // With request code 0 and FLAG_ONE_SHOT, this pending intent can be fired only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultsound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,channelId)
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title)
                .setContentText(body).setAutoCancel(true)
                .setSound(defaultsound).setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications need a channel from Android O on. Creating a channel whose id already
            // exists does not make a duplicate.
            NotificationChannel channel = new NotificationChannel(channelId,"Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(0,builder.build());

    }
}
