/*
 * Shows a generated payment link and its total, and offers ways to pass the link on: copy to the
 * clipboard, an email intent, a WhatsApp send URL, a Telegram link and an SMS bottom sheet. The
 * link, the total and a view mode are read from static fields on DatosPersistentes.UI in
 * eventoBotones, which runs after ButterKnife fills the bound widgets in onCreate. Both
 * bottom-sheet builders share the sheet views, codePhone and TYPE_VIEW with the contacts flow. In
 * that flow, manejoPermisos asks for READ_CONTACTS, cargarContactos opens a contact picker, and
 * onActivityResult writes the picked number into edtTelefono and sets TYPE_VIEW to 0.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.linkgeneradopago;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.mediosPago.PagoLinkActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.CountryPhone;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PagoLinkGeneradoActivity extends AppCompatActivity {

    /**
     * Tag for the Log.e calls in the click handlers.
     */
    static String TAG = "PagoLinkGeneradoActivity";
    // WIDGETS
    @BindView(R.id.edtlinkPago)
    EditText edtlinkPago;
    @BindView(R.id.layout_copiar)
    LinearLayout layout_copiar;
    @BindView(R.id.share_wsp)
    ImageView share_wsp;
    @BindView(R.id.share_gmail)
    ImageView share_gmail;
    @BindView(R.id.share_telegram)
    ImageView share_telegram;
    @BindView(R.id.share_sms)
    ImageView share_sms;
    @BindView(R.id.main_content)
    View main_content;
    @BindView(R.id.viewsecundary)
    View viewsecundary;
    @BindView(R.id.btnVerDocumento)
    Button btnVerDocumento;
    @BindView(R.id.labelResultOk)
    TextView labelResultOk;
    @BindView(R.id.btn_back)
    ImageButton btn_back;


    /**
     * Stays null until a share sheet is first opened, which is why the other share handlers check
     * it before hiding it.
     */
    LinearLayout mBottomSheetLayout;
    /**
     * Reassigned each time a sheet is built, and read by the sheet's own click listener to toggle
     * between expanded and hidden.
     */
    BottomSheetBehavior sheetBehavior;
    /**
     * Looked up only when a sheet is built; onActivityResult writes the picked contact number into
     * it.
     */
    EditText edtTelefono;

    // para gestion de bottom sheets
    String codePhone = "0";
    ImageView flagphone;
    Spinner spinnerCountry;
    /**
     * Rebuilt from llenandolistaTelefonos every time a sheet opens and handed to the spinner
     * adapter.
     */
    public List<CountryPhone> lista;
    int TYPE_VIEW = 1; //1 => con codigo de pais - 0 => numero cargado desde contactos

    /**
     * Request code for the contact picker, matched in onActivityResult to recognise its result.
     */
    private static final int OBTENER_NUMERO = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_pago_link_generado);
        // Must run before eventoBotones, because it fills the @BindView fields that the listeners
        // and setText calls use.
        ButterKnife.bind(this);
        // The Telegram button is hidden, so its listener can't be reached from this screen.
        share_telegram.setVisibility(View.GONE);
        llenandolistaTelefonos();
        eventoBotones();
    }

    /**
     * Builds a new list on each call: 19 dialing-code entries in a fixed order, with only the
     * first having a flag drawable and the rest passing 0. Order matters because the phone watcher
     * resets the spinner to index 0.
     */
    private List<CountryPhone> llenandolistaTelefonos() {
        List<CountryPhone> countriesPhones = new ArrayList<>();

        countriesPhones.add(new CountryPhone(R.drawable.ic_peru, "+51"));
        countriesPhones.add(new CountryPhone(0, "+54"));
        countriesPhones.add(new CountryPhone(0, "+55"));
        countriesPhones.add(new CountryPhone(0, "+56"));
        countriesPhones.add(new CountryPhone(0, "+57"));
        countriesPhones.add(new CountryPhone(0, "+58"));
        countriesPhones.add(new CountryPhone(0, "+591"));
        countriesPhones.add(new CountryPhone(0, "+592"));
        countriesPhones.add(new CountryPhone(0, "+593"));
        countriesPhones.add(new CountryPhone(0, "+595"));
        countriesPhones.add(new CountryPhone(0, "+597"));
        countriesPhones.add(new CountryPhone(0, "+598"));
        countriesPhones.add(new CountryPhone(0, "+501"));
        countriesPhones.add(new CountryPhone(0, "+502"));
        countriesPhones.add(new CountryPhone(0, "+503"));
        countriesPhones.add(new CountryPhone(0, "+504"));
        countriesPhones.add(new CountryPhone(0, "+505"));
        countriesPhones.add(new CountryPhone(0, "+506"));
        countriesPhones.add(new CountryPhone(0, "+507"));

        return countriesPhones;
    }

    /**
     * Fills the link field and the total label, then attaches every click handler; nothing here
     * sends anything until a button is tapped.
     */
    private void eventoBotones() {

        // With a null or empty URL the field keeps its layout text, and the share handlers then
        // reject the empty text with a toast.
        if (!Strings.isNullOrEmpty(DatosPersistentes.UI.URL_PAGO_LINK)) {
            edtlinkPago.setText(DatosPersistentes.UI.URL_PAGO_LINK);
        }

        // ver titulo del btn
        if (DatosPersistentes.UI.VIEW_PAGO_LINK == 1) {
            // With VIEW_PAGO_LINK set to 1 the button is relabelled, and both it and back return
            // to PagoLinkActivity instead of finishing.
            btnVerDocumento.setText("Ver Pago Link");
        }

        // With VIEW_PAGO_LINK 1 this starts PagoLinkActivity and leaves this activity open;
        // otherwise it finishes with result code 200 for the caller.
        btn_back.setOnClickListener(view -> {
            if (DatosPersistentes.UI.VIEW_PAGO_LINK == 1) {
                startActivity(new Intent(getApplicationContext(), PagoLinkActivity.class));
            } else {
                setResult(200);
                finish();
            }
        });

        // Uses the same branch as the back button and onBackPressed.
        btnVerDocumento.setOnClickListener(view -> {
            if (DatosPersistentes.UI.VIEW_PAGO_LINK == 1) {
                startActivity(new Intent(getApplicationContext(), PagoLinkActivity.class));
            } else {
                setResult(200);
                finish();
            }
        });

        // Tapping the secondary view hides a sheet that is open; before any sheet has been built
        // there is nothing to hide.
        viewsecundary.setOnClickListener(view -> {
            Log.e(TAG, "CLICK EN VIEW PRINCIPAL");
            if (mBottomSheetLayout != null) {
                mBottomSheetLayout.setVisibility(View.GONE);
            }
        });

        // The link isn't checked here; the sheet's send button rejects an empty link.
        share_wsp.setOnClickListener(view -> {
            createBottomDialog(edtlinkPago.getText().toString());
        });

        share_gmail.setOnClickListener(view -> {
            if (mBottomSheetLayout != null) {
                mBottomSheetLayout.setVisibility(View.GONE);
            }

            // The text is read at click time, so whatever the field holds then is what gets
            // shared.
            String p_link = edtlinkPago.getText().toString();
            if (Strings.isNullOrEmpty(p_link)) {
                Toast.makeText(this, "No se ha generado el link de pago para compartir", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent email = new Intent(Intent.ACTION_SENDTO);
            email.setData(Uri.parse("mailto:")); // only email apps should handle this
            // The recipient, subject and link travel as extras, so the email app opens with them
            // filled in.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"cliente@correo.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Link para pago generado");
            email.putExtra(Intent.EXTRA_TEXT, p_link);
            startActivity(email);

        });

        share_telegram.setOnClickListener(view -> {

            if (mBottomSheetLayout != null) {
                mBottomSheetLayout.setVisibility(View.GONE);
            }

            String p_link = edtlinkPago.getText().toString();
            if (Strings.isNullOrEmpty(p_link)) {
                Toast.makeText(this, "No se ha generado el link de pago para compartir", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=canalejemplo"));
            startActivity(intent);

        });

        share_sms.setOnClickListener(view -> {
            if (mBottomSheetLayout != null) {
                mBottomSheetLayout.setVisibility(View.GONE);
            }

            String p_link = edtlinkPago.getText().toString();
            if (Strings.isNullOrEmpty(p_link)) {
                Toast.makeText(this, "No se ha generado el link de pago para compartir", Toast.LENGTH_SHORT).show();
                return;
            }

            // The SMS sheet is built only once a non-empty link is confirmed.
            crearBottomDialogShareSMS(p_link);

        });

        layout_copiar.setOnClickListener(view -> {
            // copiPagoLink checks for an empty link itself.
            copiPagoLink(edtlinkPago.getText().toString());
        });

        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so a
        // total of 12.5 becomes "12.50".
        String result = String.format(Locale.ENGLISH, "%.2f", DatosPersistentes.UI.TOTAL_PAGO_LINK, 2);

        labelResultOk.setText("S/ " + result);
    }

    /**
     * Builds the same bottom sheet as createBottomDialog, finding its views again and replacing
     * the spinner adapter and listeners on each call; only the send button's handler differs.
     */
    private void crearBottomDialogShareSMS(String p_link) {
        mBottomSheetLayout = (LinearLayout) findViewById(R.id.bottom_sheet_compartir_wsp);
        mBottomSheetLayout.setVisibility(View.VISIBLE);
        edtTelefono = (EditText) findViewById(R.id.edtTelef);
        Button btnEnviarPagoLink = (Button) findViewById(R.id.btn_compartirlink);
        flagphone = (ImageView) findViewById(R.id.flagphone);
        ImageView btnCargarContactos = (ImageView) findViewById(R.id.btnCargarContactos);
        spinnerCountry = (Spinner) findViewById(R.id.spcuntrycode);
        // Clears any number left from an earlier open or from a picked contact.
        edtTelefono.setText("");

        // manejar los bottomsheets
        sheetBehavior = BottomSheetBehavior.from(mBottomSheetLayout);
        // The first tap on the sheet expands it; a tap while it is expanded hides the sheet and
        // collapses it.
        mBottomSheetLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    Log.e(TAG, "llegando aqui");
                    mBottomSheetLayout.setVisibility(View.GONE);
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // --------------------------------

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps codePhone in step with the spinner, so the send handler reads the latest
                // choice.
                CountryPhone countryPhone = (CountryPhone) adapterView.getItemAtPosition(i);
                codePhone = countryPhone.countryCode;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // An empty phone number or an empty link ends the handler with a toast before any further
        // step.
        btnEnviarPagoLink.setOnClickListener(view -> {
            String telefonoSuministrado = edtTelefono.getText().toString();
            if (Strings.isNullOrEmpty(telefonoSuministrado)) {
                Toast.makeText(this, "Debe ingresar un número telefonico", Toast.LENGTH_SHORT).show();
                return;
            }

            if (Strings.isNullOrEmpty(p_link)) {
                Toast.makeText(this, "No se puede enviar el link",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // default
            if (TYPE_VIEW == 0) {
                //solo numero
            } else if (TYPE_VIEW == 1) {
                // con characteristic
                if (!codePhone.equalsIgnoreCase("0")) {
                    if (!codePhone.equalsIgnoreCase("0")) {// todo validar esto
                        telefonoSuministrado = "";
                    }
                }
            }

            Toast.makeText(this, "Mensaje enviado correctamente", Toast.LENGTH_SHORT).show();
            mBottomSheetLayout.setVisibility(View.GONE);

        });

        // logica para cargar los contactos
        btnCargarContactos.setOnClickListener(view -> manejoPermisos());

        // llenando mi contenido para listas
        lista = llenandolistaTelefonos();

        // llenar mi listar layout
        ArrayAdapter<CountryPhone> dataAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_selected_phone, lista);

        // con un xml
        dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_phone);
        spinnerCountry.setAdapter(dataAdapter);

        // When the phone text becomes empty, this undoes contact mode: the flag and spinner come
        // back, the first entry is selected and TYPE_VIEW returns to 1.
        edtTelefono.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    PagoLinkGeneradoActivity.this.flagphone.setVisibility(View.VISIBLE);
                    PagoLinkGeneradoActivity.this.spinnerCountry.setVisibility(View.VISIBLE);
                    PagoLinkGeneradoActivity.this.spinnerCountry.setSelection(0);
                    PagoLinkGeneradoActivity.this.TYPE_VIEW = 1;
                }
            }
        });
    }

    /**
     * Builds the WhatsApp sheet. Its send button turns the phone field and the selected code into
     * a WhatsApp send URL and opens it.
     */
    private void createBottomDialog(String p_link) {

        mBottomSheetLayout = (LinearLayout) findViewById(R.id.bottom_sheet_compartir_wsp);
        mBottomSheetLayout.setVisibility(View.VISIBLE);
        edtTelefono = (EditText) findViewById(R.id.edtTelef);
        Button btnEnviarPagoLink = (Button) findViewById(R.id.btn_compartirlink);
        flagphone = (ImageView) findViewById(R.id.flagphone);
        ImageView btnCargarContactos = (ImageView) findViewById(R.id.btnCargarContactos);
        spinnerCountry = (Spinner) findViewById(R.id.spcuntrycode);
        edtTelefono.setText("");

        // manejar los bottomsheets
        sheetBehavior = BottomSheetBehavior.from(mBottomSheetLayout);
        mBottomSheetLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    Log.e(TAG, "llegando aqui");
                    mBottomSheetLayout.setVisibility(View.GONE);
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // --------------------------------

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CountryPhone countryPhone = (CountryPhone) adapterView.getItemAtPosition(i);
                codePhone = countryPhone.countryCode;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // With TYPE_VIEW 1 and codePhone "+51", an entry of "987654321" becomes "+51987654321".
        // With TYPE_VIEW 0 the picked number is used as it stands, with its spaces already
        // removed.
        btnEnviarPagoLink.setOnClickListener(view -> {
            String telefonoSuministrado = edtTelefono.getText().toString();
            if (Strings.isNullOrEmpty(telefonoSuministrado)) {
                Toast.makeText(this, "Debe ingresar un número telefonico", Toast.LENGTH_SHORT).show();
                return;
            }

            if (Strings.isNullOrEmpty(p_link)) {
                Toast.makeText(this, "No se puede enviar el link",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // default
            if (TYPE_VIEW == 0) {
                //solo numero
            } else if (TYPE_VIEW == 1) {
                // con characteristic
                if (!codePhone.equalsIgnoreCase("0")) {
                    if (!codePhone.equalsIgnoreCase("0")) {// todo validar esto
                        telefonoSuministrado = codePhone + telefonoSuministrado;
                    } else {
                        telefonoSuministrado = "";
                    }
                }

            }

            // The phone goes into the query string as it is; the link is encoded as the text value.
            String url = "http://api.whatsapp.com/send?phone=" + telefonoSuministrado + "&text=" + Uri.encode(p_link);
            // ACTION_VIEW on the http URL lets whichever app handles it open the chat. Because the
            // link is encoded, a link containing "a&b" arrives as "a%26b" and doesn't split the
            // query.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            // The sheet is hidden right after the intent is started.
            mBottomSheetLayout.setVisibility(View.GONE);

        });

        // logica para cargar los contactos
        btnCargarContactos.setOnClickListener(view -> manejoPermisos());

        // llenando mi contenido para listas
        lista = llenandolistaTelefonos();

        // llenar mi listar layout
        ArrayAdapter<CountryPhone> dataAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_selected_phone, lista);

        // con un xml
        dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_phone);
        // The adapter uses separate layouts for the closed spinner and its dropdown rows.
        spinnerCountry.setAdapter(dataAdapter);

        edtTelefono.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is the same reset as in the SMS sheet; setSelection(0) also updates
                // codePhone through the spinner listener.
                if (editable.toString().length() == 0) {
                    PagoLinkGeneradoActivity.this.flagphone.setVisibility(View.VISIBLE);
                    PagoLinkGeneradoActivity.this.spinnerCountry.setVisibility(View.VISIBLE);
                    PagoLinkGeneradoActivity.this.spinnerCountry.setSelection(0);
                    PagoLinkGeneradoActivity.this.TYPE_VIEW = 1;
                }
            }
        });
    }

    // READ CONTACTS
    private void manejoPermisos() {
        // asking permisions with dexter
        Dexter.withActivity(this).withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    // The picker opens only after READ_CONTACTS is granted, because
                    // onActivityResult then queries the phone table.
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        cargarContactos();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        // A denial shows a toast with the response text and stops there.
                        Toast.makeText(PagoLinkGeneradoActivity.this, "Debe de habilitar el permiso" + permissionDeniedResponse.toString()
                                , Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Continuing the token lets the system permission dialog appear without
                        // showing a rationale first.
                        permissionToken.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError dexterError) {
                // Errors from the permission library are only reported with a toast.
                Toast.makeText(PagoLinkGeneradoActivity.this, "Ocurrió un error en la obtención de permisos" + dexterError.toString()
                        , Toast.LENGTH_SHORT).show();
            }
        }).onSameThread()
                .check();
    }


    /**
     * Opens a picker over the contact directory type; its result arrives in onActivityResult under
     * OBTENER_NUMERO. A failure to launch it, such as no app handling the intent, is shown in a
     * toast.
     */
    private void cargarContactos() {
        try {
            Intent peticion = new Intent(Intent.ACTION_PICK);
            String tipo = "vnd.android.cursor.dir/contact";
            peticion.setType(tipo);
            startActivityForResult(peticion, OBTENER_NUMERO);
        } catch (Exception ex) {
            Toast.makeText(this, "NO " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, and a pick with no data changes nothing.
        if (requestCode == OBTENER_NUMERO) {
            if (data != null) {
                try {
                    Uri miUri = data.getData();
                    String miNumero = "";
                    if (miUri != null) {
                        // The last path segment of the picked contact URI is used as CONTACT_ID in
                        // the phone query; for a URI ending in "/42" that is "42".
                        String id = miUri.getLastPathSegment();
                        Cursor elCursor = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                                new String[]{id},
                                null
                        );
                        try {
                        // If the contact has no phone row, getString throws
                        // CursorIndexOutOfBoundsException, and the outer catch turns that into a
                        // toast.
                        elCursor.moveToNext();
                        int indiceTelefono = elCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                        );
                        miNumero = elCursor.getString(indiceTelefono);
                        // Spaces are removed, so "987 654 321" is stored as "987654321".
                        edtTelefono.setText(miNumero.replaceAll(" ", ""));
                        // TYPE_VIEW 0 stops the send handler from adding a country code; the
                        // spinner and flag stay hidden until the field is cleared.
                        TYPE_VIEW = 0;
                        spinnerCountry.setVisibility(View.INVISIBLE);
                        flagphone.setVisibility(View.GONE);
                        } finally {
                            // The cursor is closed even when reading the number throws.
                            elCursor.close();
                        }
                    }
                } catch (CursorIndexOutOfBoundsException ex) {
                    Toast.makeText(this, "No se púdo cargas la información del contacto", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Rejects an empty link with a toast; otherwise it puts the link on the clipboard as plain
     * text and confirms with a toast.
     */
    private void copiPagoLink(String p_link) {
        if (Strings.isNullOrEmpty(p_link)) {
            Toast.makeText(this, "No se puede copiar el link", Toast.LENGTH_SHORT).show();
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.setText(p_link);

        Toast.makeText(this, "Link copiado correctamente.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Mirrors the back button. super is not called, so system back never finishes this activity by
     * default.
     */
    @Override
    public void onBackPressed() {
        if (DatosPersistentes.UI.VIEW_PAGO_LINK == 1) {
            startActivity(new Intent(getApplicationContext(), PagoLinkActivity.class));
        } else {
            setResult(200);
            finish();
        }
    }
}
