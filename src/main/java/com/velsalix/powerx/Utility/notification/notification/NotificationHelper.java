/*
 * Posts a simple notification with the given title and text on one fixed channel, creating that
 * channel on each call; channel objects need Android 8.0 (API 26) or later.
 */
package com.velsalix.powerx.Utility.notification.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {

    public static void displayNotification(Context context, String title,String message){

        // Creating a channel that already exists with the same id does not reset the user's
        // settings for it.
        NotificationChannel notificationChannel = new NotificationChannel("CUSTOM_NOTIFICATION","Custom Notification", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

        notificationManager.createNotificationChannel(notificationChannel);

        Notification notification = new Notification.Builder(context,"CUSTOM_NOTIFICATION")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setAutoCancel(true).build();

        // The fixed id 2 makes each new notification replace the previous one instead of adding
        // another.
        notificationManager.notify(2,notification);

    }
}
