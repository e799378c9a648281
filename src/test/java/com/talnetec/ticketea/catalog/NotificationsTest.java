/*
 * Robolectric test of the notifications screen. The notifications are put straight into the local
 * database, since the screen only reads them there. The test then checks the list order and the
 * detail dialog, tagged "dialogService". It also checks the view intent fired by the detail's
 * link, and that the stored message state changes after the notification is opened.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Notification;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

public class NotificationsTest extends CatalogTestBase {

    /** Stored notifications are listed newest first; opening one shows its detail and link, and marks it read. */
    @Test
    public void listOpenAndMarkRead() throws Exception {
        signInOwner();
        // Nothing in the app stores notifications itself: they are in the database when the screen opens.
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // The first notification is 86,400,000 ms (one day) older than the second, so the second
        // must be listed first.
        db.daoSession().insert(new Notification(null, 1, 1, "Aviso", "Novedades", "Precios de marzo", "Detalle de precios",
                "https://video.example/marzo", "youtube", null, new Date(now - 86400000L), new Date(now - 86400000L), true, true));
        db.daoSession().insert(new Notification(null, 2, 1, "Aviso", "Tutorial", "Nuevo video", "Cómo emitir una boleta",
                "https://video.example/boleta", "youtube", null, new Date(now), new Date(now), true, true));

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_sea_cli);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Position 0 is expected to be the newer notification.
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Nuevo video", ((TextView) newest.findViewById(R.id.not_message)).getText().toString());
        // Before the tap the row shows the unread text. Afterwards the stored estadoMensaje is
        // expected to be false.
        assertEquals("No Leído", ((TextView) newest.findViewById(R.id.not_estado)).getText().toString());
        newest.findViewById(R.id.btn_read).performClick();
        // Idling lets the detail dialog fragment attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        View detail = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogService")).getView();
        assertEquals("Cómo emitir una boleta", ((TextView) detail.findViewById(R.id.det_not_mensaje)).getText().toString());
        assertEquals("Click Aquí para ver el video", ((TextView) detail.findViewById(R.id.det_not_enlace)).getText().toString());
        // The link opens an ACTION_VIEW intent carrying the stored address.
        detail.findViewById(R.id.det_not_enlace).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://video.example/boleta", link.getDataString());
        // Key 2 is expected to be the second insert, the newer notification that was opened.
        Notification read = db.daoSession().getNotificationDao().load(2L);
        assertFalse(read.getEstadoMensaje());
    }
}
