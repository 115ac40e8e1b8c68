/*
 * Shows messages either as GFMinimalNotification banners attached to a view, sliding from the top
 * in success, error or warning style, or as one reused Toast built on the application context.
 * showToast keeps that Toast, the last message and two timestamps in static fields, so it reshows
 * the same Toast object rather than creating new ones.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.github.gfranks.minimal.notification.GFMinimalNotification;
import com.sr.raadan.MyApplication;

public class ToastHelper {
    private static Context appContext = MyApplication.getInstance();
    private static Toast toast = null;
    private static long lastToastTime = 0;
    private static long nowTime = 0;

    public static void showNotificationStyleTwo(View view, String message) {
        GFMinimalNotification.make(view, message, GFMinimalNotification.LENGTH_LONG, GFMinimalNotification.TYPE_ERROR)
                .setDirection(GFMinimalNotification.DIRECTION_TOP)
                .show();
    }

    public static void showNotificationStyleOne(View view, String message) {
        GFMinimalNotification.make(view, message, GFMinimalNotification.LENGTH_LONG, GFMinimalNotification.TYPE_SUCCESS)
                .setDirection(GFMinimalNotification.DIRECTION_TOP)
                .show();
    }

    public static void showNotificationStyleThree(View view, String message) {
        GFMinimalNotification.make(view, message, GFMinimalNotification.LENGTH_LONG, GFMinimalNotification.TYPE_WARNING)
                .setDirection(GFMinimalNotification.DIRECTION_TOP)
                .show();
    }

    public static void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT);
            toast.show();
            lastToastTime = System.currentTimeMillis();
        } else {
            nowTime = System.currentTimeMillis();
            if (message.equals(lastMessage)) {
                if (nowTime - lastToastTime > 0) {
                    toast.show();
                }
            } else {
                lastMessage = message;
                // setText and show on the same object change the visible text instead of creating
                // another toast.
                toast.setText(message);
                toast.show();
            }
        }
        lastToastTime = nowTime;
    }

    private static String lastMessage;
}
