/*
 * Checks that a scanned barcode fills the code field of the new-product form. The flow goes from
 * the product list's add button to the "dialogService" form, on to the scanner activity and back.
 * The scanner's result is handed back to the product screen, and the form must still be open to
 * receive it.
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.ProductActivity;
import com.talnetec.ticketea.ui.activities.barcode.ScanBarCodeProductoActivity;

import info.androidhive.barcode.BarcodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScanBarCodeTest extends SalesTestBase {

    @Test
    public void aScannedCodeFillsTheProductForm() throws Exception {
        signInOwner();
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class).setup().get();
        products.findViewById(R.id.fab_ticketea_ser).performClick();
        // Runs the pending fragment transaction, so the dialog can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment form = (DialogFragment) products.getSupportFragmentManager().findFragmentByTag("dialogService");
        form.getDialog().findViewById(R.id.btnScanProduct).performClick();

        Intent scan = next(products, ScanBarCodeProductoActivity.class);
        ScanBarCodeProductoActivity camera = Robolectric.buildActivity(ScanBarCodeProductoActivity.class, scan).setup().get();
        BarcodeReader reader = (BarcodeReader) camera.getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);
        // Passing the code straight to the reader skips the camera, and the scanner screen then
        // sets its result.
        reader.scan("7750182002363");
        shadowOf(products).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        assertEquals("7750182002363", ((EditText) form.getDialog().findViewById(R.id.edit_code_ser)).getText().toString());
    }
}
