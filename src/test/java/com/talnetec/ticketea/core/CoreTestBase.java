package com.talnetec.ticketea.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.AppTestBase;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.CompleteActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.LoginActivity;
import com.talnetec.ticketea.ui.activities.NewAccountActivity;
import com.talnetec.ticketea.ui.activities.NewPasswordActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/** What the core tests share: signing up and in and reading the dialog the app shows. */
abstract class CoreTestBase extends AppTestBase {

    static final String SELLER = "vende@bodega.pe";
    static final String SELLER_PASSWORD = "vendedor1";

    /**
     * Makes the owner's account on NewAccountActivity (RUC lookup, sign-up, the activation mail's
     * link, verify) and returns the Intent with which it opens the business-data screen.
     */
    Intent signUp() throws IOException {
        NewAccountActivity signUp = typeAccount(RUC);
        waitUntil(() -> !backend.store().all("mails").isEmpty());
        JsonObject mail = backend.store().all("mails").get(0);
        ((HttpURLConnection) new URL(mail.get("link").getAsString()).openConnection()).getResponseCode();
        waitUntil(() -> signUp.getSupportFragmentManager().findFragmentByTag("dialogVerify") != null);
        DialogFragment verify = (DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("dialogVerify");
        verify.getView().findViewById(R.id.btn_verify_acc).performClick();
        return next(signUp, CompleteActivity.class);
    }

    /** Opens NewAccountActivity, types the RUC, the owner's e-mail and password and taps next. */
    static NewAccountActivity typeAccount(String ruc) {
        NewAccountActivity signUp = Robolectric.buildActivity(NewAccountActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.edit_ruc)).setText(ruc);
        ((EditText) signUp.findViewById(R.id.edit_email)).setText(EMAIL);
        ((EditText) signUp.findViewById(R.id.edit_pass)).setText(PASSWORD);
        signUp.findViewById(R.id.btn_next_acc).performClick();
        return signUp;
    }

    /** Opens LoginActivity, types the account and taps next, as a user does. */
    static LoginActivity typeSignIn(String email, String password, boolean seller) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText(email);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_vendedor)).setChecked(seller);
        login.findViewById(R.id.btn_next_acc).performClick();
        return login;
    }

    /**
     * The owner's seller ("V", made by the users screen in the store) signs in for the first time:
     * a first try makes the account and mails the temporary password, a second with it is asked for
     * a new password on NewPasswordActivity; returns when the app opens Home.
     */
    void signInSeller() {
        JsonObject seller = new JsonObject();
        seller.addProperty("correoElectronico", SELLER);
        seller.addProperty("idNegocio", 1);
        seller.addProperty("rol", "V");
        seller.addProperty("tnTiendaIdTnTienda", "1");
        seller.addProperty("estado", true);
        backend.store().insert("usuarios", "idUsuario", seller);
        new Environment(RuntimeEnvironment.getApplication()).setDisconnected();
        LoginActivity first = typeSignIn(SELLER, "nolase", true);
        waitUntil(() -> first.findViewById(R.id.main_cosntent).getVisibility() == View.VISIBLE);
        signInSellerFirstTime(SELLER, SELLER_PASSWORD);
    }

    /** Opens Home as the app does after a sign-in; its request for runtime permissions is set aside. */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** A boleta of today kept in the app's database as a sale leaves it: not synced yet unless said. */
    static Documento sale(String id, boolean synced) {
        Environment environment = new Environment(RuntimeEnvironment.getApplication());
        Documento boleta = new Documento();
        boleta.setIdTnDocumento(id);
        boleta.setIdTnTipoDocumento(2);
        boleta.setIdTnStatusDocumento(1);
        boleta.setIdTnNegocio(environment.getIdNegocio());
        boleta.setIdTnUsuario(environment.getIdUsuario());
        boleta.setIdTnTienda(environment.getIdTienda());
        boleta.setSerie("B001");
        boleta.setFechaRegistro(new Date());
        boleta.setTipoMoneda("PEN");
        boleta.setFormaPago("EFECTIVO");
        boleta.setMontoTotal(11.8);
        boleta.setMontoTotalIgv(1.8);
        boleta.setMontoNeto(10.0);
        boleta.setMontoExo(0.0);
        boleta.setMontoExe(0.0);
        boleta.setPagadoCuenta(11.8);
        boleta.setDebe(0.0);
        boleta.setSyncAt(String.valueOf(OnBoardingActivity.returnTimeStamp(RuntimeEnvironment.getApplication(), System.currentTimeMillis() / 1000)));
        boleta.setIsSync(synced);
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).daoSession().getDocumentoDao().insert(boleta);
        return boleta;
    }

    /** The text of the latest dialog: its own layout's text, or its message. */
    static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null) {
            return "";
        }
        TextView own = dialog.findViewById(R.id.txtDescrip);
        return own != null ? own.getText().toString() : String.valueOf(shadowOf(dialog).getMessage());
    }
}
