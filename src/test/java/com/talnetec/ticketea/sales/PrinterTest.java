/*
 * Checks three printer flows and the ticket logo upload. In the first, a paired printer is
 * connected through the drawer and picker steps of connectPrinter in SalesTestBase, and the bytes
 * written to its piped socket are read back with printed(). In the second, a printer found by
 * discovery on the search screen is connected through WorkService and its address is saved. In the
 * last, a PNG is written to the cache, served by the Gallery provider as a gallery pick, and the
 * test waits until the business record in the backend's store and the app's local setting hold the
 * same logo.
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.CustomPrinterActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.SearchBTActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.util.printer.WorkService;
import com.talnetec.ticketea.util.printer.v2.BluetoothServiceFox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

public class PrinterTest extends SalesTestBase {

    @Test
    public void thePairedPrinterIsPickedFromTheDrawerAndConnected() throws Exception {
        signInOwner();
        TicketeaActivity screen = Robolectric.buildActivity(TicketeaActivity.class).setup().get();
        connectPrinter(screen);

        // isPrinterReady and mService are static on BaseActivity, so they show the connection that
        // connectPrinter made from this screen.
        assertTrue(BaseActivity.isPrinterReady);
        assertEquals(BluetoothServiceFox.STATE_CONNECTED, BaseActivity.mService.getState());
        BaseActivity.mService.sendMessage("Prueba");
        // The expected text shows that sendMessage adds a line feed; the text and line feed are
        // ASCII, so printed()'s IBM850 decoding gives the same characters back.
        assertEquals("Prueba\n", printed());
    }

    @Test
    public void aFoundPrinterIsConnectedAndRemembered() throws Exception {
        signInOwner();
        SearchBTActivity search = Robolectric.buildActivity(SearchBTActivity.class).setup().get();
        // Robolectric records a started service but does not create it, so the test builds
        // WorkService from the recorded intent; without this, WorkService.workThread, checked
        // below, would not be connected.
        Robolectric.buildService(WorkService.class, shadowOf(search).getNextStartedService()).create();
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER);
        shadowOf(printer).setName("Impresora 58mm");
        // A discovery result is simulated by sending ACTION_FOUND with the device, the way the
        // adapter reports a device it has found.
        search.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        waitUntil(() -> ((LinearLayout) search.findViewById(R.id.linearlayoutdevices)).getChildCount() == 1);

        ((LinearLayout) search.findViewById(R.id.linearlayoutdevices)).getChildAt(0).performClick();
        // Tapping the listed printer is expected to lead on to HomeActivity.
        next(search, HomeActivity.class);
        assertTrue(WorkService.workThread.isConnected());
        // The empty default makes the check fail when no address was saved under
        // "printer_address".
        assertEquals(PRINTER, SharedPreferenceUtils.getInstance(search).getStringValue("printer_address", ""));
    }

    /** Opened again while the printer service runs, the screen still lists the printers it finds. */
    @Test
    public void aSecondSearchStillListsPrinters() throws Exception {
        signInOwner();
        ActivityController<SearchBTActivity> first = Robolectric.buildActivity(SearchBTActivity.class).setup();
        Robolectric.buildService(WorkService.class, shadowOf(first.get()).getNextStartedService()).create();
        // The first screen is torn down while the service built from its intent lives on, so the
        // second screen starts with the service already running.
        first.pause().stop().destroy();
        SearchBTActivity search = Robolectric.buildActivity(SearchBTActivity.class).setup().get();
        search.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER)));
        // Only the second screen gets the broadcast, so one row shows that it still receives found
        // devices.
        waitUntil(() -> ((LinearLayout) search.findViewById(R.id.linearlayoutdevices)).getChildCount() == 1);
    }

    @Test
    public void theTicketLogoIsPickedFromTheGalleryAndSent() throws Exception {
        signInOwner();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        // A 100×100 bitmap painted black gives a real PNG to decode; the quality value has no
        // effect on lossless PNG output.
        Bitmap logo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(png)) {
            logo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Must be set before the pick result arrives, because Gallery reads this static field when
        // it is queried.
        Gallery.path = png.getPath();
        // Registering under MediaStore.AUTHORITY sends the app's queries for media content URIs to
        // Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        CustomPrinterActivity logos = Robolectric.buildActivity(CustomPrinterActivity.class).setup().get();
        logos.findViewById(R.id.iv_printer_ticket_logo).performClick();
        // The neutral button is the one expected to start the ACTION_PICK intent checked below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitUntil(() -> shadowOf(logos).peekNextStartedActivity() != null);
        Intent pick = shadowOf(logos).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The image id "7" has no meaning, because Gallery answers every URI with the same file.
        shadowOf(logos).receiveResult(pick, CustomPrinterActivity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));

        // A logoTicket field on the first business record means the upload reached the backend.
        waitUntil(() -> backend.store().all("negocios").get(0).has("logoTicket"));
        JsonObject negocio = backend.store().all("negocios").get(0);
        // The upload and the local save may finish at different times, so the test waits until the
        // locally stored logo equals the uploaded one.
        waitUntil(() -> negocio.get("logoTicket").getAsString().equals(new Environment(logos).getLogoTicket()));
        assertNotNull(new Environment(logos).getLogoTicket());
    }

    /** The phone's gallery: every picture is the one file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider instance and the test cannot reach it.
         */
        static String path;

        /**
         * Whatever the URI or selection, the cursor has the requested columns and one row holding
         * path; addRow needs one value per column, so callers must ask for a single column.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Returning true reports a successful load; the write operations below change nothing and
         * report no rows or URI.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
