/*
 * Shows a full-screen dialog for creating or editing a provider: it reads name, RUC, address,
 * mail, phone and a type of 1 or 2, writes the row locally through the DAO session, and then sends
 * it to the server by POST for a new record or PUT for an edit. A "Provider" parcelable in the
 * arguments switches the dialog to edit mode, fills the fields and shows a delete icon. The delete
 * icon flags the row inactive instead of removing it. The host activity must implement
 * EditNameDialogListener, because saves and deletes cast getActivity() to it to report the
 * provider. The dialog reference d is captured in onStart and used by every close path.
 */
package com.talnetec.ticketea.ui.fragments;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

/**
 * Fragmento para crear un nuevo proveedor o actualizar uno existente
 */
public class NuevoProveedorFragment extends DialogFragment {

    private static final String TAG = "NuevoProveedorFragment";

    Button btn_add_provider_nt;

    /**
     * isCreate stays true unless the arguments carry a provider, and it picks between the POST
     * branch and the PUT branch of the save button.
     */
    boolean isCreate = true, estado = true;
    /**
     * Set in onStart, so it is null until the dialog has started, and the close button and network
     * callbacks dismiss through it.
     */
    Dialog d;
    TextView txt_title;


    EditText edit_ruc_prv, edit_name_prv, edit_adresse_prv, edit_mail_prv, edit_gsm_prv;
    RadioGroup radio_prv;
    /**
     * Server-side key of the provider. In create mode it is built once on the first save and
     * reused on retries. In edit mode it is copied from the passed provider.
     */
    String idProvider = "";
    /**
     * Set to 1 or 2 by the radio group, and 2 makes RUC mandatory.
     */
    int typeProvider = 1;
    ImageView iv_delete_prv;
    Environment environment;
    DatabaseManager dbConnection;
    /**
     * Local row key. It is null until the first insert in create mode, or copied from the passed
     * provider in edit mode, and its null-ness is how a create retry is told apart from a first
     * attempt.
     */
    Long Id;
    /**
     * Assigned only in edit mode, and the delete listener acts on this instance.
     */
    Provider providerUpdate;


    /**
     * Constructor vacío requerido del fragmento
     */
    public NuevoProveedorFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        d = getDialog();
        // getDialog() returns null when the fragment is not hosted as a dialog, so the window
        // sizing is guarded.
        if (d != null) {
            d.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ticketea_provider, container, false);
        this.environment = new Environment(getContext());
        this.dbConnection = DatabaseManager.getInstance(getContext());

        // Initializes the networking library here, before any request below is built.
        AndroidNetworking.initialize(getContext());

