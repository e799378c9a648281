/*
 * Walks the digital report from the hub. A first tap is refused while the backend store's plan is
 * unpaid. After setPaid(true), the tap opens the report screen, whose month rows start a download
 * service that the test runs by hand. The first test expects one workbook in
 * Downloads/tunegocio/Reporte for a month with sales. The second expects a dialog and no file for
 * a month without sales.
 */
package com.talnetec.ticketea.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.reporteDigital.ReporteDigitalActivity;
import com.talnetec.ticketea.ui.activities.reporteDigital.notificationdownload.BackgroundNotificacionService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The digital report of last month, downloaded and shared once the plan check passes. */
public class DigitalReportTest extends ReportsTestBase {

    @Test
    public void suspendedPlanIsRefusedThenPaidPlanDownloadsAndSharesTheMonth() throws Exception {
        signInOwner();
        // Two units at 59 on day(1, 5), in the month the first row stands for.
        sale(3, "PEN", day(1, 5), "Arroz", 2, 59);
        sync();
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();

        hub.findViewById(R.id.cv_report_digital).performClick(); // the stand-in's plan is unpaid
        // The refusal dialog is waited for until it is showing and has its description view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtDescrip) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtDescrip);
        assertTrue(message.getText().toString().contains("SUSPENDIDO"));
        // The message names the SUSPENDIDO state, and no activity was started.
        assertNull(shadowOf(hub).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // Only once the plan is paid does the same tap open ReporteDigitalActivity.
        backend.store().setPaid(true);
        hub.findViewById(R.id.cv_report_digital).performClick();
        ReporteDigitalActivity digital = Robolectric.buildActivity(ReporteDigitalActivity.class, next(hub, ReporteDigitalActivity.class)).setup().get();
        RecyclerView months = digital.findViewById(R.id.listaReporteDigital);
        months.measure(0, 0);
        // Laying the list out creates row 0, whose share button is tapped.
        months.layout(0, 0, 1000, 2000);
        months.getChildAt(0).findViewById(R.id.btncompartir).performClick(); // last month
        Intent download = shadowOf(digital).getNextStartedService();
        // The row starts BackgroundNotificacionService; the test builds the service from that
        // intent and runs handleIntent on the spot.
        Robolectric.buildIntentService(BackgroundNotificacionService.class, download).create().handleIntent();
        shared(digital);
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "tunegocio/Reporte").listFiles();
        // Exactly one file is written under Downloads/tunegocio/Reporte.
        assertEquals(1, files.length);
        assertEquals('P', Files.readAllBytes(files[0].toPath())[0]); // an .xlsx (zip) workbook
    }

    @Test
    public void monthWithoutSalesOffersSupportInsteadOfAFile() throws Exception {
        signInOwner();
        backend.store().setPaid(true);
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        hub.findViewById(R.id.cv_report_digital).performClick();
        ReporteDigitalActivity digital = Robolectric.buildActivity(ReporteDigitalActivity.class, next(hub, ReporteDigitalActivity.class)).setup().get();
        RecyclerView months = digital.findViewById(R.id.listaReporteDigital);
        months.measure(0, 0);
        months.layout(0, 0, 1000, 2000);
        months.getChildAt(0).findViewById(R.id.btndescargar).performClick(); // last month, nothing sold
        Robolectric.buildIntentService(BackgroundNotificacionService.class, shadowOf(digital).getNextStartedService())
                .create().handleIntent();
        // The dialog follows the service run, so it is waited for.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtDescrip) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtDescrip);
        assertEquals("Información no disponible", message.getText().toString());
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "tunegocio/Reporte").listFiles();
        // listFiles returns null when the directory was never created, which counts here as no
        // file.
        assertTrue("no broken file is left to share at the next tap", files == null || files.length == 0);
    }
}
