/*
 * Shows a full-screen dialog that creates a client, or edits or soft-deletes an existing one, and
 * saves the result both to a REST API and to the local database. Arguments choose the mode: a
 * bundle carrying a "client" parcelable switches to edit mode, and no bundle means create mode. A
 * radio group and two checkboxes set typeClient and adjust the document field's label, length
 * limit and lookup button. The lookup button queries a document service to prefill the name, and
 * also the address for an 11-digit number. The fields filled in onCreateView (typeClient,
 * isCreate, clientUpdate, Id, idClient) are read again on submit, and the host activity must
 * implement EditNameDialogListener to receive the saved client.
 */
package com.talnetec.ticketea.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.ConsultaDniResponseDto;
import com.talnetec.ticketea.model.ConsultaDocumentoRequest;
import com.talnetec.ticketea.model.ConsultaRucResponse;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.ClientActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.regex.Pattern;

/**
 * The host activity is cast to EditNameDialogListener in the delete, save and update callbacks, so
 * any activity that shows this dialog must implement that interface.
 */
public class NuevoClienteFragment extends DialogFragment {
    @BindView(R.id.radio_cli)
    RadioGroup radio_cli;
    @BindView(R.id.layout_type_client)
    View layout_type_client;
    @BindView(R.id.tipoVistaCliente)
    View layoutVistaCliente;
    @BindView(R.id.label_ruc_cli)
    TextView label_ruc_cli;
    TextInputLayout ti_layout_ruc;
    ImageButton ib_search_ruc;
    private ClientActivity clientActivity;
    @BindView(R.id.cb_dni)
    CheckBox cbDni;
    @BindView(R.id.cb_otro)
    CheckBox cbOtroDocument;
    ProgressBar pb_search_ruc;
    /**
     * true until an arguments bundle is found in onCreateView. It decides whether submit sends a
     * POST with a new id or a PUT on the existing one.
     */
    boolean isCreate = true;
    boolean estado = true;
    /**
     * Document type sent as the client's type: 1 when the DNI option applies, 2 for the RUC
     * option, 3 when the PTP/CE checkbox is ticked. Validation on submit branches on it.
     */
    int typeClient = 1;
    Client clientUpdate;
    ImageView iv_delete_cli;
    Long Id;
    String idClient;
    TextView txt_title;
    EditText edit_name_cli, edit_ruc_cli, edit_adresse_cli, edit_mail_cli, edit_gsm_cli;
    /**
     * Cached in onStart and used by every path that closes the dialog, including the network
     * callbacks.
     */
    Dialog d;
    private static final String TAG = "NuevoClienteFragment";
    private String android_id;
    DatabaseManager dbConnection;
    Environment environment;

    @BindView(R.id.btn_add_client_nt)
    Button btnAddClientNt;

    @BindView(R.id.btn_close_cli)
    ImageButton btnCloseCli;

    Unbinder unbinder;

