/*
 * Checks the card-payment receipt dialog: a success response is placed in
 * DatosPersistentes.UI.SUCCESS_JSON, the dialog is shown over HomeActivity, and its fields and PDF
 * export are read back. The response must be in place before the dialog is shown, because the
 * expected field values come from it: purchaseNumber 104857 fills one field and brand visa appears
 * upper-cased as VISA.
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.comprobantevisanet.DialogComprobanteVisa;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class ComprobanteVisaTest extends SalesTestBase {

    /** The receipt a paid VisaNet card payment leaves (the VisaNet stand-in itself never pays). */
    @Test
    public void theCardReceiptIsShownAndSavedAsPdf() throws Exception {
        signInOwner();
        DatosPersistentes.UI.SUCCESS_JSON = "{\"order\":{\"purchaseNumber\":\"104857\"},\"dataMap\":{\"CARD\":\"455788******5470\","
                + "\"BRAND\":\"visa\",\"ACTION_DESCRIPTION\":\"Aprobado y completado con exito\",\"AMOUNT\":\"59.00\"}}";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DialogFragment receipt = new DialogComprobanteVisa();
        receipt.show(home.getSupportFragmentManager(), "dialogvisa");
        // DialogFragment.show commits a fragment transaction that runs later, so the dialog exists
        // only after this wait.
        waitUntil(() -> receipt.getDialog() != null);

        assertEquals("104857", ((TextView) receipt.getDialog().findViewById(R.id.textInfoContrib)).getText().toString());
        assertEquals("VISA", ((TextView) receipt.getDialog().findViewById(R.id.textInfoTarjeta)).getText().toString());
        receipt.getDialog().findViewById(R.id.btnComprobante).performClick();
        // The export lands in the public Downloads folder; the filter counts only PDF files there,
        // and exactly one must exist and hold bytes.
        File[] pdfs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles((d, n) -> n.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].length() > 0);
        // The text extracted from page 1 must contain the RUC: label, and that text doubles as the
        // failure message.
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdfs[0].getPath()), 1);
        assertTrue(text, text.contains("RUC:"));
    }
}
