/*
 * Lets report tests seed the backend with sales and expenses shaped like the app's sync payload,
 * pull them into the local database, and then drive the screens. sale() and expense() only append
 * JSON rows to two lists. sync() posts both lists in one body, runs the app's own sync and waits
 * until the local tables hold as many rows as were recorded. The date helpers build local calendar
 * days, and the other helpers find and read views, fill the month picker and catch a share intent.
 */
package com.talnetec.ticketea.reports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.talnetec.ticketea.AppTestBase;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The reports' tests: sales and expenses sent to the backend as the app's sync sends them, then synced down. */
abstract class ReportsTestBase extends AppTestBase {

    /**
     * Sale rows as JSON, in recording order. The list's size numbers the next id and correlativo,
     * and the list is never cleared, so a second sync() sends every row again.
     */
    private final List<String> documentos = new ArrayList<>();

    private final List<String> gastos = new ArrayList<>();

    /** The user whose sales sale() records: the owner unless a test names a seller. */
    protected int vendedor = 1;

    /** A sale: type 1 factura, 2 nota de venta, 3 boleta; one line of a product at a price. */
    protected void sale(int tipo, String moneda, Calendar fecha, String producto, double cantidad, double precio) {
        // The id and correlativo both take the count plus one, across every type: the first sale
        // is doc-1 with correlativo 1, the second is doc-2 with 2.
        String id = "doc-" + (documentos.size() + 1);
        double total = cantidad * precio;
        // Locale.US keeps dots as decimal separators in the JSON. Totals are treated as
        // IGV-inclusive at 18%, so a total of 118 gives IGV 18 and neto 100. The serie is F001 for
        // type 1, B001 for type 3 and N001 for any other type.
        documentos.add(String.format(Locale.US, "{\"idTnDocumento\":\"%s\",\"idTnTipoDocumento\":%d,"
                        + "\"idTnStatusDocumento\":1,\"idTnNegocio\":1,\"idTnUsuario\":%d,\"idTnTienda\":1,"
                        + "\"serie\":\"%s\",\"correlativo\":%d,\"fechaRegistro\":\"%s\",\"tipoMoneda\":\"%s\","
                        + "\"montoTotal\":%.2f,\"montoTotalIgv\":%.2f,\"montoNeto\":%.2f,\"formaPago\":\"efectivo\","
                        + "\"tnDetDocumento\":[{\"nroLineaDetalle\":1,\"nombreItem\":\"%s\",\"idTnDocumento\":\"%s\","
                        + "\"tnProdServicioIdTnProdServicio\":\"prod-%s\",\"cantidadItem\":%.2f,\"prcItem\":%.2f,"
                        + "\"montoItem\":%.2f}]}",
                id, tipo, vendedor, tipo == 1 ? "F001" : tipo == 3 ? "B001" : "N001", documentos.size() + 1, date(fecha),
                moneda, total, total * 18 / 118, total * 100 / 118, producto, id, producto, cantidad, precio, total));
    }

    /** An expense of a purchase category (1 Alquileres … 12 Otros), with a factura or not. */
    protected void expense(int categoria, boolean factura, Calendar fecha, double total) {
        // Uses the same 18/118 split as sale(): 118 gives montoIgv 18 and montoSinIgv 100.
        // indicadorFactura mirrors the boolean as 1 or 0.
        gastos.add(String.format(Locale.US, "{\"idTnGastos\":\"gasto-%d\",\"idCategoriaCompra\":%d,\"facturas\":%s,"
                        + "\"indicadorFactura\":%d,\"fechaRegistro\":\"%s\",\"descripcion\":\"gasto\",\"montoTotal\":%.2f,"
                        + "\"montoIgv\":%.2f,\"montoSinIgv\":%.2f}",
                gastos.size() + 1, categoria, factura, factura ? 1 : 0, date(fecha), total, total * 18 / 118,
                total * 100 / 118));
    }

    /** Sends the recorded rows as the app's sync does, then runs the app's own sync and waits for them. */
    protected void sync() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        Environment environment = new Environment(app);
        String body = "{\"tnDocumento\":[" + String.join(",", documentos) + "],\"tnGastos\":["
                + String.join(",", gastos) + "]}";
        // The backend is seeded before the app syncs, so the app's sync reads these rows back
        // down.
        post("sync/" + environment.getIdUsuario() + "/" + environment.getTimeStamp(), body);
        new OnBoardingActivity().SyncData(app);
        DatabaseManager db = DatabaseManager.getInstance(app);
        // The counts are compared with the full lists, so the wait ends only once every recorded
        // row, not just the newest ones, is in the local tables.
        waitUntil(() -> db.daoSession().getDocumentoDao().count() == documentos.size()
                && db.daoSession().getGastosDao().count() == gastos.size());
    }


    protected static Calendar today() {
        return day(0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Goes back whole months from now, then sets the day. Hour 10, with the current minutes and
     * seconds, keeps the time inside that day. Calendar is lenient, so a day past the month's end
     * rolls into the next month.
     */
    protected static Calendar day(int monthsBack, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsBack);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        return calendar;
    }

    private static String date(Calendar fecha) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(fecha.getTime());
    }

    /** Picks a month and year in the month picker that is showing, and accepts. */
    protected static void pickMonth(Calendar month) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are gathered in view-tree order. The first is taken as the month (1–12, hence the
        // + 1 on Calendar's zero-based month) and the second as the year.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(month.get(Calendar.MONTH) + 1);
        wheels.get(1).setValue(month.get(Calendar.YEAR));
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    /** Waits until the activity shares a file (ACTION_SEND), passing over what else it started. */
    protected static Intent shared(Activity activity) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Drains every activity started so far, so intents other than ACTION_SEND are consumed
            // and lost; the last ACTION_SEND seen wins.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_SEND.equals(started.getAction())) {
                    found[0] = started;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first, with a parent added before its children, so the results follow layout order.
     */
    protected static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
