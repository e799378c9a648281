/*
 * Posts the daily reminder notification when its broadcast arrives. It builds a PendingIntent that
 * opens OnBoardingActivity and puts it on a self-cancelling notification. On Android 8 and later
 * it also registers the app's default channel first. The notification always uses the same id, so
 * each new reminder replaces the one already shown rather than adding another.
 */
package com.talnetec.ticketea.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;

/**
 * Fired by the daily alarm that OnBoardingActivity schedules (request code 100): shows the reminder
 * notification, which opens the app at its launcher.
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Serves as both the notification id and the PendingIntent request code, so every alarm reuses
     * one PendingIntent and one notification slot.
     */
    public static final int REMINDER_NOTIFICATION_ID = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is posted and the broadcast is simply dropped.
        if (manager == null) {
            return;
        }
        Intent open = new Intent(context, OnBoardingActivity.class);
        // NEW_TASK is needed because the activity is started from a receiver context rather than
        // an activity; CLEAR_TOP drops any activities above an existing OnBoardingActivity in its
        // task.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // UPDATE_CURRENT refreshes the existing PendingIntent with this request code instead of
        // making a second one; IMMUTABLE keeps the wrapped intent from being altered when it is
        // sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, REMINDER_NOTIFICATION_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.logo_tunegocio_1)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_notification))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Channels exist only from API 26, and there a notification without a valid channel is not
        // shown. Creating the channel on every alarm keeps an existing channel with this id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = context.getString(R.string.default_notification_channel_id);
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.default_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(channelId);
        }
        // Reposting under the same id replaces any reminder still in the shade.
        manager.notify(REMINDER_NOTIFICATION_ID, builder.build());
    }
}
