/*
 * Shows and removes a single notification under the fixed id SYNC_NOTIFICATION_ID. Repeated
 * syncNotification calls therefore replace the notification rather than add more, and one
 * cancelSyncNotification removes it. The singleton holds no state; each call works with the
 * Context passed to it.
 */
package com.talnetec.ticketea.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.talnetec.ticketea.R;

/**
 * The ongoing "syncing" notification shown while local changes go up to the server
 * (syncNotification) and removed when the sync answers (cancelSyncNotification).
 */
public class NotificationHandler {

    public static final int SYNC_NOTIFICATION_ID = 1001;
    private static NotificationHandler instance;

    private NotificationHandler() {
    }

    /**
     * The context argument is not used. Creation is synchronized so that concurrent first calls
     * share one object.
     */
    public static synchronized NotificationHandler getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHandler();
        }
        return instance;
    }

    public void syncNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Ongoing keeps the notification from being swiped away. setProgress(0, 0, true) shows an
        // indeterminate bar with no maximum or current value.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.logo_tunegocio_1)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.sync_notification))
                .setOngoing(true)
                .setProgress(0, 0, true);
        // From Android 8.0 a notification without a channel is not shown. The channel is therefore
        // created, again on every call, which the system allows for an existing id, and set on the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = context.getString(R.string.default_notification_channel_id);
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.default_notification_channel), NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(channelId);
        }
        manager.notify(SYNC_NOTIFICATION_ID, builder.build());
    }

    public void cancelSyncNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(SYNC_NOTIFICATION_ID);
        }
    }
}
