/*
 * Runs a full-screen, portrait camera scanner that collects product barcodes, accepting only codes
 * that match a product stored in the local database. Each scan runs a count query on the product
 * table. A known code is added to a de-duplicated list and the button label shows how many codes
 * are held; an unknown code shows a message and is not kept. Pressing the button returns the
 * collected codes to the calling activity as the "barcodes" extra with RESULT_OK, or shows a red
 * snackbar if none were collected.
 */
package com.talnetec.ticketea.ui.activities.barcode;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;

import info.androidhive.barcode.BarcodeReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScanBarCodeListProductosActivity extends AppCompatActivity implements BarcodeReader.BarcodeReaderListener {
    private final static String TAG = "ScanBarCodeList";
    private Button btnAddListCodes;
    private View listProductBarCodes;
    /**
     * Collected codes; after every accepted scan each value appears in it at most once.
     */
    private List<String> barcodesList;
    private TextView textResultScan;
    private ImageButton btn_back;
    DatabaseManager dbConnection ;
    BarcodeReader barcodeReader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scan_bar_code_list_productos2);

        // Scanner fragment looked up from the layout by id; onScanned calls playBeep on it for
        // each code read.
        barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);
        btnAddListCodes = (Button) findViewById(R.id.btnAddListCodes);
        listProductBarCodes = findViewById(R.id.listProductBarCodes);
        textResultScan = (TextView) findViewById(R.id.textResultScan);
        btn_back = (ImageButton) findViewById(R.id.btn_back);
        barcodesList = new ArrayList<>();
        dbConnection = DatabaseManager.getInstance(this);
        eventoBoton();
    }
    private void eventoBoton(){
        btnAddListCodes.setOnClickListener(view -> {
            validateListBarCodes();
        });
        btn_back.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Method Validar Lista de Los Producto Escaneados
     */
    private void  validateListBarCodes(){
        Log.e(TAG," VALIDANDO LIST BAR CODES=>");
        // With nothing collected the activity stays open and only the snackbar, anchored to
        // listProductBarCodes, appears.
        if (barcodesList.size()==0){
            Snackbar snackbar = Snackbar
                    .make(listProductBarCodes, "No se han agregado productos", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this,R.color.color_rojo));
            snackbar.show();
        }else{
            Intent returnIntent = new Intent();
            // The ArrayList is passed as Serializable, so the caller has to read it with
            // getSerializableExtra and cast it back to a list of strings.
            returnIntent.putExtra("barcodes", (Serializable) barcodesList);
            setResult(Activity.RESULT_OK,returnIntent);
            finish();
        }
    }

    @Override
    public void onScanned(Barcode barcode) {
        // playing barcode reader beep sound
        barcodeReader.playBeep();
        Log.e(TAG,"onScanned: "+ barcode.displayValue);
        // The views are changed here, so the work is posted to the UI thread; the database count
        // runs on that thread too.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //recuperando si ese producto existe o no en base de datos
                long numProductos = dbConnection.daoSession()
                        .getProductDao()
                        .queryBuilder()
                        .where(ProductDao.Properties.CodProductoBarras.eq(barcode.displayValue))
                        .count();
                Log.e(TAG," que hay=>"+numProductos);
                // A zero count means no product has this value in CodProductoBarras. The message
                // stays visible until a known code is scanned and hides it.
                if(numProductos == 0){
                    textResultScan.setVisibility(View.VISIBLE);
                    textResultScan.setText("El serial "+barcode.displayValue+" no se encuentra registrado");
                    return;
                }else{
                    textResultScan.setVisibility(View.GONE);
                    barcodesList.add(barcode.displayValue);
                    // Rebuilding through a HashSet drops a repeat. With A and B collected,
                    // scanning A again gives A, B, A, the set keeps two codes, and the button
                    // reads 2 producto(s) agregados. The order then follows the set, not the scan
                    // order.
                    Set<String> hsLista= new HashSet<>(barcodesList);//para evitar repetidos en el array
                    barcodesList.clear();
                    barcodesList.addAll(hsLista);//se la agrego otra vez
                    btnAddListCodes.setText(barcodesList.size()+" producto(s) agregados");
                }

            }
        });
    }

    /**
     * The multi-code, bitmap, error and permission callbacks are empty, so only single scans
     * change state.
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

    /**
     * Leaving this way never calls setResult, so the caller gets RESULT_CANCELED and no barcodes
     * extra.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
