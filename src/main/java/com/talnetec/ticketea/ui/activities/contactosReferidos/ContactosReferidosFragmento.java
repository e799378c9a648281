/*
 * Shows a dialog for sending a referral message over WhatsApp, either to one phone number or
 * through a general share. The user can type a number or fill it by picking a contact: the pick
 * button first asks for the READ_CONTACTS permission, then launches the contact picker, and
 * onActivityResult reads the chosen contact's first phone number back into the field. The continue
 * button sends to that number as a direct chat link, or, when the field is empty, opens a text
 * share limited to WhatsApp. Both paths build the same text from the RUC held by Environment.
 */
package com.talnetec.ticketea.ui.activities.contactosReferidos;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

public class ContactosReferidosFragmento extends DialogFragment {

    @BindView(R.id.btn_close_prom)
    ImageButton closeProm;

    @BindView(R.id.btnCargarContactos)
    ImageView btnCargarContactos;

    @BindView(R.id.edit_numero)
    EditText edit_numero;

    @BindView(R.id.cv_continuar)
    CardView cardContinuar;

    @BindView(R.id.imgTuNegocio)
    ImageView imgTuNegocio;

    @BindView(R.id.labelcontactos)
    TextView labelcontactos;

    @BindView(R.id.labelContinuar)
    TextView labelContinuar;

    @BindView(R.id.labelNumeroCelular)
    TextView labelNumeroCelular;

    /**
     * Request code passed to the contact picker and checked in onActivityResult to recognise its
     * reply.
     */
    private static final int OBTENER_NUMERO = 100;
    /**
     * Set in onStart; the close button dismisses through it, so it must already hold the dialog
     * when that button is clicked.
     */
    Dialog dialogo;
    private Environment mEnviroment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        dialogo = getDialog();


        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is skipped in that case.
        if(dialogo!=null){
            dialogo.getWindow().setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so back presses and outside touches don't close it; the close button
            // is the only exit wired here.
            dialogo.setCancelable(false);
            // A transparent window background lets only the layout's own background show instead
            // of the default dialog frame.
            dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.contactos_referidos_fragment, container, false);
        ButterKnife.bind(this, v);

