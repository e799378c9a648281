/*
 * Screen for creating or editing a store user, with two tabs ("Datos" and "Permisos") and a save
 * button that sends the user to the backend. onCreate puts the user to edit from the intent
 * extras, or null, into the static field usuario, and onViewClicked later reads that same field.
 * An id of 0 sends a POST that creates the user, and any other id sends a PUT that updates it.
 * Both requests swap the form for the mainContent0 view until the reply arrives. An error whose
 * body mentions "desafiliada" opens a dialog that offers support by a messaging app or by phone.
 */
package com.talnetec.ticketea.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Users;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.adapters.PagerAdapter;
import com.talnetec.ticketea.ui.fragments.UserDatosFragment;
import com.talnetec.ticketea.ui.fragments.UserPermisosFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

/**
 * The static fields dbConnection and usuario are shared by every instance, so each onCreate
 * overwrites the values the previous instance left there.
 */
public class NuevoUsersActivity extends EmptyActivity {
    private static final String TAG = "NuevoUsersActivity";
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.main_content0)
    LinearLayout mainContent0;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fab_user)
    FloatingActionButton fabUser;
    public static DatabaseManager dbConnection;
    public static final String USUARIO = "usuario";
    Environment environment;
    /**
     * Holds the user being edited, or null when the screen was opened without extras;
     * onViewClicked reads it without checking for null.
     */
    public static Users usuario;
    PagerAdapter adapter;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_users);

        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // setupViewPager must run before setupWithViewPager so that the tabs take their titles
        // from an adapter that already has both fragments.
        setupViewPager(viewpager);
        tabs.setupWithViewPager(viewpager);

        dbConnection = DatabaseManager.getInstance(getApplicationContext());
        environment = new Environment(getApplicationContext());

        // Like onBackPressed, this starts a new UsersActivity and does not finish this one.
        findViewById(R.id.btn_back).setOnClickListener(view -> startActivity(new Intent(this, UsersActivity.class)));

        // Any extras switch the screen to update mode, and the user is read from the parcelable
        // stored under the USUARIO key.
        if (getIntent().getExtras() != null) {
            txtTitle.setText("Actualizar Usuario");
            usuario = getIntent().getExtras().getParcelable(USUARIO);
            Log.i(TAG, "onCreate: " + usuario.toString());

        } else {
            usuario = null;
        }
    }

    /**
     * The order of addFragment sets the tab order, so "Datos" is tab 0 and "Permisos" is tab 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new UserDatosFragment(), "Datos");
        adapter.addFragment(new UserPermisosFragment(), "Permisos");
        viewPager.setAdapter(adapter);
    }

    /**
     * Does not call super, so the back key does not finish this activity; it pushes UsersActivity
     * instead, and the success callbacks use the same navigation.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, UsersActivity.class));
    }

    /**
     * Builds a new local Users object, which shadows the static field, from the given values and
     * POSTs it; the parsed response is not used beyond showing success.
     */
    void crearUsuarioCognito(String nombre, String correo, String permisos, int idTienda) {
        Log.i(TAG, "crearUsuarioCognito: " + nombre + " - " + correo);
        Log.e(TAG, "crearUsuarioCognito: " + nombre + " - " + correo + " permisos " + permisos);
        mainContent.setVisibility(View.GONE);
        // Hides the form and shows the mainContent0 view while the request is pending; both
        // callbacks reverse these three visibility changes.
        mainContent0.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.GONE);

        Users usuario = new Users();
        usuario.setNombre(nombre);
        usuario.setCorreoElectronico(correo.toLowerCase());
        // A store id of 0 falls back to the environment's store id; for example, 0 gives
        // environment.getIdTienda() and 5 keeps 5.
        if (idTienda == 0) {
            usuario.setTnTiendaIdTnTienda(environment.getIdTienda());
        } else {
            usuario.setTnTiendaIdTnTienda(idTienda);
        }
        usuario.setPermisos(permisos);
        // The business id fills the "idnegocio" path parameter, and the x-api-key header carries
        // the client id.
        AndroidNetworking.post(ApiEndPoint.GET_USERS_CREATE_VENDEDOR).addPathParameter("idnegocio", environment.getIdNegocio() + "").addApplicationJsonBody(usuario).setTag("vendedor")
                .addHeaders("x-api-key", Environment.getSecretClientId()).setPriority(Priority.IMMEDIATE).build().getAsObject(Users.class, new ParsedRequestListener<Users>() {
            @Override
            public void onResponse(Users users) {
                mainContent.setVisibility(View.VISIBLE);
                mainContent0.setVisibility(View.GONE);
                viewpager.setVisibility(View.VISIBLE);
                Mensaje.Msg(NuevoUsersActivity.this, "Usuario Creado");
                onBackPressed();
            }

            @Override
            public void onError(ANError anError) {
                mainContent.setVisibility(View.VISIBLE);
                mainContent0.setVisibility(View.GONE);
                viewpager.setVisibility(View.VISIBLE);

                // Uses the error body if there is one, otherwise the error detail. String.valueOf
                // turns a null detail into the text "null", so errorBody is never null.
                String errorBody = anError.getErrorBody() != null ? anError.getErrorBody() : String.valueOf(anError.getErrorDetail());
                // The substring tests run in order, so a body containing "desafiliada" always
                // opens the dialog, even if it also contains one of the later phrases.
                if (errorBody.contains("desafiliada")) {
                    mensajeReactivar();
                } else {
                    Log.e("Error Login", errorBody);
                    if (errorBody.contains("User account already exists")) {
                        Mensaje.Msg(NuevoUsersActivity.this, "La cuenta de usuario ya existe");
                    } else if (errorBody.contains("negocio")) {

                        Snackbar snackbar = Snackbar.make(mainContent0, "" + errorBody, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                        View viewSnackbar = snackbar.getView();
                        viewSnackbar.setBackgroundColor(ContextCompat.getColor(NuevoUsersActivity.this, R.color.color_rojo));
                        snackbar.show();
                        return;
                    } else {
                        Mensaje.Msg(NuevoUsersActivity.this, errorBody);

                    }

                    // Reached after the "already exists" message or a generic error, and leaves
                    // the screen for the users list.
                    onBackPressed();

                }

            }
        });
    }


    /**
     * The first listener passed opens the messaging app and the second places a call; which dialog
     * button each is tied to is decided inside Mensaje.DialogSuspendido.
     */
    public void mensajeReactivar() {
        Mensaje.DialogSuspendido(this, "Usted se encuentra desafiliado . Contacte con soporte", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prepararMensajeWspReactivar();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prepararLlamada();
            }
        });
    }

    /**
     * ACTION_CALL needs the CALL_PHONE permission. Without it the method returns quietly, neither
     * asking for the permission nor dialing.
     */
    private void prepararLlamada() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) return;
        startActivity(callIntent);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is the "not installed" result.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void prepararMensajeWspReactivar() {
        // The RUC comes from the environment, so the support message names the current account.
        String mensaje = "Hola SoporteApp.example soy el cliente con RUC " + environment.getRuc() + " quiero reactivar mi servicio de Facturación electronica ";
        boolean installed = appInstaledOrNot("com.whatsapp");
        if (installed) {
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            // Opens the messaging service's send URL with the support number and the message
            // prefilled.
            sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + mensaje));
            startActivity(sendIntent);
        } else {
            Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * PUTs the whole static user, including any edits made on the tabs. Unlike creation, only the
     * success path leaves the screen, and a non-"desafiliada" error just shows its text.
     */
    void actualizarUsuario(Users usuario) {
        Log.i(TAG, "actualizarUsuarioCognito: " + usuario.toString());
        mainContent.setVisibility(View.GONE);
        mainContent0.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.GONE);

        AndroidNetworking.put(ApiEndPoint.PUT_USERS_UPDATE_VENDEDOR).addPathParameter("idnegocio", environment.getIdNegocio() + "").addApplicationJsonBody(usuario).setTag("vendedor")
                .addHeaders("x-api-key", Environment.getSecretClientId()).setPriority(Priority.IMMEDIATE).build().getAsObject(Users.class, new ParsedRequestListener<Users>() {
            @Override
            public void onResponse(Users response) {
                mainContent.setVisibility(View.VISIBLE);
                mainContent0.setVisibility(View.GONE);
                viewpager.setVisibility(View.VISIBLE);
                Mensaje.Msg(NuevoUsersActivity.this, "Usuario Actualizado");
                onBackPressed();
            }

            @Override
            public void onError(ANError anError) {
                mainContent.setVisibility(View.VISIBLE);
                mainContent0.setVisibility(View.GONE);
                viewpager.setVisibility(View.VISIBLE);
                String errorBody = anError.getErrorBody() != null ? anError.getErrorBody() : String.valueOf(anError.getErrorDetail());
                if (errorBody.contains("desafiliada")) {
                    mensajeReactivar();
                } else {
                    Log.d("Error update", errorBody);
                    Mensaje.Msg(NuevoUsersActivity.this, errorBody);
                }

            }
        });
    }


    @OnClick(R.id.fab_user)
    public void onViewClicked() {

        // The connectivity check comes first, so with no network no validation or request happens.
        if (Connectivity.isConnected(this)) {
            if (usuario.getIdUsuario() == 0) {
                //No existe el usuario, se crea
                String strCorreElectronico = usuario.getCorreoElectronico() + "@" + environment.getIdNegocio();

                // The name is required; a null or empty name stops the save with a toast.
                if (Strings.isNullOrEmpty(usuario.getNombre())) {
                    Toast.makeText(this, "Debe de ingresar su nombre de vendedor", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The concatenation always contains "@", so this test always passes and only the
                // "null" check below decides. It catches the "null@12" case above, and it also
                // rejects any login that contains the text "null".
                if (!Strings.isNullOrEmpty(strCorreElectronico)) {
                    if (strCorreElectronico.contains("null")) {
                        Toast.makeText(this, "Debe de ingresar un nombre para el usuario", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Log.e("TAG==>", " " + usuario.toString());
                Util.hideKeyboard(this);
                // Passes the user's store id as it is; a 0 there makes crearUsuarioCognito use the
                // environment's store id.
                crearUsuarioCognito(usuario.getNombre(), strCorreElectronico, usuario.getPermisos(), usuario.getTnTiendaIdTnTienda());
            } else {
                //Existe el usuario se actualizara
                Mensaje.Msg(NuevoUsersActivity.this, "Actualizar Usuario");
                actualizarUsuario(usuario);
            }


        } else {
            Mensaje.Msg(NuevoUsersActivity.this, "Necesita conexion a internet");
        }
    }


}
