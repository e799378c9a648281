/*
 * Opens the SUNAT portal in an embedded WebView. onCreate binds the views, sets up the toolbar,
 * the connectivity service, a progress dialog and a WebPagePresenter, then calls showWebPage.
 * showWebPage checks the network and hands the WebView to the presenter, which calls back
 * showLoadingIndicator to open and close the progress dialog. onDestroy closes the dialog and
 * tears down the WebView.
 */
package com.talnetec.ticketea.ui.portalSunat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.util.GeneralDialog;

public class PortalSunatActivity extends AppCompatActivity implements WebPageMvc.View {

    @BindView(R.id.webSunat)
    WebView wbSunat;

    @BindView(R.id.portalSunat)
    View portalSunat;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Variable para el uso de las conexiones
     */
    private ConnectivityManager mConnectivityManager;
    private GeneralDialog mGeneralDialog;
    private WebPageMvc.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portal_sunat);
        // Must run before setSupportActionBar, because it fills toolbar and the other bound
        // fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Portal Sunat");

        // Used by isNetworkAvailable, so it has to be set before showWebPage runs below.
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        // The presenter gets this activity as its view, so its callbacks arrive at
        // showLoadingIndicator and the other WebPageMvc methods here.
        mPresenter = new WebPagePresenter(this);

        showWebPage(wbSunat, "https://e-menu.sunat.gob.pe/cl-ti-itmenu/MenuInternet.htm");
    }

    @Override
    public void setPresenter(WebPageMvc.Presenter presenter) {

    }
    @Override
    public void showLoadingIndicator(boolean active) {
        // Shows or hides the shared progress dialog with the portal loading text. The presenter
        // calls it with true before loading and with false when a page finishes.
        mGeneralDialog.showGeneraldialog(active, R.string.load_portal_sunat);
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public void showWebPage(WebView webView, String url) {
        //Verificamos la conectividad
        if (!isNetworkAvailable()) {
            //mostramos el mensaje de error si no tenemos internet
            mensajeErrorSnackBar();
            return;
        }

        Log.e("LOGGING ", " url " + url);
        mPresenter.LoadWebPage(webView, url);
    }

    private void mensajeErrorSnackBar() {
        // The snackbar is anchored on the root portalSunat view and coloured red through its
        // background view.
        Snackbar snackbar = Snackbar.make(portalSunat, "Usted no cuenta con internet en su celular..!", Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(PortalSunatActivity.this, R.color.color_rojo));
        snackbar.show();
    }

    private void mensajeErrorConexion() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Tu Negocio.Pe");
        builder.setIcon(ContextCompat.getDrawable(this, R.drawable.ticketea_logo));
        builder.setMessage("Usted no cuenta con internet en su dispositivo");
        builder.setCancelable(false);

        builder.setPositiveButton("Entendido", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        }).create();

        builder.show();
    }

    /**
     * Verificamos si tenemos conexion a internet
     * @return true Si tenemos internet
     * FALSE Si no tenemos internet en el celular
     */
    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        // A network that is still connecting counts as available.
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    @Override
    public void setFinish(int progress) {

    }

    @Override
    public void setUrl(String url) {

    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void setContentUrl(String contenUrl) {

    }

    @Override
    public String getContentUrl() {
        return null;
    }

    @Override
    public int getFinish() {
        return 0;
    }

    @Override
    public void onErrorLoadPage(String error) {

    }

    @Override
    protected void onDestroy() {
        // Hides the dialog first so it is not left attached to a finishing activity. It then stops
        // and destroys the WebView before the superclass call.
        mGeneralDialog.showGeneraldialog(false, R.string.load_portal_sunat);
        wbSunat.stopLoading();
        wbSunat.destroy();
        super.onDestroy();
    }
}
