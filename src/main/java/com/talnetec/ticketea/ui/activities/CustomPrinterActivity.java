/*
 * Lets the user pick separate logo images for printed tickets and PDFs, store them, switch each on
 * or off, and push both to the server. The on/off switches live in SharedPreferenceUtils and the
 * logos live in Environment as Base64 PNG text. Tapping a logo shows a message whose OK button
 * opens the gallery picker. onActivityResult then reads the chosen file, checks its size (and, for
 * the PDF logo, its exact dimensions), stores it and shows it. When a connection is available it
 * calls uploadLogo, which sends both current logos in one PUT.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.StringRequestListener;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.io.ByteArrayOutputStream;

public class CustomPrinterActivity extends BaseActivity {

    private static final String TAG = "CustomPrinterActivity";
    /**
     * Request codes that tell the two picker launches apart in onActivityResult.
     */
    private static final int IMAGE_TICKET = 2000;
    private static final int IMAGE_PDF = 2001;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Environment environment;
    @BindView(R.id.iv_printer_ticket_logo)
    ImageView ivPrinterTicketLogo;
    @BindView(R.id.iv_printer_pdf_logo)
    ImageView ivPrinterPdfLogo;
    @BindView(R.id.sc_logo_ticket)
    SwitchCompat scLogoTicket;
    @BindView(R.id.sc_logo_pdf)
    SwitchCompat scLogoPdf;
    /**
     * uploadLogo swaps these two containers: mainContent0 is shown and mainContent hidden until
     * the request ends.
     */
    @BindView(R.id.main_content0)
    LinearLayout mainContent0;
    @BindView(R.id.main_content)
    LinearLayout mainContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_printer);
        // Binding must follow setContentView so the annotated fields find their views; the
        // switches used below depend on it.
        ButterKnife.bind(this);
        environment = new Environment(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setupDrawer(toolbar);

        boolean logoTicketEnable = SharedPreferenceUtils.getInstance(this).getBoolanValue("logo_ticket_enable", false);
        boolean logoPdfEnable = SharedPreferenceUtils.getInstance(this).getBoolanValue("logo_pdf_enable", false);
        // Switch states are restored before the listeners are attached, so restoring them does not
        // write the same values back.
        scLogoTicket.setChecked(logoTicketEnable);
        scLogoPdf.setChecked(logoPdfEnable);

        // Each toggle is persisted immediately under its key; the reads above default to false, so
        // a key that was never set shows unchecked.
        scLogoTicket.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                SharedPreferenceUtils.getInstance(this).setValue("logo_ticket_enable", true);
            } else {
                SharedPreferenceUtils.getInstance(this).setValue("logo_ticket_enable", false);
            }
        });
        scLogoPdf.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                SharedPreferenceUtils.getInstance(this).setValue("logo_pdf_enable", true);
            } else {
                SharedPreferenceUtils.getInstance(this).setValue("logo_pdf_enable", false);
            }
        });

        // Stored logos are Base64 text of image bytes; a non-empty value is decoded and displayed,
        // otherwise the view is left as it is.
        String logoTicket = environment.getLogoTicket();
        String logoPdf = environment.getLogoPdf();
        if (!logoTicket.equals("")) {
            byte[] decodedString = Base64.decode(logoTicket, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivPrinterTicketLogo.setImageBitmap(decodedByte);
        }
        if (!logoPdf.equals("")) {
            byte[] decodedString = Base64.decode(logoPdf, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivPrinterPdfLogo.setImageBitmap(decodedByte);
        }

    }

    @OnClick(R.id.iv_printer_ticket_logo)
    public void onViewClickedPrinterTicket() {
        // The picker opens only from the dialog's OK callback and is tagged IMAGE_TICKET, so its
        // result goes to the ticket branch.
        Mensaje.addMsgOK(this, getString(R.string.app_name), getString(R.string.logo_ticket_msg)
                , R.drawable.ticketea_logo, (dialogInterface, i) -> startActivityForResult(
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_TICKET));
    }

    @OnClick(R.id.iv_printer_pdf_logo)
    public void onViewClickedPrinterPDF() {
        // Same flow as the ticket logo, but tagged IMAGE_PDF so the result also goes through the
        // dimension check.
        Mensaje.addMsgOK(this, getString(R.string.app_name), getString(R.string.logo_pdf_msg)
                , R.drawable.ticketea_logo, (dialogInterface, i) -> startActivityForResult(
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_PDF));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick only shows a message; a result with any other request code matches
        // neither branch below and does nothing.
        if (resultCode == RESULT_CANCELED) {
            Mensaje.Msg(this, "Cancelado");
        } else {

            if (requestCode == IMAGE_PDF) {
                Uri selectedImageUri = data.getData();
                // The file path is looked up through the MediaStore DATA column and the file is
                // decoded from that path; a null bitmap means it could not be decoded, and
                // processing stops.
                String[] projection = {MediaStore.MediaColumns.DATA};
                Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                cursor.moveToFirst();
                String selectedImagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                cursor.close();

                Bitmap bm = BitmapFactory.decodeFile(selectedImagePath);
                if (bm == null) {
                    Mensaje.Msg(this, "No se pudo leer la imagen");
                    return;
                }

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The bitmap is re-encoded as PNG, so the size checked is that of the PNG rather
                // than the picked file; PNG is lossless, so the quality argument does not change
                // the output.
                bm.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream);
                byte[] b = byteArrayOutputStream.toByteArray();
                Log.i(TAG, "onActivityResult: Size Image -> " + b.length / 1024);
                // Integer division floors to whole KiB: 307200 bytes gives 300 and passes, while
                // 308224 bytes gives 301 and is rejected, so anything up to 308223 bytes is
                // accepted.
                if (b.length / 1024 > 300) {
                    Mensaje.Msg(this, "Logo no debe ser mayor a 150kb");
                } else {
                    // The PDF logo must be exactly 100x100 or 160x50 pixels; a 160x60 image, for
                    // example, is rejected with a message and nothing is stored.
                    if ((bm.getWidth() == 100 && bm.getHeight() == 100) || (bm.getWidth()==160 && bm.getHeight() ==50)) {
                        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                        // Stored before the upload, so the new logo is kept locally even when
                        // offline or when the upload fails; uploadLogo reads it back from
                        // environment.
                        environment.setLogoPdf(encodedImage);
                        // The view is refreshed from the encoded string, so it shows exactly what
                        // was stored.
                        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        ivPrinterPdfLogo.setImageBitmap(decodedByte);
                        // Without a connection only the local copy changes, and nothing here
                        // retries the upload later.
                        if (Connectivity.isConnected(this)) {
                            uploadLogo();
                        }
                    } else {
                        Mensaje.Msg(this, "Logo no cumple con las dimensiones establecidas");
                    }

                }
            } else if (requestCode == IMAGE_TICKET) {
                Uri selectedImageUri = data.getData();

                String[] projection = {MediaStore.MediaColumns.DATA};
                Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                cursor.moveToFirst();

                String selectedImagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                cursor.close();
                Bitmap bm = BitmapFactory.decodeFile(selectedImagePath);
                if (bm == null) {
                    Mensaje.Msg(this, "No se pudo leer la imagen");
                    return;
                }

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Ticket logos get only the size limit, with no dimension check.
                bm.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] b = byteArrayOutputStream.toByteArray();

                Log.i(TAG, "onActivityResult: Size Image -> " + b.length / 1024);
                if (b.length / 1024 > 300) {
                    Mensaje.Msg(this, "Logo no debe ser mayor a 150kb");
                } else {
                    String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                    environment.setLogoTicket(encodedImage);
                    byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    ivPrinterTicketLogo.setImageBitmap(decodedByte);
                    if (Connectivity.isConnected(this)) {
                        uploadLogo();
                    }
                }
            }
        }
    }

    /**
     * Sends both logos, not only the one just changed, in one PUT built from the values currently
     * held by environment. The request carries the business id as the idNegocio path parameter and
     * an x-api-key header. mainContent0 stays shown and mainContent hidden until one of the
     * callbacks swaps them back.
     */
    private void uploadLogo() {
        mainContent0.setVisibility(View.VISIBLE);
        mainContent.setVisibility(View.GONE);
        Negocio negocio = new Negocio();
        negocio.setLogoTicket(environment.getLogoTicket());
        negocio.setLogoPdf(environment.getLogoPdf());

        // BASIC level keeps request headers (the API key) out of the log
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // Both the success and error callbacks restore the two containers, so the screen becomes
        // usable again whatever the outcome.
        AndroidNetworking.put(ApiEndPoint.PUT_LOGOS)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", "" + environment.getIdNegocio())
                .addApplicationJsonBody(negocio)
                .setTag("completed")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Mensaje.Msg(CustomPrinterActivity.this, "Logos Actualizados.");
                        mainContent0.setVisibility(View.GONE);
                        mainContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failure leaves the new logo stored locally; the error code, body and
                        // detail are logged for diagnosis.
                        Mensaje.Msg(CustomPrinterActivity.this, "No se pudo actualizar los logos.");
                        mainContent0.setVisibility(View.GONE);
                        mainContent.setVisibility(View.VISIBLE);
                        Log.e(TAG, "onError: ", anError);
                        Log.i(TAG, "onError: " + anError.getErrorCode());
                        Log.i(TAG, "onError: " + anError.getErrorBody());
                        Log.i(TAG, "onError: " + anError.getErrorDetail());
                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        // Reuses the purchases menu with search, filter and export hidden.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_export).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_home) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            return true;
        }
        // Only action_home is handled here.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back starts ConfigActivity instead of finishing this screen.
        Intent intent = new Intent(this, ConfigActivity.class);
        startActivity(intent);
    }
}