    public NuevoClienteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window over the whole screen and clears the window background, so
        // only the inflated layout's own drawing is visible.
        d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressLint("HardwareIds")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticketea_client, container, false);
        if (getActivity() instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) getActivity();
        }
        // Binding has to happen before the first use of label_ruc_cli, cbDni or layout_type_client
        // below. Otherwise those annotated fields would still be null.
        unbinder = ButterKnife.bind(this, view);
        android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        //[PARAMETER]Constructor ambiente
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        edit_name_cli = (EditText) view.findViewById(R.id.edit_name_cli);
        edit_ruc_cli = (EditText) view.findViewById(R.id.edit_ruc_cli);
        edit_adresse_cli = (EditText) view.findViewById(R.id.edit_adresse_cli);
        edit_mail_cli = (EditText) view.findViewById(R.id.edit_mail_cli);
        edit_gsm_cli = (EditText) view.findViewById(R.id.edit_gsm_cli);
        iv_delete_cli = (ImageView) view.findViewById(R.id.iv_delete_cli);
        ti_layout_ruc = (TextInputLayout) view.findViewById(R.id.ti_layout_ruc);
        ib_search_ruc = (ImageButton) view.findViewById(R.id.ib_ticketea_descuento);
        pb_search_ruc = (ProgressBar) view.findViewById(R.id.pb_search_ruc);

        // The initial state matches the DNI option: DNI label, DNI box ticked and the person-type
        // section shown. It pairs with the 8-character filter installed at the end of
        // eventoTipoCliente.
        label_ruc_cli.setText("DNI");
        cbDni.setChecked(true);
        layout_type_client.setVisibility(View.VISIBLE);

        edit_ruc_cli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Soft delete: after the user confirms, the stored client keeps its row, gets estado set
        // to false and a fresh syncAt timestamp, and is updated only in the local database. The
        // host then gets creacion=false. clientUpdate is only assigned when arguments are present,
        // which is also the only branch that makes this icon visible.
        iv_delete_cli.setOnClickListener(v -> Mensaje.addMsgOK(getContext(), "Tu Negocio", "¿Desea eliminar este Cliente?", R.drawable.ticketea_logo, (dialog, which) -> {
            Long tsLong = System.currentTimeMillis() / 1000;
            String date = OnBoardingActivity.returnTimeStamp(getContext(), tsLong).toString();
            clientUpdate.setSyncAt(date);
            clientUpdate.setEstado(false);
            dbConnection.daoSession().update(clientUpdate);
            ((NuevoClienteFragment.EditNameDialogListener) getActivity()).onFinishEditDialog(clientUpdate, false);
            d.dismiss();

        }));

        // Switching the radio button resets the document field and reshapes its row. Weight 5
        // gives the input field the whole row, while weight 4 leaves room beside it for the lookup
        // button.
        radio_cli.setOnCheckedChangeListener((radioGroup, i) -> {
            LinearLayout.LayoutParams params;
            switch (i) {
                case R.id.radio0:
                    // Calling setChecked(true) on cbDni fires its listener only if the box was
                    // unchecked, for example when coming back from RUC. In that case the listener
                    // shows the lookup button again and sets the weight back to 4, undoing the two
                    // lines above. If the box was already checked, the field keeps weight 5 and
                    // the button stays hidden.
                    typeClient = 1;

                    params = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            5
                    );
                    ti_layout_ruc.setLayoutParams(params);
                    ib_search_ruc.setVisibility(View.GONE);
                    cbDni.setChecked(true);
                    cbOtroDocument.setChecked(false);
                    layout_type_client.setVisibility(View.VISIBLE);
                    edit_name_cli.setText("");
                    edit_adresse_cli.setText("");
                    label_ruc_cli.setText("DNI");
                    edit_ruc_cli.setText("");
                    edit_ruc_cli.setFocusable(true);
                    // DNI input accepts only ASCII letters and digits, up to 8 characters. The
                    // 8-character limit, together with the submit check of at least 8, means a DNI
                    // has exactly 8 characters.
                    edit_ruc_cli.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(8)});
                    break;
                case R.id.radio1:
                    // Unchecking cbDni here runs its listener's else branch, which blanks the
                    // label. The label is then set to RUC two lines below, so the order of these
                    // calls matters.
                    typeClient = 2;
                    edit_name_cli.setText("");
                    cbDni.setChecked(false);
                    layout_type_client.setVisibility(View.GONE);
                    label_ruc_cli.setText("RUC");
                    params = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            4
                    );
                    ti_layout_ruc.setLayoutParams(params);
                    ib_search_ruc.setVisibility(View.VISIBLE);
                    edit_ruc_cli.setText("");
                    edit_ruc_cli.setFocusable(true);
                    // RUC input allows up to 11 characters, which matches the exact length of 11
                    // checked both on submit and before a lookup.
                    edit_ruc_cli.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(11)});
                    break;
            }
        });
        edit_mail_cli.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Checkbox listeners are attached before the edit-mode block below, so the checks done
        // there go through the same listeners that clear and reconfigure the document field.
        eventoTipoCliente();
        Bundle bundle = this.getArguments();
        // Edit mode: the document number and type are locked and only the other details can
        // change. The delete icon is shown and the button is relabelled for an update.
        if (bundle != null) {
            radio_cli.setEnabled(false);
            rPersona.setEnabled(false);
            rEmpresa.setEnabled(false);
            edit_ruc_cli.setEnabled(false);
            cbDni.setVisibility(View.GONE);
            cbOtroDocument.setVisibility(View.GONE);
            iv_delete_cli.setVisibility(View.VISIBLE);
            isCreate = false;
            txt_title.setText("Actualizar Cliente");
            btnAddClientNt.setText("Actualizar");
            Client client = bundle.getParcelable("client");
            // This is read before the radio buttons are checked. The radio listener overwrites
            // typeClient with 1 or 2 and the PTP/CE listener sets it to 3, so the stored type is
            // restored through those listeners.
            typeClient = client.getTnTipoClienteIdTnTipoCliente();
            Log.e(TAG, "onCreateView: " + client.toString());
            Log.e(TAG, "tipoCliente :" + typeClient);
            //CLIENTE PARA ACTUALIZAR
            clientUpdate = client;
            idClient = client.getIdTnCliente();
            Id = client.getId();


            // Checking a radio button or the PTP/CE box fires listeners that empty the name,
            // address and document fields. That is why the stored values are written into the
            // fields only after this block.
            if (typeClient == 2) {
                rEmpresa.setChecked(true);
            } else {
                rPersona.setChecked(true);
                if (client.getTnTipoClienteIdTnTipoCliente() == 3) {
                    cbOtroDocument.setChecked(true);
                }
            }
            edit_name_cli.setText(client.getNombre());
            edit_ruc_cli.setText(client.getRuc());
            edit_adresse_cli.setText(client.getDireccion());
            edit_mail_cli.setText(client.getCorreoElectronico());
            edit_gsm_cli.setText(client.getCelular());

        }
        return view;
    }
    /**
     * These radio buttons are bound by ButterKnife like the fields above. Their position below
     * onCreateView does not matter for binding.
     */
    @BindView(R.id.radio1)
    RadioButton rEmpresa;
    @BindView(R.id.radio0)
    RadioButton rPersona;

    /**
     * Wires the DNI and PTP/CE checkboxes so they behave as mutually exclusive options. It also
     * installs the default 8-character DNI filter used before any radio change.
     */
    private void eventoTipoCliente() {
        // Ticking DNI unticks PTP/CE, which fires that box's listener and clears the field. It
        // then shows the lookup button beside a weight-4 field and limits input to 8 characters.
        // Unticking DNI only blanks the label.
        cbDni.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cbOtroDocument.setChecked(false);
                ib_search_ruc.setVisibility(View.VISIBLE);
                layoutVistaCliente.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        4
                );
                ti_layout_ruc.setLayoutParams(params);
                label_ruc_cli.setText("DNI");
                edit_ruc_cli.setText("");
                edit_ruc_cli.setFocusable(true);
                edit_ruc_cli.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(8)});
            } else {
                label_ruc_cli.setText("");
            }
        });

        cbOtroDocument.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // PTP/CE sets typeClient to 3. Submit has no length rule for type 3, so any 1 to
                // 14 letters or digits pass, and the lookup button is hidden because the lookup
                // only handles DNI or RUC.
                typeClient = 3;
                cbDni.setChecked(false);
                ib_search_ruc.setVisibility(View.GONE);
                layoutVistaCliente.setVisibility(View.VISIBLE);
                label_ruc_cli.setText("PTP/CE");
                edit_ruc_cli.setFocusable(true);
                edit_ruc_cli.setText("");
                edit_ruc_cli.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(14)});
            } else {
                // Unticking PTP/CE clears the typed number and hides the client view section.
                // typeClient is not changed here, so it keeps 3 until a radio change resets it.
                edit_ruc_cli.setText("");
                layoutVistaCliente.setVisibility(View.GONE);

            }
        });
        // This is the filter in force when the dialog first opens with the DNI option ticked.
        edit_ruc_cli.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(8)});

    }

    /**
     * Rejects a whole insertion if any of its characters is not an ASCII letter or digit.
     * Returning "" drops the insert and returning null keeps it unchanged. For example, pasting
     * "12-34" inserts nothing because of the dash, while "1234" is kept.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            for (int i = start; i < end; i++) {
                if (!Pattern.compile("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                    return "";
                }
            }
            return null;
        }

    };

    /**
     * Callback implemented by the host activity. creacion is true after a new client is saved, and
     * false after an update or a soft delete.
     */
    public interface EditNameDialogListener {
        void onFinishEditDialog(Client cliente, boolean creacion);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after which the annotated view
        // fields must not be used.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_close_cli)
    public void onViewClickedBtnClose() {
        d.dismiss();
    }

    @OnClick(R.id.btn_add_client_nt)
    public void onViewClickedBtnAddClient() {
        // Timestamp in whole seconds, converted by OnBoardingActivity into the string stored as
        // the client's sync date on both create and update.
        Long tsLong = System.currentTimeMillis() / 1000;
        String date = OnBoardingActivity.returnTimeStamp(getContext(), tsLong).toString();
        // The button is disabled for the whole request so repeated taps cannot send duplicates.
        // Every validation failure and every network error re-enables it and restores its normal
        // background.
        btnAddClientNt.setEnabled(false);
        btnAddClientNt.setBackgroundResource(R.drawable.buttoun_round_w_disable);
        String ruc = edit_ruc_cli.getText().toString().trim();
        String name = edit_name_cli.getText().toString().trim();
        String address = edit_adresse_cli.getText().toString().trim();
        String mail = edit_mail_cli.getText().toString().trim();
        String gsm = edit_gsm_cli.getText().toString().trim();


        // Document rules by type: type 1 needs at least 8 characters, and the input filter caps it
        // at 8, so exactly 8. Type 2 needs exactly 11. Type 3 has no length check, so an empty
        // PTP/CE number is accepted.
        if (typeClient == 1) {
            if (ruc.equals("") || ruc.length() < 8) {
                Toast.makeText(getContext(), "Ingrese DNI válido", Toast.LENGTH_LONG).show();
                edit_ruc_cli.requestFocus();
                btnAddClientNt.setEnabled(true);
                btnAddClientNt.setBackgroundResource(R.drawable.buttoun_round_w);
                return;
            }
        } else if (typeClient == 2) {
            if ((ruc.equals("") || ruc.length() != 11)) {
                Toast.makeText(getContext(), "Ingrese RUC válido", Toast.LENGTH_LONG).show();
                edit_ruc_cli.requestFocus();
                btnAddClientNt.setEnabled(true);
                btnAddClientNt.setBackgroundResource(R.drawable.buttoun_round_w);
                return;
            }
        }

        // A name is required for every type, while an address is required only for a RUC client
        // (type 2).
        if (name.equals("")) {
            Toast.makeText(getContext(), "Ingrese Nombre", Toast.LENGTH_LONG).show();
            btnAddClientNt.setEnabled(true);
            btnAddClientNt.setBackgroundResource(R.drawable.buttoun_round_w);
            return;
        }

        if (typeClient == 2 && address.equals("")) {
            Toast.makeText(getContext(), "Ingrese Dirección", Toast.LENGTH_LONG).show();
            btnAddClientNt.setEnabled(true);
            btnAddClientNt.setBackgroundResource(R.drawable.buttoun_round_w);
            return;
        }


        if (isCreate) {
            // The new client's id is the account email string followed by the current time in
            // seconds. An email ending in "z" submitted at second 1234 yields an id ending in
            // "z1234", so two creates from the same account within one second get the same id.
            idClient = environment.getEmail() + System.currentTimeMillis() / 1000;

            // Id is still null in create mode, so the local database assigns the row id when cli
            // is inserted. The email is lowercased only on this create path.
            Client cli = new Client(Id, idClient, name, typeClient, ruc, address, mail.toLowerCase(), gsm, date, android_id, true);
            Gson gson = new Gson();
            //ENVIO NUEVO CLIENTE A LA API
            Log.e(TAG, "CLASE CLIENTE =>" + cli.toString());
            Log.e(TAG, "JSON CLIENTE =>" + gson.toJson(cli));
            Log.e(TAG, " NUEVO CLIENTE=>" + ApiEndPoint.POST_CLIENT + " idUSUARIO =>" + environment.getIdUsuario());
            AndroidNetworking.post(ApiEndPoint.POST_CLIENT)
                    .addHeaders("x-api-key", Environment.getSecretClientId())
                    .addApplicationJsonBody(cli)
                    .addPathParameter("id", environment.getIdUsuario() + "")
                    .setTag("client")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(Client.class, new ParsedRequestListener<Client>() {
                        @Override
                        public void onResponse(Client client) {
                            // On success the locally built cli is stored, and its new row id is
                            // copied onto the server's returned client. That returned object is
                            // what the host receives.
                            Long id = dbConnection.daoSession().insert(cli);
                            client.setId(id);
                            // The local insert happens before this check, so the record is kept
                            // even if the fragment has already left its activity when the response
                            // arrives.
                            if (getActivity() == null) {
                                return;
                            }
                            ((NuevoClienteFragment.EditNameDialogListener) getActivity()).onFinishEditDialog(client, true);
                            d.dismiss();
                            Toast.makeText(getActivity(), "Nuevo cliente guardado con exito...!", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(ANError anError) {
                            btnAddClientNt.setEnabled(true);
                            btnAddClientNt.setBackgroundResource(R.drawable.buttoun_round_w);

                            Log.e(TAG, "onError: ", anError);
                            // Only a body containing both "caducado" and "emitir" is treated as an
                            // expired session. Any other failure stores cli locally, hands it to
                            // the host and closes the dialog.
                            if (anError.getErrorBody() != null && anError.getErrorBody().contains("caducado") && anError.getErrorBody().contains("emitir")) {
                                mensajeErrorDesconectado(anError.getErrorBody());
                            } else {
                                cli.setId(dbConnection.daoSession().insert(cli));
                                ((NuevoClienteFragment.EditNameDialogListener) getActivity()).onFinishEditDialog(cli, true);
                                d.dismiss();
                            }
                        }
                    });

        } else {

            Log.e(TAG, " ACTUALIZAR CLIENTE=>" + ApiEndPoint.POST_CLIENT + " idUSUARIO =>" + environment.getIdUsuario() + " codDis " + android_id + "IDCLIENTE " + idClient);
            // The client is rebuilt from the form fields with the original row Id and idClient
            // from the arguments. The email is sent as typed here, unlike the create path, which
            // lowercases it.
            clientUpdate = new Client(Id, idClient, name, typeClient, ruc, address, mail, gsm, date, android_id, true);
            Log.e("OBJETO CLIENTE=>", " " + new Gson().toJson(clientUpdate));
            AndroidNetworking.put(ApiEndPoint.PUT_CLIENT)
                    .addHeaders("x-api-key", Environment.getSecretClientId())
                    .addApplicationJsonBody(clientUpdate)
                    .addPathParameter("id", environment.getIdUsuario() + "")
                    .addPathParameter("idClient", idClient + "")
                    .setTag("putclient")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(Client.class, new ParsedRequestListener<Client>() {
                        @Override
                        public void onResponse(Client client) {
                            // The local row is updated from the rebuilt clientUpdate, not from the
                            // server's reply. The reply only receives the local row id before it
                            // is passed to the host.
                            dbConnection.daoSession().update(clientUpdate);
                            client.setId(clientUpdate.getId());
                            ((NuevoClienteFragment.EditNameDialogListener) getActivity()).onFinishEditDialog(client, false);
                            d.dismiss();
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e(TAG, "onError: ", anError);
                            btnAddClientNt.setEnabled(true);
                            btnAddClientNt.setBackgroundResource(R.drawable.buttoun_round_w);
                            // The same expired-session rule as in the create path applies. Any
                            // other failure still saves the edit locally and reports it to the
                            // host, so the dialog closes even when the server did not accept the
                            // change.
                            if (anError.getErrorBody() != null && anError.getErrorBody().contains("caducado") && anError.getErrorBody().contains("emitir")) {
                                mensajeErrorDesconectado(anError.getErrorBody());
                            } else {
                                dbConnection.daoSession().update(clientUpdate);
                                ((NuevoClienteFragment.EditNameDialogListener) getActivity()).onFinishEditDialog(clientUpdate, false);
                                d.dismiss();
                            }
                        }
                    });

        }

    }

    /**
     * Shows the server's error body in a disconnection dialog. Confirming it calls cerrarSesion on
     * the ClientActivity captured in onCreateView.
     */
    private void mensajeErrorDesconectado(String anError) {
        Mensaje.DialogDesconectado(getActivity(), anError, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clientActivity.cerrarSesion();
            }
        });
    }

    @OnClick(R.id.ib_ticketea_descuento)
    public void onViewClickedSearchRuc() {
        String documento = edit_ruc_cli.getText().toString().trim();
        // The type of lookup follows the DNI checkbox, not typeClient. If it is ticked, the number
        // must be exactly 8 characters; otherwise it is treated as a RUC and must be exactly 11.
        // For example, "12345678" with DNI ticked goes to consultaDni.
        if (cbDni.isChecked()) {
            if (documento.length() != 8) {
                Toast.makeText(getContext(), "Ingrese DNI válido", Toast.LENGTH_LONG).show();
                edit_ruc_cli.requestFocus();
                return;
            }
            consultaDni(documento);
        } else {
            if (documento.length() != 11) {
                Toast.makeText(getContext(), "Ingrese RUC válido", Toast.LENGTH_LONG).show();
                edit_ruc_cli.requestFocus();
                return;
            }
            consultaRuc(documento);
        }
    }

    /**
     * Looks up a DNI and, if it is found, puts the returned full name into the name field. The
     * address and other fields are left as they are.
     */
    private void consultaDni(String dni) {
        ConsultaDocumentoRequest dtoRequest = new ConsultaDocumentoRequest();
        dtoRequest.setDni(dni);
        dtoRequest.setToken("YOUR_API_TOKEN");

        // The request is sent only when Connectivity reports a connection. While it runs, the
        // progress bar takes the lookup button's place, and both callbacks swap them back.
        if (Connectivity.isConnected(getContext())) {
            pb_search_ruc.setVisibility(View.VISIBLE);
            ib_search_ruc.setVisibility(View.GONE);
            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            AndroidNetworking.post(ApiEndPoint.CONSULTA_RUC_DNI)
                    .addApplicationJsonBody(dtoRequest)
                    .setTag("POST_SEARCH_RUC")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(ConsultaDniResponseDto.class, new ParsedRequestListener<ConsultaDniResponseDto>() {
                        @Override
                        public void onResponse(ConsultaDniResponseDto response) {
                            Log.e(TAG, "onResponse DNI: " + response.toString());
                            pb_search_ruc.setVisibility(View.GONE);
                            ib_search_ruc.setVisibility(View.VISIBLE);
                            edit_name_cli.setText(response.getNombre_completo());
                        }

                        @Override
                        public void onError(ANError anError) {
                            pb_search_ruc.setVisibility(View.GONE);
                            ib_search_ruc.setVisibility(View.VISIBLE);
                            // A 404 means the service has no record for that DNI. Any other error
                            // code gets a generic "service unavailable, try again" message.
                            if (anError.getErrorCode() == 404) {
                                Mensaje.Msg(getContext(), "El DNI no existe");
                            } else {
                                Mensaje.Msg(getContext(), "El servicio para consulta no se encuentra disponible,vuelva a intentarlo en unos minutos");
                            }
                        }
                    });
        }
    }


    /**
     * Same request flow as consultaDni, with the number sent as a RUC. Unlike the DNI lookup, a
     * missing connection here shows a "check your connection" message.
     */
    private void consultaRuc(String ruc) {

        if (Connectivity.isConnected(getContext())) {
            pb_search_ruc.setVisibility(View.VISIBLE);
            ib_search_ruc.setVisibility(View.GONE);

            ConsultaDocumentoRequest dtoRequest = new ConsultaDocumentoRequest();
            dtoRequest.setRuc(ruc);
            dtoRequest.setToken("YOUR_API_TOKEN");
            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            AndroidNetworking.post(ApiEndPoint.CONSULTA_RUC_DNI)
                    .addApplicationJsonBody(dtoRequest)
                    .setTag("POST_SEARCH_RUC")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(ConsultaRucResponse.class, new ParsedRequestListener<ConsultaRucResponse>() {
                        @Override
                        public void onResponse(ConsultaRucResponse response) {
                            pb_search_ruc.setVisibility(View.GONE);
                            ib_search_ruc.setVisibility(View.VISIBLE);
                            Log.i(TAG, "onResponse: " + response.toString());
                            // A RUC lookup fills both the name field and the address field, and
                            // the address is mandatory for type 2 on submit.
                            edit_name_cli.setText(response.getNombreORazonSocial());
                            edit_adresse_cli.setText(response.getDireccionCompleta());

                        }

                        @Override
                        public void onError(ANError anError) {
                            pb_search_ruc.setVisibility(View.GONE);
                            ib_search_ruc.setVisibility(View.VISIBLE);
                            if (anError.getErrorCode() == 404) {
                                Mensaje.Msg(getContext(), "El RUC no existe");
                            } else {
                                // Errors other than 404 show the raw error body from the service
                                // to the user.
                                Mensaje.Msg(getContext(), anError.getErrorBody());
                            }
                            Log.d(TAG, "onError: " + anError.getErrorCode());
                            Log.d(TAG, "onError: " + anError.getErrorBody());
                            Log.d(TAG, "onError: " + anError.getResponse());
                        }
                    });
        } else {
            Mensaje.Msg(getContext(), "Verifique su conexión");
        }
    }
}