        Glide.with(getActivity()).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgTuNegocio);
        // Kept for mensajeReferido, which reads the RUC from it each time a message is built.
        mEnviroment = new Environment(getActivity());

        //cargamos las fonts
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/apercu_medium_webfont.ttf");
        edit_numero.setTypeface(font);
        labelcontactos.setTypeface(font);
        labelContinuar.setTypeface(font);
        labelNumeroCelular.setTypeface(font);


        prepararEventos();
        return v;
    }


    private void prepararEventos() {


        closeProm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogo.dismiss();
            }
        });

        cardContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviarmensaje();
            }
        });

        btnCargarContactos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manejoPermisos();

            }
        });

    }


    private void manejoPermisos() {
        // Dexter checks READ_CONTACTS: granted opens the picker, denied shows a toast, and the
        // rationale callback simply continues the request without explaining it. onSameThread
        // delivers the callbacks on the calling thread, here the UI thread, so the toasts and
        // startActivityForResult can run directly.
        Dexter.withActivity(getActivity()).withPermission(android.Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        cargarContactos();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(getActivity(), "Debe de habilitar el permiso" + response.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {


                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.makeText(getActivity(), "Ocurrió un error en la obtención de permisos" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        })
                .onSameThread()
                .check();

    }

    private void cargarContactos() {
        try {
            // Creating an instance of intent, giving the content which needs to be displayed
            Intent contactIntent = new Intent(Intent.ACTION_PICK);
            // Asks the picker for a contact; the last path segment of the returned URI is later
            // used as the contact id.
            contactIntent.setType("vnd.android.cursor.dir/contact");
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(contactIntent, OBTENER_NUMERO);

        } catch (Exception e) {
            // Catches any failure to launch, such as no app handling the pick intent, and reports
            // it in a toast.
            Toast.makeText(getActivity(), "NO " + e.getMessage(), Toast.LENGTH_SHORT).show();

        }

    }


    private void enviarmensaje() {
        String numero = edit_numero.getText().toString();

        // A non-empty field sends to that one number; an empty one falls back to a general share
        // where the user picks the recipients.
        if (!Strings.isNullOrEmpty(numero)) {

            prepararMensajeWsp(numero);

        } else {
            //enviamos al todos x wsp

            compartirMultipleWsp();

        }

    }


    private void prepararMensajeWsp(String numero) {


        // Numbers without the +51 prefix get it prepended: 987654321 becomes +51987654321, while
        // +51987654321 is left unchanged.
        if (!numero.startsWith("+51")) {
            numero = "+51" + numero;
        }


        String mensaje = mensajeReferido(mEnviroment.getRuc());

        boolean installed = appInstaledOrNot("com.whatsapp");

        if (installed) {
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            // The text is URL-encoded with Uri.encode so line breaks, emoji and symbols survive in
            // the query; the number is only trimmed at the ends.
            String url = "http://api.whatsapp.com/send?phone=" + numero.trim() + "&text=" + Uri.encode(mensaje);
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);

            // The field is cleared only after the chat is launched; when WhatsApp is missing, the
            // typed number stays.
            edit_numero.setText("");
        } else {
            Toast.makeText(getActivity(), "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
        }


    }

    private boolean appInstaledOrNot(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();
        boolean app_installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the package is installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {

            app_installed = false;
        }

        return app_installed;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Opens a plain-text share limited to WhatsApp, letting the user choose the recipients; the
     * install check is done inline through the exception rather than with appInstaledOrNot.
     */
    private void compartirMultipleWsp() {


        PackageManager pm = getActivity().getPackageManager();
        try {


            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");


            String mensaje = mensajeReferido(mEnviroment.getRuc());

            // Throws NameNotFoundException when the package is absent, jumping to the catch before
            // any intent is started.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, mensaje);

            // The chooser wraps an intent already limited to WhatsApp by setPackage.
            startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getActivity(), "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // resultCode is not checked; a cancelled pick normally returns no data and stops at the
        // null check below.
        if (requestCode == OBTENER_NUMERO) {
            // Nothing to read without result data
            if (data == null) {
                return;
            }

            try {

                Uri uri = data.getData();
                if (uri != null) {
                    // The last path segment of the picked contact URI is used as the CONTACT_ID to
                    // look up its phone rows.
                    String lastPathSegment = uri.getLastPathSegment();
                    // Querying the phone numbers of the picked contact by its id
                    Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{lastPathSegment}, null);
                    try {

                    // Moves to the first phone row, if any. When the contact has no phone number,
                    // getString fails with CursorIndexOutOfBoundsException, which is caught below
                    // and shown as a toast, while the finally block still closes the cursor.
                    cursor.moveToNext();

                    // Pulling the contents of the column
                    String numeroCrudo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                    // Spaces are removed so the number fits the +51 check: 987 654 321 becomes
                    // 987654321.
                    edit_numero.setText(numeroCrudo.replaceAll(" ", ""));
                    } finally {
                        cursor.close();
                    }
                }

            } catch (CursorIndexOutOfBoundsException e) {
                Toast.makeText(getActivity(), "No se púdo cargas la información del contacto", Toast.LENGTH_LONG).show();

            }

        }


    }


    /**
     * Joins the fixed intro, the RUC as the referral code and the closing line; a null or empty
     * RUC yields an empty string, which both send paths still use as the message.
     */
    private String mensajeReferido(String ruc) {


        String fragmento_1 = "Hola, somos FacturaYa.example facturación electrónica desde tu celular \uD83D\uDCF1 \n" +
                "\n" +
                "Nuestra aplicación te permite:\n" +
                "✅ Emitir Facturas y boletas electrónicas \n" +
                "✅ Logo\n" +
                "✅ Control de Inventario\n" +
                "✅ Registro de Productos y Clientes\n" +
                "✅ Notas de Crédito y Débito\n" +
                "✅ Reportes de Ventas\n" +
                "✅ Anulaciones\n" +
                "\n" +
                "\n" +
                "Además te ofrecemos:\n" +
                "\n" +
                "✅ Ticketera Portatil \n" +
                "✅ Compartir tus Documentos vía whatsapp \n" +
                "✅ Reporte mensual para tu contador \n" +
                "✅ Estamos autorizados por la SUNAT \uD83D\uDE03.\n" +
                "\n" +
                " *Desde 49.90 al mes \uD83D\uDC4D!!!* \n" +
                "Comunícate a nuestro  WhatsApp http://enlace.example/whatsapp \n" +
                "\n" +
                "Ingresa este Código: ";


        String fragmento_2 = " al momento de tu Afiliación  y aprovecha la promoción que tenemos\n" +
                "exclusivamente para ti Emprendedor\n";

        String mensajeCompartir = "";


        if (!Strings.isNullOrEmpty(ruc)) {

            mensajeCompartir = fragmento_1 + ruc + fragmento_2;

        }

        return mensajeCompartir;

    }

}
