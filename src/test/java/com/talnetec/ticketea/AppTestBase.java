package com.talnetec.ticketea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.CompleteActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.LoginActivity;
import com.talnetec.ticketea.ui.activities.NewAccountActivity;
import com.talnetec.ticketea.ui.activities.NewPasswordActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.printer.WorkService;

import com.talnetec.ticketea.model.db.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** What every test shares: the backend stand-in up and empty, a fresh database, and waiting for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;

    /** The owner that signInOwner() makes: a RUC of the stand-in's lookup data, an e-mail and a password. */
    protected static final String RUC = "20601234567";
    protected static final String EMAIL = "duena@bodega.pe";
    protected static final String PASSWORD = "secreto1";

    @Before
    public void startBackend() {
        backend = Backend.start();
        backend.reset();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // as on a device, the public Downloads folder lies inside external storage (the FileProvider's root)
        ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    /**
     * Makes the owner's account through the app's own sign-up screens (RUC lookup, sign-up, the
     * activation mail's link, business data, basic plan), then signs in on LoginActivity, as a user
     * does; returns when the app opens Home.
     */
    protected void signInOwner() throws IOException {
        NewAccountActivity signUp = Robolectric.buildActivity(NewAccountActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.edit_ruc)).setText(RUC);
        ((EditText) signUp.findViewById(R.id.edit_email)).setText(EMAIL);
        ((EditText) signUp.findViewById(R.id.edit_pass)).setText(PASSWORD);
        signUp.findViewById(R.id.btn_next_acc).performClick();
        waitUntil(() -> !backend.store().all("mails").isEmpty());
        JsonObject mail = backend.store().all("mails").get(0);
        HttpURLConnection link = (HttpURLConnection) new URL(mail.get("link").getAsString()).openConnection();
        link.getResponseCode();
        waitUntil(() -> signUp.getSupportFragmentManager().findFragmentByTag("dialogVerify") != null);
        DialogFragment verify = (DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("dialogVerify");
        verify.getView().findViewById(R.id.btn_verify_acc).performClick();
        Intent toComplete = next(signUp, CompleteActivity.class);
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, toComplete).setup().get();
        ((Spinner) complete.findViewById(R.id.spGiroComercial)).setSelection(3);
        ((EditText) complete.findViewById(R.id.edit_comercial)).setText("La Esquina");
        ((EditText) complete.findViewById(R.id.edit_address)).setText("Av. Los Incas 123");
        ((EditText) complete.findViewById(R.id.edit_cecular)).setText("987654321");
        shadowOf(Looper.getMainLooper()).idle();
        complete.doneActivity(null);
        next(complete, HomeActivity.class);

        new Environment(RuntimeEnvironment.getApplication()).setDisconnected(); // signed out, as after a log-out
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(PASSWORD);
        login.findViewById(R.id.btn_next_acc).performClick();
        next(login, HomeActivity.class);
        // Home opens while the first sync is on its way: its rows are what the screens show
        Environment environment = new Environment(RuntimeEnvironment.getApplication());
        waitUntil(() -> environment.getTimeStamp() != 0);
    }

    /**
     * The owner signs out and a seller signs in for the first time, as the app leads them: the
     * temporary password that the stand-in mailed to them, then a new password, then Home.
     */
    protected void signInSellerFirstTime(String email, String newPassword) {
        String temporary = null;
        for (JsonObject mail : backend.store().all("mails")) {
            if (mail.has("temporaryPassword") && mail.toString().contains(email)) {
                temporary = mail.get("temporaryPassword").getAsString();
            }
        }
        new Environment(RuntimeEnvironment.getApplication()).setDisconnected();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText(email);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(temporary);
        ((CheckBox) login.findViewById(R.id.cb_vendedor)).setChecked(true);
        login.findViewById(R.id.btn_next_acc).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivityForResult().intent.getComponent().getClassName().equals(NewPasswordActivity.class.getName()));
        Intent toNewPassword = shadowOf(login).getNextStartedActivityForResult().intent;
        NewPasswordActivity screen = Robolectric.buildActivity(NewPasswordActivity.class, toNewPassword).setup().get();
        ((EditText) screen.findViewById(R.id.new_password)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.new_password_repeat)).setText(newPassword);
        screen.findViewById(R.id.btn_new_password).performClick();
        shadowOf(login).receiveResult(toNewPassword, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        next(login, HomeActivity.class);
    }

    /**
     * Test code alone makes the plan paid: the stand-in set to paid, the affiliation paid and the
     * plan bought on it, as the affiliation screens would, with that many documents already
     * issued; then the owner signs in again.
     */
    protected void buyPlan(int idPlan, int documentsIssued) throws IOException {
        backend.store().setPaid(true);
        Environment env = new Environment(RuntimeEnvironment.getApplication());
        post("pago/afiliacion", "{\"idNegocio\":" + env.getIdNegocio() + "}");
        post("plan/" + env.getIdNegocio() + "/" + idPlan, "{}");
        backend.store().find("planesNegocio", "tnNegocioIdNegocio", String.valueOf(env.getIdNegocio()))
                .get(0).addProperty("cantDocEmitido", documentsIssued);
        env.setDisconnected();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(PASSWORD);
        login.findViewById(R.id.btn_next_acc).performClick();
        next(login, HomeActivity.class);
        // the sign-in's sync, still on its way when Home opens, brings the plan's documents count
        waitUntil(() -> SharedPreferenceUtils.getInstance(login).getIntValue("document_issued", -1) == documentsIssued);
    }

    /** Sends JSON to a backend route as the app does, and returns the answer's body. */
    protected static String post(String path, String body) throws IOException {
        HttpURLConnection call = (HttpURLConnection) new URL(ApiEndPoint.BASE_URL + path).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = call.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, call.getResponseCode());
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits until the activity starts the given screen, and returns the Intent that starts it. */
    protected static Intent next(Activity activity, Class<? extends Activity> screen) {
        waitUntil(() -> {
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            return intent != null && intent.getComponent().getClassName().equals(screen.getName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * What outlives a test in this JVM but not an app's process: the database manager (and the sync's
     * link to it), the FileProvider's cached roots, the local broadcasts' receivers, the snackbar
     * queue, the values the screens hand on in DatosPersistentes.UI, the printer's links and the
     * dialogs left open. Each test starts as a new process would.
     */
    @After
    public void forgetFormerProcess() throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        OnBoardingActivity.dbConnection = null;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        BaseActivity.mService = null;
        BaseActivity.isPrinterReady = false;
        WorkService.workThread = null;
        freshScreenState();
    }

    /** DatosPersistentes.UI gets the values a new process has: read from a second, newly initialised copy of the class. */
    private static void freshScreenState() throws Exception {
        ClassLoader app = DatosPersistentes.UI.class.getClassLoader();
        String name = DatosPersistentes.UI.class.getName();
        ClassLoader fresh = new ClassLoader(app) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
                if (!className.equals(name)) {
                    return super.loadClass(className, resolve);
                }
                synchronized (getClassLoadingLock(className)) {
                    Class<?> loaded = findLoadedClass(className);
                    if (loaded == null) {
                        try (InputStream in = app.getResourceAsStream(className.replace('.', '/') + ".class")) {
                            byte[] bytes = in.readAllBytes();
                            loaded = defineClass(className, bytes, 0, bytes.length);
                        } catch (IOException e) {
                            throw new ClassNotFoundException(className, e);
                        }
                    }
                    return loaded;
                }
            }
        };
        Class<?> copy = Class.forName(name, true, fresh);
        for (Field field : DatosPersistentes.UI.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                Field initial = copy.getDeclaredField(field.getName());
                initial.setAccessible(true);
                field.setAccessible(true);
                field.set(null, initial.get(null));
            }
        }
    }

    /** Runs the main looper until the condition holds: the backend's answers arrive on it. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
