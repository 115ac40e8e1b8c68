/*
 * Checks that the messaging service turns a data-only Firebase message into a shown notification.
 * The notification must carry the message's title and body, and its tap intent must use the
 * message's click action as its action, with the title and body as extras.
 */
package com.sr.raadan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class fbMessageServiceTest {

    @Test
    public void aDataMessageIsShownAsANotification() {
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        fbMessageService service = Robolectric.setupService(fbMessageService.class);
        // The message carries only data entries and no notification payload, so the service itself
        // has to build the notification from them.
        service.onMessageReceived(new RemoteMessage.Builder("server")
                .addData("title", "ايداع رصيد")
                .addData("body", "تم ايداع 300000 ريال في حسابكم")
                .addData("click_action", "OPEN_NOTIFICATIONS")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read under id 0, so the service is expected to post it with that id.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("ايداع رصيد", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("تم ايداع 300000 ريال في حسابكم", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // a tap opens the click action, with the title and body
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("OPEN_NOTIFICATIONS", intent.getAction());
        assertEquals("ايداع رصيد", intent.getStringExtra("title"));
        assertEquals("تم ايداع 300000 ريال في حسابكم", intent.getStringExtra("body"));
    }
}
