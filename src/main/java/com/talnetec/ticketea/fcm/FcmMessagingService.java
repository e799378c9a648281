/*
 * Turns Firebase Cloud Messaging pushes into system notifications. onMessageReceived builds a
 * fresh Environment, then runs handleNotification for a message with a data payload and
 * handleNotificacionConsola for one with a notification payload; a message carrying both gets
 * both, data first. The data path reads "title" and "body" from the data map and picks the
 * activity a tap opens from the stored channel name and the business id. The console path always
 * opens PlanActivity. Both handlers register the same channel on Android O and later and post
 * under the same tag and id, so each new post replaces the notification shown before it. The
 * channel name received in data goes to the shared static DatosPersistentes.UI.CHANNEL.
 */
package com.talnetec.ticketea.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.NotificationActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * Matched case-insensitively against the stored channel, so "COBRANZA" or "Cobranza" also
     * route to PlanActivity.
     */
    private static final String COBRANZA = "cobranza";

    /**
     * Reassigned on every incoming message; handleNotification reads it, so it must be set before
     * either handler runs.
     */
    private Environment environment;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.e("LLEGA AQUI ", "LLEGA AQUI SIQUIERA ");

        Log.e("MENSAJE ENVIADO", " " + remoteMessage.toString() + " re " + remoteMessage.getData().size() + " - " + remoteMessage.getNotification());

        // Created before the handlers because handleNotification calls getIdNegocio on it.
        environment = new Environment(this);

        if (remoteMessage.getData().size() > 0) {
            handleNotification(remoteMessage);
        }

        // Not an else branch: when a message holds both payloads, this second post reuses the same
        // tag and id and replaces the notification from the data path.
        if (remoteMessage.getNotification() != null) {
            handleNotificacionConsola(remoteMessage);
        }
    }

    /**
     * Builds the notification from the title and body of the notification payload; the tap target
     * is PlanActivity whatever the channel or business id.
     */
    private void handleNotificacionConsola(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, PlanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the tap intent be sent only once, and CLEAR_TOP brings an existing
        // PlanActivity to the front instead of stacking a new one on top.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /*request code*/, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Notification.Builder notificationBuilder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.logo_tunegocio_1)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setAutoCancel(true)
                .setVibrate(new long[]{100, 200, 200, 50})
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        int importance, versionAndroid;

        versionAndroid = Build.VERSION.SDK_INT;
        importance = NotificationManager.IMPORTANCE_DEFAULT;

        // From Android O a notification is only posted through a channel. Creating a channel whose
        // id already exists does not reset the importance or vibration the user has set.
        if (versionAndroid >= Build.VERSION_CODES.O) {

            Log.e("ES MAYOR", " ES MAYOR");

            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 200, 50});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            notificationBuilder.setChannelId(channelId);
        } else {
            Log.e("ES MENOR ", " ES MENOR");
        }

        if (notificationManager != null) {
            // The tag "" and id 0 are the same in both handlers, so this replaces any notification
            // this service posted earlier rather than adding another.
            notificationManager.notify("", 0, notificationBuilder.build());
        }
    }

    /**
     * Builds the notification from the data map and chooses the activity the tap opens. Both the
     * stored channel and the business id decide the target.
     */
    private void handleNotification(RemoteMessage remoteMessage) {

        Log.e("NOTIFICACION ", " llego " + environment.getIdNegocio());

        // The channel is overwritten only when the key is present. A message without it is routed
        // by the value a previous message left in the static field.
        if (remoteMessage.getData().get("android_channel_name") != null) {
            DatosPersistentes.UI.CHANNEL = remoteMessage.getData().get("android_channel_name");
        }

        // A channel of no screen below opens the app at its launcher.
        Intent intent = new Intent(this, OnBoardingActivity.class);

        if (environment.getIdNegocio() == 0) {
            Log.e("EMAIL :", "EMAIL");
            intent = new Intent(this, OnBoardingActivity.class);
        }
        // With business id 5, channel "Cobranza" opens PlanActivity and "otros" opens
        // NotificationActivity. With id 0, or any other channel name, the tap opens
        // OnBoardingActivity.
        if (DatosPersistentes.UI.CHANNEL.equalsIgnoreCase(COBRANZA) && environment.getIdNegocio() != 0) {
            intent = new Intent(this, PlanActivity.class);
        } else if (DatosPersistentes.UI.CHANNEL.equalsIgnoreCase("OTROS") && environment.getIdNegocio() != 0) {
            intent = new Intent(this, NotificationActivity.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // Both branches include FLAG_ONE_SHOT, so the intent fires at most once; only the
        // mutability flag depends on the version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0 /*request code*/, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0 /*request code*/, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String titulo = remoteMessage.getData().get("title");
        String cuerpo = remoteMessage.getData().get("body");

        Notification.Builder notificationBuilder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.ticketea_logo)
                .setContentTitle(titulo)
                .setContentText(cuerpo)
                .setAutoCancel(true)
                .setVibrate(new long[]{100, 200, 200, 50})
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setStyle(new Notification.BigTextStyle().bigText(cuerpo))
                .setDefaults(Notification.DEFAULT_VIBRATE);

        int importance, versionAndroid;

        versionAndroid = Build.VERSION.SDK_INT;
        importance = NotificationManager.IMPORTANCE_DEFAULT;

        if (versionAndroid >= Build.VERSION_CODES.O) {

            Log.e("ES MAYOR", " ES MAYOR");

            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 200, 50});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            notificationBuilder.setChannelId(channelId);
        } else {
            Log.e("ES MENOR ", " ES MENOR");
        }

        if (notificationManager != null) {
            notificationManager.notify("", 0, notificationBuilder.build());
        }
    }

    /**
     * Called when FCM issues a new registration token. This method stores and forwards nothing; it
     * only calls super and logs whether a token was given.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token itself is a credential and is not written to the log
        Log.e("LLEGA AL TOKEN :", " " + (token != null));
    }
}
