/*
 * Seeds sellers and their sales, opens the sellers' report from the hub, picks a seller and a
 * start date, and checks what the export writes to Downloads. The first test reads the exported
 * workbook's VENTAS sheet back with jxl. The second checks that a seller with no sales in the
 * range gets a message and no file.
 */
package com.talnetec.ticketea.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Environment;
import android.widget.Spinner;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.reportevendedores.ReporteVendedoresActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

import jxl.Sheet;
import jxl.Workbook;

/** One seller's sales between two dates, exported to Excel and shared. */
public class SellersReportTest extends ReportsTestBase {

    @Test
    public void pickedSellersSalesInTheRangeAreExported() throws Exception {
        signInOwner();
        for (String seller : new String[]{"ana@bodega.pe", "beto@bodega.pe"}) { // as the sellers' screen adds them
            post("vendedor/1", "{\"correoElectronico\":\"" + seller + "\",\"tnTiendaIdTnTienda\":\"1\",\"permisos\":\"\"}");
        }
        // The backend assigns the seller's user id, and sale() stamps each following row with it
        // through vendedor.
        int beto = backend.store().find("usuarios", "correoElectronico", "beto@bodega.pe").get(0).get("idUsuario").getAsInt();
        // Recording order sets the correlativos: the owner's boleta is B001 - 1, beto's boleta is
        // B001 - 2 and beto's factura is F001 - 3.
        sale(3, "PEN", today(), "Arroz", 1, 10); // the owner's
        vendedor = beto;
        sale(3, "PEN", today(), "Arroz", 2, 10);
        sale(1, "PEN", day(0, 1), "Leche", 1, 50);
        sync();
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        hub.findViewById(R.id.cv_report_vendedores).performClick();
        ReporteVendedoresActivity report = Robolectric.buildActivity(ReporteVendedoresActivity.class, next(hub, ReporteVendedoresActivity.class)).setup().get();
        Spinner sellers = report.findViewById(R.id.spVendedores);
        // The spinner has two entries, one per registered seller. Index 1 must be the seller whose
        // sales the assertions expect.
        waitUntil(() -> sellers.getCount() == 2);
        sellers.setSelection(1);
        waitUntil(() -> true);
        report.findViewById(R.id.edit_desde).performClick();
        DatePickerDialog desde = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar first = day(0, 1);
        // Moving the start to the first of this month brings the factura dated day 1 into the
        // range; the end date stays as shown.
        desde.updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
        desde.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);

        report.findViewById(R.id.share_excell).performClick();
        // Only waits for the share intent; the file itself is then looked up by its name prefix in
        // Downloads.
        shared(report);
        File[] exports = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.startsWith("reporte_vendedores_"));
        Sheet sheet = Workbook.getWorkbook(exports[0]).getSheet("VENTAS");
        StringBuilder cells = new StringBuilder();
        // Every cell of every row is joined with '|' so the checks can search one string, and a
        // failed check prints it.
        for (int row = 0; row < sheet.getRows(); row++) {
            for (jxl.Cell cell : sheet.getRow(row)) {
                cells.append(cell.getContents()).append('|');
            }
        }
        assertTrue(cells.toString(), cells.toString().contains("B001 - 2") && cells.toString().contains("F001 - 3"));
        // The owner's sale falls inside the range but must not appear in the picked seller's
        // export.
        assertFalse(cells.toString(), cells.toString().contains("B001 - 1"));
    }

    @Test
    public void sellerWithoutSalesInTheRangeGetsNoFile() throws Exception {
        signInOwner();
        post("vendedor/1", "{\"correoElectronico\":\"ana@bodega.pe\",\"tnTiendaIdTnTienda\":\"1\",\"permisos\":\"\"}");
        vendedor = backend.store().find("usuarios", "correoElectronico", "ana@bodega.pe").get(0).get("idUsuario").getAsInt();
        // Day 20 of last month lies before the report's starting range, so this seller has nothing
        // to export.
        sale(3, "PEN", day(1, 20), "Arroz", 2, 10); // last month: before today's range
        sync();
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        hub.findViewById(R.id.cv_report_vendedores).performClick();
        ReporteVendedoresActivity report = Robolectric.buildActivity(ReporteVendedoresActivity.class, next(hub, ReporteVendedoresActivity.class)).setup().get();
        Spinner sellers = report.findViewById(R.id.spVendedores);
        waitUntil(() -> sellers.getCount() == 1);
        report.findViewById(R.id.donwload).performClick();
        waitUntil(() -> true);
        assertEquals("No hay ventas registradas en esas fechas", ShadowToast.getTextOfLatestToast());
        // No file with the export's prefix may be left in Downloads.
        assertEquals(0, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.startsWith("reporte_vendedores_")).length);
    }
}
