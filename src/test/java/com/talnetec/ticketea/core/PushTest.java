/*
 * Tests how pushes become notifications. Data pushes on the "cobranza" channel and console
 * notification pushes open PlanActivity, and a data push on another channel opens
 * OnBoardingActivity. Messages are handed straight to a created FcmMessagingService. The
 * launcher's setup schedules a daily alarm whose intent targets NotificationReceiver; firing it
 * posts the reminder under its fixed id.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.talnetec.ticketea.fcm.FcmMessagingService;
import com.talnetec.ticketea.service.NotificationReceiver;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A push reaches FcmMessagingService and shows a notification; the daily alarm fires NotificationReceiver. */
public class PushTest extends CoreTestBase {

    /**
     * Returns the application's NotificationManager, whose Robolectric shadow keeps every posted
     * notification for inspection.
     */
    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void billingPushOpensThePlans() throws Exception {
        signInOwner();
        // A data-only message: the channel, title and body travel as data keys, so the service has
        // to build the notification itself.
        RemoteMessage push = new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("android_channel_name", "cobranza")
                .addData("title", "Pago pendiente")
                .addData("body", "Tu plan vence mañana")
                .build();
        // onMessageReceived is called directly on a created service instead of going through
        // Firebase delivery.
        Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(push);

        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Pago pendiente", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tu plan vence mañana", shown.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent shows which activity tapping the notification opens.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PlanActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void consolePushAndPushOfAnotherChannelShowToo() throws Exception {
        signInOwner();
        // "gcm.n.e" set to "1" marks the bundle as a notification message, so the title and body
        // come from the gcm.notification keys, as a console push sends them.
        Bundle console = new Bundle();
        console.putString("gcm.n.e", "1");
        console.putString("gcm.notification.title", "Novedades");
        console.putString("gcm.notification.body", "Nueva versión disponible");
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(console));
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Novedades", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(PlanActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        service.onMessageReceived(new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("android_channel_name", "promociones").addData("title", "Promo").addData("body", "2x1").build());
        // After the second push, index 0 is expected to hold the promotion, and its channel sends
        // the tap to the launcher instead of the plans.
        shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Promo", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dailyAlarmShowsTheReminder() {
        OnBoardingActivity launcher = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // The launcher's setup is what registers the alarm, so it is built before the alarm
        // manager is inspected.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The repeat interval must be AlarmManager.INTERVAL_DAY, 86,400,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), fired.getComponent().getClassName());

        // The receiver is run by hand with the alarm's own saved intent, since Robolectric does
        // not fire the alarm.
        new NotificationReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        Notification reminder = shadowOf(notifications()).getNotification(NotificationReceiver.REMINDER_NOTIFICATION_ID);
        assertNotNull(reminder);
        assertEquals(OnBoardingActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
