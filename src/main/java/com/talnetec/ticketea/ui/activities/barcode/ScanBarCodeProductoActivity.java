/*
 * Opens a portrait camera scanner, returns the first code read to the calling activity as the
 * "barcode" extra with RESULT_OK, then closes. Unlike the list scanner, it does not check the code
 * against the database.
 */
package com.talnetec.ticketea.ui.activities.barcode;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.barcode.Barcode;
import com.talnetec.ticketea.R;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

public class ScanBarCodeProductoActivity extends AppCompatActivity implements BarcodeReader.BarcodeReaderListener {
    BarcodeReader barcodeReader;
    ImageButton btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_scan_bar_code_producto);
        barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);
        btn_back = (ImageButton) findViewById(R.id.btn_back);
        // Going back finishes without setResult, so the caller receives RESULT_CANCELED.
        btn_back.setOnClickListener(view -> {
            onBackPressed();
        });

    }

   @Override
    public void onScanned(Barcode barcode) {
        // playing barcode reader beep sound
        barcodeReader.playBeep();//play alert de barCode
        Log.e("QUE  ES =>",barcode.displayValue);
        // displayValue is passed on unchanged; finish right after setResult hands it to the
        // activity that started this one for a result.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("barcode",barcode.displayValue);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    /**
     * The remaining scanner callbacks are empty; only onScanned ends the activity with a result.
     */
    @Override
    public void onScannedMultiple(List<Barcode> list) {

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    @Override
    public void onScanError(String s) {

    }

    @Override
    public void onCameraPermissionDenied() {

    }
}