        ImageButton btn_close_tc = rootView.findViewById(R.id.btn_close_tc);
        edit_mail_prv = rootView.findViewById(R.id.edit_mail_prv);
        // Combines the text class with the email variation so the keyboard is suited to addresses.
        edit_mail_prv.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);

        btn_close_tc.setOnClickListener(view -> {
            d.dismiss();
        });

        txt_title = rootView.findViewById(R.id.txt_title);
        btn_add_provider_nt = rootView.findViewById(R.id.btn_add_provider_nt);
        edit_ruc_prv = rootView.findViewById(R.id.edit_ruc_prv);
        edit_name_prv = rootView.findViewById(R.id.edit_name_prv);
        edit_adresse_prv = rootView.findViewById(R.id.edit_adresse_prv);
        edit_gsm_prv = rootView.findViewById(R.id.edit_gsm_prv);
        radio_prv = rootView.findViewById(R.id.radio_prv);
        iv_delete_prv = rootView.findViewById(R.id.iv_delete_prv);

        // Ids other than the two buttons leave typeProvider unchanged.
        radio_prv.setOnCheckedChangeListener((radioGroup, checkId) -> {
            switch (checkId) {
                case R.id.radioNewPro1:
                    typeProvider = 1;
                    break;
                case R.id.radioNewPro2:
                    typeProvider = 2;
                    break;
            }
        });

        iv_delete_prv.setOnClickListener(view -> {
            Mensaje.addMsgOK(getContext(), "Tu Negocio", "\u00bfDesea eliminar este Proveedor?", R.drawable.ticketea_logo, (dialogInterface, i) -> {
                // Epoch seconds are converted by returnTimeStamp into the sync timestamp string.
                Long tsLong = System.currentTimeMillis() / 1000;
                String date = OnBoardingActivity.returnTimeStamp(getContext(),tsLong).toString();
                providerUpdate.setSyncAt(date);
                // Soft delete: the row stays in the database with estado false and a new sync
                // time. No server call is made here, and the host is told isInsert false.
                providerUpdate.setEstado(false);
                Log.i(TAG, "onCreateView: "+ providerUpdate.toString());
                dbConnection.daoSession().update(providerUpdate);
                EditNameDialogListener listener = (EditNameDialogListener) getActivity();
                listener.onFinishEditDialog(providerUpdate, false);
                d.dismiss();
            });
        });

        btn_add_provider_nt.setOnClickListener(view -> {

            Log.e(TAG, "CHUCHA=>");
            Long tsLong = System.currentTimeMillis() / 1000;
            String date = OnBoardingActivity.returnTimeStamp(getContext(),tsLong).toString();
            String name = edit_name_prv.getText().toString().trim();
            String ruc = edit_ruc_prv.getText().toString().trim();
            String direction = edit_adresse_prv.getText().toString().trim();
            String mail = edit_mail_prv.getText().toString().trim();
            String phone = edit_gsm_prv.getText().toString().trim();

            // Validation runs in order: an empty trimmed name stops the save first, and only then
            // is RUC checked.
            if (name.equals("")) {
                Toast.makeText(getContext(), "Ingrese Nombre", Toast.LENGTH_LONG).show();
            } else {

                name = Util.capitalizeFirstLetter(name);

                // RUC is required only for type 2. For example, type 1 with an empty RUC passes
                // and stores an empty string.
                if (typeProvider == 2 && ruc.equals("")) {
                    Toast.makeText(getContext(), "Ingrese RUC", Toast.LENGTH_LONG).show();
                } else {

                    // The button is disabled so a second tap cannot start another request while
                    // one is pending. It is re-enabled only on error paths.
                    btn_add_provider_nt.setEnabled(false);
                    btn_add_provider_nt.setBackgroundResource(R.drawable.buttoun_round_w_disable);

                    if (isCreate) {

                        boolean firstAttempt = Id == null;
                        if (firstAttempt) {
                            // The epoch seconds are appended as decimal digits directly after the
                            // account email.
                            idProvider = environment.getEmail() + System.currentTimeMillis() / 1000;
                        }

                        // Id is null on the first attempt and holds the stored row's key on a retry.
                        Provider newProvider = new Provider(Id, idProvider, name, typeProvider, ruc, direction, mail, phone, date, true, BaseActivity.android_id);
                        // The row is stored and the host notified before the first POST. The server
                        // outcome never changes the local row.
                        if (firstAttempt) {
                            dbConnection.daoSession().insert(newProvider);
                            // Reads back the key assigned by the insert, so a retry after a failed
                            // POST updates this row instead of inserting a second one.
                            Id = newProvider.getId();

                            EditNameDialogListener listener = (EditNameDialogListener) getActivity();
                            listener.onFinishEditDialog(newProvider, true);
                        } else {
                            dbConnection.daoSession().update(newProvider);
                        }

                        Log.e("NUEVO PROOVEDOR=>", " " + new Gson().toJson(newProvider));

                        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
                        // The user id fills the "id" path parameter, and the api-key header comes
                        // from Environment.
                        AndroidNetworking.post(ApiEndPoint.POST_PROVIDER)
                                .addApplicationJsonBody(newProvider)
                                .addHeaders("x-api-key", Environment.getSecretClientId())
                                .addPathParameter("id", "" + environment.getIdUsuario())
                                .setTag("Provider")
                                .setPriority(Priority.IMMEDIATE)
                                .build()
                                .getAsObject(Provider.class, new ParsedRequestListener<Provider>() {
                                    @Override
                                    public void onResponse(Provider p) {
                                        Log.e(TAG, "LLEGARA AQUI ?");
                                        // On success the parsed response is ignored and the dialog
                                        // simply closes.
                                        d.dismiss();
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        Log.e(TAG, " CABRON ERROR =>" + String.valueOf(anError.getErrorBody()));
                                        // When the error body contains both marker words, the
                                        // disconnected dialog is shown and the button stays
                                        // disabled. Any other error re-enables the button, and a
                                        // new tap goes through the update branch because Id is now
                                        // set.
                                        if (anError.getErrorBody() != null && anError.getErrorBody().contains("caducado") && anError.getErrorBody().contains("emitir")) {
                                            mensajeErrorDesconectado(anError.getErrorBody());
                                        } else {
                                            btn_add_provider_nt.setEnabled(true);
                                            btn_add_provider_nt.setBackgroundResource(R.drawable.buttoun_round_w);
                                        }
                                    }
                                });
                    } else {

                        // Edit path: the local row is updated before the PUT, so it keeps the edit
                        // whatever the server answers.
                        Provider proUpdate = new Provider(Id, idProvider, name, typeProvider, ruc, direction, mail, phone, date, true, BaseActivity.android_id);
                        dbConnection.daoSession().update(proUpdate);

                        AndroidNetworking.put(ApiEndPoint.PUT_PROVIDER)
                                .addApplicationJsonBody(proUpdate)
                                .addPathParameter("id", "" + environment.getIdUsuario())
                                .addPathParameter("idProvider", "" + idProvider)
                                .setTag("putProvider")
                                .setPriority(Priority.IMMEDIATE)
                                .build()
                                .getAsObject(Provider.class, new ParsedRequestListener<Provider>() {
                                    @Override
                                    public void onResponse(Provider provider) {
                                        // The server response carries no local key, so the local
                                        // Id is copied in before the host receives it.
                                        provider.setId(proUpdate.getId());
                                        EditNameDialogListener listener = (EditNameDialogListener) getActivity();
                                        listener.onFinishEditDialog(provider, false);
                                        d.dismiss();
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        if (anError.getErrorBody() != null && anError.getErrorBody().contains("caducado") && anError.getErrorBody().contains("emitir")) {
                                            mensajeErrorDesconectado(anError.getErrorBody());
                                        } else {
                                            // On an ordinary failure the host still gets the
                                            // locally saved provider and the dialog closes.
                                            EditNameDialogListener listener = (EditNameDialogListener) getActivity();
                                            listener.onFinishEditDialog(proUpdate, false);
                                            d.dismiss();

                                            btn_add_provider_nt.setEnabled(true);
                                            btn_add_provider_nt.setBackgroundResource(R.drawable.buttoun_round_w);
                                        }

                                    }
                                });
                    }
                }
            }
        });


        // Any non-null arguments bundle switches to edit mode and is expected to hold a "Provider"
        // parcelable.
        Bundle bundle = getArguments();
        if (bundle != null) {
            iv_delete_prv.setVisibility(View.VISIBLE);
            txt_title.setText("Actualizar proveedor");
            isCreate = false;
            providerUpdate = bundle.getParcelable("Provider");
            Log.i(TAG, "onCreateView: "+ providerUpdate.toString());
            idProvider = providerUpdate.getIdTnProveedor();
            Id = providerUpdate.getId();

            // Type 1 or 2 maps to radio child index 0 or 1. Checking the button fires the listener
            // registered above, which keeps typeProvider in step with the loaded provider.
            RadioButton RadioButton = (RadioButton) radio_prv.getChildAt(providerUpdate.getTnTipoProvidereIdTnTipoProvidere() - 1);
            RadioButton.setChecked(true);

            edit_name_prv.setText(providerUpdate.getNombre());
            edit_ruc_prv.setText(providerUpdate.getRuc());
            edit_adresse_prv.setText(providerUpdate.getDireccion());
            edit_mail_prv.setText(providerUpdate.getCorreoElectronico());
            edit_gsm_prv.setText(providerUpdate.getCelular());
        }

        return rootView;
    }


    /**
     * Shows the server's error text in a disconnected dialog whose button opens HomeActivity.
     */
    private void mensajeErrorDesconectado(String errorBody) {
        Mensaje.DialogDesconectado(getActivity(),
                errorBody, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent menuPrincipal = new Intent(getContext(), HomeActivity.class);
                        startActivity(menuPrincipal);
                    }
                });
    }


    /**
     * Interfaz para manejar eventos de cierre del diálogo
     */
    public interface EditNameDialogListener {
        /**
         * isInsert is true only for the first successful local insert in create mode. Deletes and
         * edits pass false.
         */
        void onFinishEditDialog(Provider provider, boolean isInsert);
    }
}
