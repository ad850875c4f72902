/*
 * Stand-in for the Umeng push SDK's message handler (com.umeng.message), part of the push
 * stand-in (see PushAgent, whose deliver(..) hands a posted message here). A "custom" message
 * goes to dealWithCustomMessage, which by default does nothing; any other message goes to
 * dealWithNotificationMessage, which by default shows it in the status bar through the
 * NotificationManager, using getNotification(..) when that returns one and a plain notification
 * built from the title, text and ticker otherwise.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    static final String CHANNEL_ID = "push";

    /** Routes the message by its display type. */
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    /** A message meant for the app itself, not the status bar: nothing is shown by default. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** Shows the message as a status-bar notification. */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification == null) {
            notification = buildNotification(context, msg);
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        int id = PushAgent.getInstance(context).nextNotificationId(manager);
        manager.notify(id, notification);
    }

    /** A custom notification for the message, or null for the plain one. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    private static Notification buildNotification(Context context, UMessage msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(
                        CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setAutoCancel(true);
        return builder.build();
    }
}
