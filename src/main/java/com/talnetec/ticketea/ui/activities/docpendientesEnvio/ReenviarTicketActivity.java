/*
 * Shows a stored sales document read-only and lets the user send it to the server again. onCreate
 * reads the "document" extra into the ticket* fields, looks up the client and each line's product
 * in the local greenDAO database, and calls callProducts to draw the lines and rebuild the totals
 * and detail list. The resend button turns those fields into a fresh Documento, counts the days
 * since emission, and passes it to createDocumento, which posts it or writes local rows.
 * callProducts must run before the button is used, because the button sends the totals and detail
 * lines it leaves in the fields.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.DetDocumentoTienda;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.DocumentoTienda;
import com.talnetec.ticketea.model.InventarioHistorial;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.Ticket;
import com.talnetec.ticketea.model.dao.ClientDao;
import com.talnetec.ticketea.model.dao.DetDocumentoDao;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Screen that shows a stored document read-only and sends it to the server again. When offline, it
 * stores a new local copy only if the original local row is missing.
 */
public class ReenviarTicketActivity extends BaseActivity {

  public static final String FORM_NEW_TICKETEA = "form_new_ticketea";
  private static final int NOTA_CREDITO = 7;
  private static final int NOTA_DEBITO = 8;
  private static final String TAG = "ReenviarTicketActivity";
  /**
   * Percentage written as TasaIgv on every detail line built by callProducts, whatever the line's
   * category.
   */
  private static final double TASA_IGV = 18.0;

  /**
   * Rebuilt on each pass of the callProducts loop, so after the loop it holds only the last
   * product's row view.
   */
  LinearLayout LayoutParent;

  /*SETTING PRESENTATION*/
  @BindView(R.id.selectedName) CardView selectedName;
  @BindView(R.id.nameClient) TextView nameClient;
  @BindView(R.id.nameDireccion) EditText nameDireccion;
  @BindView(R.id.nameVendedor) TextView nameVendedor;
  @BindView(R.id.nameRuc) TextView nameRuc;
  @BindView(R.id.btn_get_service_nt) Button btn_get_service_nt;
  @BindView(R.id.btn_get_client_nt) Button btn_get_client_nt;
  @BindView(R.id.edit_number) EditText edit_number;
  @BindView(R.id.edit_paied_onaccount) EditText edit_paied_onaccount;
  @BindView(R.id.total_nv) EditText total_nv;
  @BindView(R.id.edit_debe_nt) EditText edit_debe_nt;
  @BindView(R.id.edit_date_nt) TextView edit_date_nt;
  @BindView(R.id.sub_nv) EditText sub_nv;
  @BindView(R.id.igv_nv) EditText igv_nv;
  @BindView(R.id.reenviarDocument) Button reenviarDocument;
  @BindView(R.id.compatSwitch1) SwitchCompat compatSwitch1;
  @BindView(R.id.compatSwitch2) SwitchCompat compatSwitch2;
  @BindView(R.id.close_green) ImageView close_green;
  @BindView(R.id.startCharNameClient) TextView startCharNameClient;
  @BindView(R.id.date_nt) RelativeLayout date_nt;
  @BindView(R.id.tv_label_ruc) TextView tvLabelRuc;
  @BindView(R.id.txt_title) TextView txt_title;
  @BindView(R.id.label_tipo_moneda) TextView label_tipo_moneda;
  @BindView(R.id.rg_formapago) RadioGroup rgFormapago;
  @BindView(R.id.rb_deposito) RadioButton rbDeposito;
  @BindView(R.id.rb_tarjeta) RadioButton rbTarjeta;
  @BindView(R.id.rb_efectivo) RadioButton rbEfectivo;
  @BindView(R.id.selectedServices) LinearLayout selectedServices;
  @BindView(R.id.parentSelectedServices) LinearLayout parentSelectedServices;
  @BindView(R.id.main_content) LinearLayout main_content;
  @BindView(R.id.main_content0) LinearLayout main_content0;
  @BindView(R.id.row_tickeat_client_ruc) LinearLayout rowTickeatClientRuc;
  @BindView(R.id.row_tickeat_client_rsoc) LinearLayout rowTickeatClientRsoc;
  @BindView(R.id.row_tickeat_client_dir) LinearLayout rowTickeatClientDir;
  @BindView(R.id.row_tickeat_seller_name) LinearLayout rowTickeatSellerName;

  /*SETTING CONCEPTS*/
  @BindView(R.id.expandableLayout1) RelativeLayout expandableLayout1;
  @BindView(R.id.expandableButton3) Button expandableButton3;
  @BindView(R.id.expandableLayout2) RelativeLayout expandableLayout2;

  @BindView(R.id.expandableLayout3) RelativeLayout expandableLayout3;

  @BindView(R.id.expandableLayoutObs) RelativeLayout expandableLayoutObs;
  @BindView(R.id.expandableButtonObs) Button expandableButtonObs;
  /***
   * FORM
   */
  @BindView(R.id.layout_type_client) LinearLayout layoutTypeClient;
  @BindView(R.id.cb_dni) CheckBox cbDni;
  @BindView(R.id.cb_ruc) CheckBox cbRuc;
  @BindView(R.id.cb_otro) CheckBox cbOtroDocument;

  @BindView(R.id.layout_dni) LinearLayout layoutDni;
  @BindView(R.id.ib_search_ruc) ImageButton ibSearchRuc;
  @BindView(R.id.et_dni) EditText etDni;

  // EDIT TEXT Obs
  @BindView(R.id.editObs) TextInputEditText editObs;

  /***
   * To data document
   */
  private Documento tickectDocumento;
  /**
   * Set to the incoming document in onCreate and not read again in this class.
   */
  private Documento documentoPrinter;
  private Ticket ticketPrinter;

  /**
   * First holds the detail rows loaded from the database for this document; callProducts then
   * replaces it with newly built lines, and those are what the resend sends.
   */
  private List<DetDocumento> ticketDetDocumentos;

  /**
   * Cleared only when the document type is 2 and not read anywhere else in this class.
   */
  private boolean changeStatusDoc = false;




  //START : variable my vars

  @BindView(R.id.toolbar_add_tick) Toolbar toolbar;
  private GeneralDialog mGeneralDialog;
  ArrayList<Product> productos;

  /**
   * Local database key of the document, copied onto the outgoing Documento so createDocumento can
   * update or look up the same row.
   */
  private long ticketId = 0;
  private String ticketSerie = "N";
  /**
   * Starts as the user's email followed by the epoch seconds, and is replaced by the document's
   * own id when an extra is present.
   */
  private String ticketIdDocument; // local id string saved offline
  private int ticketIdUsuario;
  private int ticketIdTipoDoc = 2; // Tipo de documento :1 Factura, 2: Nota Venta, 3: Boleta, 7 Nota credito , 8 Nota debito
  private String ticketRutReceptor = "";
  private String ticketClienteNombre="";
  private String ticketClienteDireccion = "";
  private Client ticketclient;
  private int ticketIdStatusDoc=1; // 12: ya no se puede reenviar
  private int ticketCorrelativo = 0;

  private String ticketFechaEmision;
  private String ticketFechaRegistro;
  private String ticketFormaPago="efectivo";
  private String ticketObs;
  private double ticketTotal=0;
  private double ticketTotalIGV=0;

  private double ticketSubTotal=0;
  private double ticketSubTotalAgra=0;
  private double ticketSubTotalExo=0;
  private double ticketSubTotalIna=0;

  private boolean ticketIsCreate=false;
  /**
   * Copied from the stored document and sent back unchanged.
   */
  private boolean ticketFlagConfirmation=false;
  /**
   * Amount already paid and amount still owed, taken from the stored document and never recomputed
   * here.
   */
  private double ticketPaied;
  private double ticketDebe;
  Environment environment;
  private DatabaseManager dbConnection;

  /**
   * Overwritten on each resend with the value from OnBoardingActivity.returnTimeStamp, and sent as
   * the document's SyncAt.
   */
  private String ticketTs = "";
  private Long ticketTsLong;

  /**
   * Default currency code and symbol; onCreate switches both only when the document's currency is
   * exactly "USD".
   */
  private String TIPO_MONEDA = "PEN";
  private String SIMBOLO_MONEDA = "S/";





  /**
   * US symbols make the decimal separator a dot whatever the device locale, so Double.parseDouble
   * can read the formatted strings back. "#.####" keeps up to four decimals with half-up rounding,
   * e.g. 1.23456 becomes "1.2346".
   */
  DecimalFormatSymbols symbolsEN_US = DecimalFormatSymbols.getInstance(Locale.US);
  DecimalFormat twoDForm = new DecimalFormat("#.####",symbolsEN_US) {
    {
      setRoundingMode(RoundingMode.HALF_UP);
    }
  };

  /**
   * Two decimals, half-up, trailing zeros dropped: 2.346 becomes "2.35" and 3.60 becomes "3.6".
   * callProducts parses these strings back into doubles to round its amounts.
   */
  DecimalFormat formatRoudingTwoDecimal = new DecimalFormat("#.##",symbolsEN_US) {
    {
      setRoundingMode(RoundingMode.HALF_UP);
    }
  };

  /**
   * Two decimals rounded toward negative infinity, so 11.809 becomes "11.8" and -1.234 becomes
   * "-1.24". callProducts uses it for the unit price that is shown and sent.
   */
  DecimalFormat formatTruncateTwoDecimal = new DecimalFormat("#.##",symbolsEN_US) {
    {
      setRoundingMode(RoundingMode.FLOOR);
    }
  };





  /**
   * Without a "document" extra none of the fields or product rows are filled; only the resend
   * listener is attached.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reenviar_ticket);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    setupDrawer(null);
    environment = new Environment(this);
    dbConnection = DatabaseManager.getInstance(this);


    // Keeps the keyboard closed on entry, since the form is shown read-only.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


    // Fallback local id used when no document is passed in.
    ticketIdDocument = environment.getEmail()+(System.currentTimeMillis()/1000);

    // Only a Documento parcelable under the key "document" is read from the extras.
    if(getIntent().getExtras()!=null){
      Bundle args = getIntent().getExtras();
      Documento detallede = args.getParcelable("document");
      Log.i(TAG, "detalle: " + detallede.toString());


      // The series is kept unless the server response replaces it.
      ticketSerie = detallede.getSerie();


      // The label defaults to soles and changes only for "USD"; any other currency code stays PEN
      // with the "S/" symbol.
      label_tipo_moneda.setVisibility(View.VISIBLE);
      label_tipo_moneda.setText("SOLES");
      if(detallede.getTipoMoneda().equals("USD")){
        TIPO_MONEDA ="USD";
        SIMBOLO_MONEDA ="$";
        label_tipo_moneda.setText("DOLARES");
      }

      // Only the three known payment values check a radio; a null or other value leaves the group
      // unchecked.
      String type = detallede.getFormaPago();
      if(type!=null){
        if(type.equals("efectivo")){
          rbEfectivo.setChecked(true);
        }else if(type.equals("tarjeta")){
          rbTarjeta.setChecked(true);
        }else if(type.equals("deposito")){
          rbDeposito.setChecked(true);
        }
      }

      documentoPrinter = detallede;

      Log.i(TAG, "Timestamp: "+environment.getTimeStamp());



        // Kept so the click handler has the source document, but the outgoing document is built
        // from the ticket* fields below.
        tickectDocumento = detallede;

        ticketIsCreate = false;

      // From here on, the document's id string becomes the key for detail lookups and for the
      // outgoing document.
      ticketIdDocument = detallede.getIdTnDocumento();
      ticketId = detallede.getId();
        ticketRutReceptor = detallede.getRutReceptor() == null ? "" : detallede.getRutReceptor();
        ticketClienteNombre = detallede.getRazonSocialReceptor() == null ? "" : detallede.getRazonSocialReceptor();
        ticketClienteDireccion = detallede.getDireccionReceptor() == null ? "" : detallede.getDireccionReceptor();
        ticketIdStatusDoc = detallede.getIdTnStatusDocumento();
        ticketIdTipoDoc = detallede.getIdTnTipoDocumento();
        ticketCorrelativo = detallede.getCorrelativo();
        ticketFlagConfirmation = detallede.isFlgConfirmation();
        // The registration date is turned into text here, and the resend parses it back from
        // edit_date_nt with Util.parseDate, so the two Util methods must match formats.
        ticketFechaRegistro = Util.formatDate(detallede.getFechaRegistro());
        ticketObs = detallede.getObs();
        ticketFormaPago = detallede.getFormaPago();
        ticketPaied = detallede.getPagadoCuenta();
        ticketDebe = detallede.getDebe();
        ticketIdUsuario = detallede.getIdTnUsuario();

        // Fills the form from the stored values. Editing is switched off below, so these are the
        // values that get resent.
        edit_number.setText(""+ticketCorrelativo);
        Log.e("QUE ES TICKEFECHA :", "LLEGO AQUI  "+ticketFechaRegistro);

        edit_date_nt.setText(ticketFechaRegistro);
        editObs.setText(ticketObs);

        editObs.setTextColor(getResources().getColor(R.color.black));
        editObs.setEnabled(false);

        // Preliminary total of owed plus paid; callProducts overwrites it with the computed total
        // when there is at least one product.
        total_nv.setText(""+(ticketDebe + ticketPaied));
        edit_paied_onaccount.setText(""+ticketPaied);
        edit_debe_nt.setText(""+ticketDebe );


        // Both switches are locked and only show the document type chosen below.
        compatSwitch1.setEnabled(false);
        compatSwitch2.setEnabled(false);



      Log.i(TAG, "onCreate: ticketIdStatusDoc "+ticketIdTipoDoc);

      // Both branches lock the paid amount and the payment radios; only type 2 also clears
      // changeStatusDoc.
      if(ticketIdTipoDoc ==2){
        changeStatusDoc=false;
        edit_paied_onaccount.setEnabled(false);
        rbEfectivo.setEnabled(false);
        rbTarjeta.setEnabled(false);
        rbDeposito.setEnabled(false);
      }else{
        edit_paied_onaccount.setEnabled(false);
        rbEfectivo.setEnabled(false);
        rbTarjeta.setEnabled(false);
        rbDeposito.setEnabled(false);
      }
    // Status 12 turns the resend button off at this point, but the type check that follows runs
    // afterwards and can set the button again.
    if(ticketIdStatusDoc==12){
         reenviarDocument.setEnabled(false);
      reenviarDocument.setBackgroundResource(R.drawable.buttoun_round_w);
      }

      // Type 1 checks the second switch and type 3 the first. Any other type, including 2, clears
      // both, enables the button and the observation field, and is titled as a sale note.
      if(ticketIdTipoDoc ==1){
        compatSwitch2.setChecked(true);
        compatSwitch1.setChecked(false);
        reenviarDocument.setBackgroundResource(R.drawable.buttoun_round_w);
        txt_title.setText("FACTURA ELECTRÓNICA");

      }else if(ticketIdTipoDoc ==3){
        compatSwitch1.setChecked(true);
        compatSwitch2.setChecked(false);
        reenviarDocument.setBackgroundResource(R.drawable.buttoun_round_w);
        txt_title.setText("BOLETA ELECTRÓNICA");
      }else{

        compatSwitch1.setChecked(false);
        compatSwitch2.setChecked(false);

          reenviarDocument.setEnabled(true);
        reenviarDocument.setBackgroundResource(R.drawable.buttoun_round_w);
        edit_date_nt.setEnabled(true);
        editObs.setEnabled(true);

        txt_title.setText("NOTA DE VENTA");

      }

      // Values stored on the document win over the local client record. A client id with no local
      // record leaves the card at its default and builds ticketclient from the document's own
      // fields. An eight-character document
      // number is labelled DNI, and any other length RUC.
      if(detallede.getIdTnCliente()!=null){
        // With a client id the document-type picker and the DNI search row stay hidden, because
        // the client is already fixed.
        layoutDni.setVisibility(View.GONE);
        layoutTypeClient.setVisibility(View.GONE);
        QueryBuilder<Client> clientQueryBuilder = dbConnection.daoSession().getClientDao().queryBuilder();
        clientQueryBuilder.where(ClientDao.Properties.IdTnCliente.eq(detallede.getIdTnCliente()));
        Client client = clientQueryBuilder.unique();
        if (client != null) {
          ticketclient = client;
          String ruc = ticketRutReceptor.equals("")?client.getRuc():ticketRutReceptor;
          String nombre = ticketClienteNombre.equals("")?client.getNombre():ticketClienteNombre;
          String direccion = ticketClienteDireccion.equals("")?client.getDireccion():ticketClienteDireccion;
          selectedName.setVisibility(View.VISIBLE);
          if(!ruc.equals("")){
            if(ruc.length()==8){
              tvLabelRuc.setText("DNI");
            }else{
              tvLabelRuc.setText("RUC");
            }
            nameRuc.setText(ruc);
          }else{
            rowTickeatClientRuc.setVisibility(View.GONE);
          }
          if(!nombre.equals("")){
            nameClient.setText(nombre);
          }else{
            rowTickeatClientRsoc.setVisibility(View.GONE);
          }
          if(!direccion.equals("")){
            nameDireccion.setEnabled(false);
            nameDireccion.setText(direccion);
          }else{
            rowTickeatClientDir.setVisibility(View.GONE);
          }
          // The seller row follows a value shared across screens in DatosPersistentes; when that
          // value is null the row keeps its layout visibility.
          if(DatosPersistentes.UI.nombre_vendedor_lista!=null){
            if(!DatosPersistentes.UI.nombre_vendedor_lista.equals("")){
              rowTickeatSellerName.setVisibility(View.VISIBLE);
              nameVendedor.setText(DatosPersistentes.UI.nombre_vendedor_lista);
            }else{
              rowTickeatSellerName.setVisibility(View.GONE);
            }
          }
          btn_get_client_nt.setText(R.string.modify_client);
          layoutDni.setVisibility(View.GONE);
          layoutTypeClient.setVisibility(View.GONE);
        }else{
          ticketclient = new Client();
          ticketclient.setIdTnCliente(detallede.getIdTnCliente());
          ticketclient.setRuc(ticketRutReceptor);
          ticketclient.setNombre(ticketClienteNombre);
          ticketclient.setDireccion(ticketClienteDireccion);
          nameDireccion.setText(ticketClienteDireccion);
        }
      }else{
        layoutDni.setVisibility(View.GONE);
        layoutTypeClient.setVisibility(View.GONE);
        // Both lines above have already hidden the client-type layout, so this check changes
        // nothing on screen.
        if(ticketIdTipoDoc ==2){
          layoutTypeClient.setVisibility(View.GONE);
        }


        // Without a client id, a client object is built only when at least one receptor field is
        // present. An eight-character number gives client type 1, any other length type 2.
        if(!ticketRutReceptor.equals("") && !ticketClienteNombre.equals("") && !ticketClienteDireccion.equals("") ){
          ticketclient = new Client();
          ticketclient.setNombre(ticketClienteNombre);
          ticketclient.setRuc(ticketRutReceptor);
          ticketclient.setDireccion(ticketClienteDireccion);
          selectedName.setVisibility(View.VISIBLE);
          if(!ticketRutReceptor.equals("")){
            if(ticketRutReceptor.length()==8){
              tvLabelRuc.setText("DNI");
              ticketclient.setTnTipoClienteIdTnTipoCliente(1);
            }else{
              tvLabelRuc.setText("RUC");
              ticketclient.setTnTipoClienteIdTnTipoCliente(2);
            }
            nameRuc.setText(ticketRutReceptor);
          }else{
            rowTickeatClientRuc.setVisibility(View.GONE);
          }
          if(!ticketClienteNombre.equals("")){
            nameClient.setText(ticketClienteNombre);
          }else{
            rowTickeatClientRsoc.setVisibility(View.GONE);
          }
          if(!ticketClienteDireccion.equals("")){
            nameDireccion.setText(ticketClienteDireccion);
          }else{
            rowTickeatClientDir.setVisibility(View.GONE);
          }

          btn_get_client_nt.setText(R.string.modify_client);
          layoutDni.setVisibility(View.GONE);
          layoutTypeClient.setVisibility(View.GONE);
        }else
        if(ticketRutReceptor.equals("") && ticketClienteNombre.equals("") && ticketClienteDireccion.equals("")){
          // With all three fields empty, ticketclient stays null, so the resend sets no client id,
          // name or address.
          selectedName.setVisibility(View.GONE);
        }else{
          // Partial data is handled like the full case, and a blank field hides its own row.
          ticketclient = new Client();
          ticketclient.setNombre(ticketClienteNombre);
          ticketclient.setRuc(ticketRutReceptor);
          ticketclient.setDireccion(ticketClienteDireccion);
          selectedName.setVisibility(View.VISIBLE);
          if(!ticketRutReceptor.equals("")){
            if(ticketRutReceptor.length()==8){
              tvLabelRuc.setText("DNI");
              ticketclient.setTnTipoClienteIdTnTipoCliente(1);
            }else{
              tvLabelRuc.setText("RUC");
              ticketclient.setTnTipoClienteIdTnTipoCliente(2);
            }
            nameRuc.setText(ticketRutReceptor);
          }else{
            rowTickeatClientRuc.setVisibility(View.GONE);
          }
          if(!ticketClienteNombre.equals("")){
            nameClient.setText(ticketClienteNombre);
          }else{
            rowTickeatClientRsoc.setVisibility(View.GONE);
          }
          if(!ticketClienteDireccion.equals("")){
            nameDireccion.setText(ticketClienteDireccion);
          }else{
            rowTickeatClientDir.setVisibility(View.GONE);
          }
          btn_get_client_nt.setText(R.string.modify_client);
        }
      }


      // A line whose product is missing locally is drawn from a blank product, since greenDAO's
      // unique() gives null when nothing matches; it throws when several rows do. The product's name,
      // quantity, prices and category are overwritten with the line's values, so the preview shows
      // the document rather than the current catalog.
      productos= new ArrayList<Product>();
      // Detail rows are matched on the document's id string, not on its numeric key.
      QueryBuilder<DetDocumento> detQueryBuilder = dbConnection.daoSession().getDetDocumentoDao().queryBuilder();
      detQueryBuilder.where(DetDocumentoDao.Properties.IdTnDocumento.eq(detallede.getIdTnDocumento()));
      ticketDetDocumentos = detQueryBuilder.list();

      for( DetDocumento det : ticketDetDocumentos ){
        QueryBuilder<Product> productQueryBuilder = dbConnection.daoSession().getProductDao().queryBuilder();
        productQueryBuilder.where(ProductDao.Properties.IdTnProdServicio.eq(det.getTnProdServicioIdTnProdServicio()));
        Log.e("DETALLE DOCUMENTO=>", ProductDao.Properties.IdTnProdServicio + " "+ det.getTnProdServicioIdTnProdServicio()  );
        Product productPreview = productQueryBuilder.unique();
        if(productPreview == null){
          productPreview = new Product();
          productPreview.setIdTnProdServicio(det.getTnProdServicioIdTnProdServicio());
        }
        productPreview.setNombre(det.getNombreItem());
        productPreview.setQuantity(det.getCantidadItem());
        productPreview.setPrecio(det.getPrcItem());
        productPreview.setPrecioSinIgv(det.getPrcItemSinIgv());
        productPreview.setCategoriaProducto(det.getCategoriaProducto());
        Log.e("PRODUCTO DOCUMENTO=>", " "+ productPreview.getNombre()  );
        productos.add(productPreview);
      }


      // The back button does the same as the system back action.
      findViewById(R.id.btn_back).setOnClickListener(v -> {
        backHome();
      });
      // Must run after productos has been filled above.
      callProducts();
    }

    // Every resend starts again from the ticket* fields and the last callProducts result, so
    // pressing it twice builds two separate requests.
    reenviarDocument.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Any exception in the send path is logged and reported to the user with a short message.
        try {

          // Both timestamps use epoch seconds taken at the click; ticketTsLong is not read after
          // this.
          ticketTsLong = (System.currentTimeMillis() / 1000);

          // toString throws if returnTimeStamp gives null, and the catch below then shows the
          // failure toast.
          ticketTs = OnBoardingActivity.returnTimeStamp(getApplicationContext(), (System.currentTimeMillis() / 1000)).toString();


          Documento documento = new Documento();
          Date fechaemi;
          // The emission date comes from the displayed text, not from the stored Date, so it only
          // has the precision that the text format keeps.
          fechaemi = Util.parseDate(edit_date_nt.getText().toString());

          ticketFechaRegistro = Util.formatDate(fechaemi);
          documento.setIdTnDocumento(ticketIdDocument);

          // The address is always replaced with the address field's text in upper case, whatever
          // the client record held, e.g. "av. lima 1" is sent as "AV. LIMA 1".
          if(ticketclient!=null){
            documento.setIdTnCliente(ticketclient.getIdTnCliente());
            documento.setRutReceptor(ticketclient.getRuc());
            documento.setRazonSocialReceptor(ticketclient.getNombre());
            if(ticketclient.getDireccion().contains(" - - - -")){
              ticketclient.setDireccion(nameDireccion.getText().toString());
            }
            ticketclient.setDireccion(nameDireccion.getText().toString().toUpperCase());

            documento.setDireccionReceptor(ticketclient.getDireccion());
          }

          // The type checkboxes are in a hidden layout, so they keep their layout state. If
          // several are checked the later block wins, e.g. DNI and RUC both checked sends type
          // "6".
          String rutTipoDoc = "";
          if(cbDni.isChecked() && !ticketRutReceptor.equals("")){
            rutTipoDoc = "1";
            documento.setRutReceptor(ticketRutReceptor);
            documento.setTipoRutReceptor(rutTipoDoc);
          }

          if(cbRuc.isChecked() && !ticketRutReceptor.equals("")){
            rutTipoDoc = "6";
            documento.setRutReceptor(ticketRutReceptor);
            documento.setTipoRutReceptor(rutTipoDoc);
          }

          if(cbOtroDocument.isChecked() && !ticketRutReceptor.equals("")){
            rutTipoDoc = "4";
            documento.setRutReceptor(ticketRutReceptor);
            documento.setTipoRutReceptor(rutTipoDoc);
          }


          // Totals and subtotals come from the last callProducts run: the taxable subtotal is sent
          // as the net amount and the unaffected subtotal as MontoExe.
          documento.setId(ticketId);
          documento.setIdTnTipoDocumento(ticketIdTipoDoc);
          documento.setIdTnStatusDocumento(ticketIdStatusDoc);
          documento.setCorrelativo(ticketCorrelativo);
          documento.setFechaRegistro(fechaemi);
          documento.setTipoMoneda(TIPO_MONEDA);
          documento.setMontoTotalIgv(ticketTotalIGV);
          documento.setMontoTotal(ticketTotal);
          documento.setFormaPago(ticketFormaPago);
          documento.setPagadoCuenta(ticketPaied);
          documento.setDebe(ticketDebe);
          documento.setSerie(ticketSerie);
          documento.setObs(ticketObs);
          // These are the lines rebuilt by callProducts, with detail id 0 and numbered 1..n.
          documento.setTnDetDocumento(ticketDetDocumentos);
          documento.setMontoNeto(ticketSubTotalAgra);
          documento.setMontoExo(ticketSubTotalExo);
          documento.setMontoExe(ticketSubTotalIna);
          documento.setFlgConfirmation(ticketFlagConfirmation);

          // Always sent as unsynced; the local row is marked synced only when the server answers.
          documento.setSyncAt(ticketTs); // Local TimeStamp
          documento.setIsSync(false);
          documento.setNombreusuario(environment.getNombreUsuario());

          // The time part is added to the string, but getCountOfDays reads only the dd/MM/yyyy
          // part, so only calendar days count.
          SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

          Date fechaActual = new Date();

          String fechaActualStr = sdf.format(fechaActual);
          String fechaRegistroStr = sdf.format(fechaemi);

          // Days from the emission date to today: same day gives 0, three days earlier gives 3, a
          // date after today gives a negative number.
          int diferenciaDias = Integer.parseInt(getCountOfDays(fechaActualStr, fechaRegistroStr));
          // A same-day document is sent at once with its registration time set to now.
          if(diferenciaDias == 0){
            main_content.setVisibility(View.GONE);
            main_content0.setVisibility(View.VISIBLE);
            documento.setFechaRegistro(new Date());
            createDocumento(documento);
          }else{
            // Any past date goes through the confirmation dialog. A negative count, meaning a date
            // after today, falls to the inner check, which needs more than 7, so nothing is sent
            // and no message is shown.
            if(diferenciaDias >= 1){ // DIAS
              enviarDocumentosConFechaActual(documento, fechaActual, diferenciaDias);
            }else{
              if(diferenciaDias > 7){ // SEMANAS
                enviarDocumentosConFechaActual(documento, fechaActual, diferenciaDias);
              }
            }

          }


        }catch (Exception e){
          Log.e(TAG, " error al reenviar documento "+ e.getMessage());
          main_content.setVisibility(View.VISIBLE);
          main_content0.setVisibility(View.GONE);
          Toast.makeText(ReenviarTicketActivity.this, "No se pudo reenviar el documento", Toast.LENGTH_LONG).show();

        }


      }
    });


  }

  /**
   * Asks whether to resend with today's date; confirming sets the registration date to the moment
   * captured at the click and sends, while cancelling only closes the dialog and sends nothing.
   */
  private void enviarDocumentosConFechaActual(Documento documento, Date fechaActual, int diferenciaDias) {
    Mensaje.DialogoMensajeDocMas7Dias(this, "El comprobante que intenta reenviar tiene más de "+ diferenciaDias + " dia(s) de emisión;por lo tanto,¿Deseas enviarlo con la fecha actual?.", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        main_content.setVisibility(View.GONE);
        main_content0.setVisibility(View.VISIBLE);
        documento.setFechaRegistro(fechaActual);
        createDocumento(documento);
      }
    }, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
  }

  /**
   * Closing goes through onBackPressed, so whatever the base activity does there also applies
   * here.
   */
  private void backHome() {
    onBackPressed();
  }

  private void createDocumento(Documento doc){
    // The business id is added to every document sent, online or stored offline.
    doc.setIdTnNegocio(environment.getIdNegocio());
    Log.e(TAG, "createDocumento: "+ doc.toString() );
    Log.e(TAG, " CREATEDOCUMENTO => "+ doc.toString() );
    Log.e(TAG, " ID USUARIO => "+ environment.getIdUsuario() );
    // The connection check decides between posting now and storing a local copy; neither path
    // retries by itself.
    if(Connectivity.isConnected(this)){

      // Connect, read and write timeouts of 120 seconds each, so a slow network can leave the
      // progress view up for several minutes before onError runs.
      OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
          .connectTimeout(120, TimeUnit.SECONDS)
          .readTimeout(120, TimeUnit.SECONDS)
          .writeTimeout(120, TimeUnit.SECONDS)
          .build();
      // Dates are serialized as year-month-day, 'T', then hours, minutes and seconds, with no time
      // zone. setParserFactory is a static call, so this Gson replaces the parser for every
      // AndroidNetworking request made afterwards.
      Gson gson = new GsonBuilder()
          .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
          .create();
      AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
      // The user id fills the "id" path parameter and the document goes as the JSON body; the
      // response is parsed into a Documento.
      AndroidNetworking.post(ApiEndPoint.POST_DOCUMENT)
          .addApplicationJsonBody(doc)
          .addPathParameter("id", environment.getIdUsuario()+"")
          .setTag("postdoc")
          .addHeaders("x-api-key", Environment.getSecretClientId())
          .setPriority(Priority.IMMEDIATE)
          .setOkHttpClient(okHttpClient)
          .build()
          .getAsObject(Documento.class, new ParsedRequestListener<Documento>() {
            @Override
            public void onResponse(Documento response) {

              // Restores the form view that the click handler hid before sending.
              main_content.setVisibility(View.VISIBLE);
              main_content0.setVisibility(View.GONE);

              Log.i(TAG, "onResponse create : " + response.toString());


              // Plan counters from the response go into shared preferences under fixed keys and
              // are read elsewhere to track the plan.
              if(response.getPlanActual() != null){
                SharedPreferenceUtils.getInstance(ReenviarTicketActivity.this).setValue("plan_activo", response.getPlanActual().getTnPlanIdTnPlan());
                SharedPreferenceUtils.getInstance(ReenviarTicketActivity.this).setValue("notaventa_issued", response.getPlanActual().getCant_notav_emitido());
                SharedPreferenceUtils.getInstance(ReenviarTicketActivity.this).setValue("notaventa_emited", response.getPlanActual().getCant_notav_max());
                SharedPreferenceUtils.getInstance(ReenviarTicketActivity.this).setValue("document_issued", response.getPlanActual().getCantDocEmitido());
                SharedPreferenceUtils.getInstance(ReenviarTicketActivity.this).setValue("document_max", response.getPlanActual().getCantDocMax());
              }
              // doc receives the server's correlative, series, client and receptor data, but after
              // this it is only used for its id and in logs.
              ticketCorrelativo = response.getCorrelativo();
              Log.e("DOCUMENTO ID ", doc.getId()+" ");
              doc.setCorrelativo(ticketCorrelativo);
              doc.setIdTnClienteNavigation(response.getIdTnClienteNavigation());
              doc.setSerie(response.getSerie());

              doc.setRazonSocialReceptor(response.getRazonSocialReceptor());
              doc.setDireccionReceptor(response.getDireccionReceptor());

              // The response takes the local key and is flagged synced, so update overwrites the
              // existing local row with the server's version.
              response.setId(doc.getId());
              response.setIsSync(true);

              // A DocumentoTienda with the same key is filled from the response and updated as
              // well, along with the business id and the store id taken from the environment.
              DocumentoTienda offlineDoc = new DocumentoTienda();

              offlineDoc.setId(doc.getId());
              offlineDoc.setCorrelativo(response.getCorrelativo());
              offlineDoc.setDebe(response.getDebe());
              offlineDoc.setTipoMoneda(response.getTipoMoneda());
              offlineDoc.setMontoTotalIgv(response.getMontoTotalIgv());
              offlineDoc.setMontoTotal(response.getMontoTotal());
              offlineDoc.setMontoNeto(response.getMontoNeto());
              offlineDoc.setMontoExe(response.getMontoExe());
              offlineDoc.setPagadoCuenta(response.getPagadoCuenta());
              offlineDoc.setSerie(response.getSerie());
              offlineDoc.setRutReceptor(response.getRutReceptor());
              offlineDoc.setSustento(response.getSustento());
              offlineDoc.setTipoNotaCredito(response.getTipoNotaCredito());
              offlineDoc.setObs(response.getObs());
              offlineDoc.setSerieRef(response.getSerieRef());
              offlineDoc.setFolioRef(response.getFolioRef());
              offlineDoc.setDireccionReceptor(response.getDireccionReceptor());
              offlineDoc.setFechaRegistro(response.getFechaRegistro());
              offlineDoc.setFlgConfirmation(response.getFlgConfirmation());

              offlineDoc.setFolioRef(response.getFolioRef());
              offlineDoc.setFormaPago(response.getFormaPago());
              offlineDoc.setIdTnCliente(response.getIdTnCliente());
              offlineDoc.setIdTnDocumento(response.getIdTnDocumento());
              offlineDoc.setIdTnNegocio(response.getIdTnNegocio());
              offlineDoc.setIdTnStatusDocumento(response.getIdTnStatusDocumento());
              Log.e("GET ID ", " ID TIENDA " + environment.getIdTienda() );
              offlineDoc.setIdTnTienda(String.valueOf(environment.getIdTienda()));

              Log.i(TAG, "onResponse insert objet: " + doc.toString());
              dbConnection.daoSession().update(response);
              dbConnection.daoSession().update(offlineDoc);

              // Returned detail lines are inserted as new rows. For each product found locally
              // with the inventory flag, stock drops by the line quantity and a "SAL" history row
              // is written. This is skipped when detail lines for the document are already stored
              // locally.
              if(response.getTnDetDocumento() != null && dbConnection.daoSession().getDetDocumentoDao().queryBuilder()
                  .where(DetDocumentoDao.Properties.IdTnDocumento.eq(ticketIdDocument)).count() == 0){
                // Each returned line is inserted twice: as a DetDocumentoTienda copy and as the
                // DetDocumento itself, keeping the ids the server returned.
                if(response.getTnDetDocumento().size() > 0){
                  for(DetDocumento det : response.getTnDetDocumento()){
                    DetDocumentoTienda offDetDoc = new DetDocumentoTienda();

                    offDetDoc.setCantidadItem(det.getCantidadItem());
                    offDetDoc.setCategoriaProducto(det.getCategoriaProducto());
                    offDetDoc.setCodigoTipoIgv(det.getCodigoTipoIgv());
                    offDetDoc.setCantidadItem(det.getCantidadItem());
                    offDetDoc.setIdTnDetDocumento(det.getIdTnDetDocumento());

                    offDetDoc.setIdTnDocumento(det.getIdTnDocumento());
                    offDetDoc.setImpuestoIgv(det.getImpuestoIgv());
                    offDetDoc.setIndExe(det.getIndExe());
                    offDetDoc.setMontoItem(det.getMontoItem());
                    offDetDoc.setNombreItem(det.getNombreItem());

                    offDetDoc.setNroLineaDetalle(det.getNroLineaDetalle());
                    offDetDoc.setPrcItem(det.getPrcItem());
                    offDetDoc.setPrcItemSinIgv(det.getPrcItemSinIgv());
                    offDetDoc.setSyncAt(det.getSyncAt());
                    offDetDoc.setTasaIgv(det.getTasaIgv());

                    offDetDoc.setTnProdServicioIdTnProdServicio(det.getTnProdServicioIdTnProdServicio());

                    dbConnection.daoSession().insert(offDetDoc);
                    dbConnection.daoSession().insert(det);

                    // unique() returns null when no product matches, which skips the stock change;
                    // several matching products throw instead.
                    QueryBuilder<Product> productQueryBuilder = dbConnection.daoSession().getProductDao().queryBuilder();
                    productQueryBuilder.where(ProductDao.Properties.IdTnProdServicio.eq(det.getTnProdServicioIdTnProdServicio()));
                    Product p = productQueryBuilder.unique();
                    if(p != null){
                      if(p.isFlgInventario()){
                        // Stock drops by the line quantity, e.g. 10 in stock and a line of 3
                        // leaves 7, and a "SAL" history row records the 3 against the document id.
                        p.setInventario(p.getInventario() - det.getCantidadItem());
                        dbConnection.daoSession().update(p);

                        InventarioHistorial historial = new InventarioHistorial();
                        historial.setIdTnDocumento(response.getIdTnDocumento());
                        historial.setIdTnProdServicio(p.getIdTnProdServicio());
                        historial.setTipo("SAL");
                        historial.setCantidad(det.getCantidadItem());
                        historial.setFechaRegistro(new Date());
                        dbConnection.daoSession().insert(historial);
                      }
                    }
                  }
                }
              }

              // Goes on to the pending-documents screen; this activity is not finished and stays
              // on the back stack.
              Intent goToNextActivity = new Intent(ReenviarTicketActivity.this, DocsPendientesEnvioActivity.class);
              startActivity(goToNextActivity);

            }
            @Override
            public void onError(ANError error) {
              Log.e(TAG, "createDocumento: ", error );
              Log.i(TAG, "createDocumento: "+ error.getErrorCode());
              Log.i(TAG, "createDocumento: "+ error.getErrorBody());
              Log.i(TAG, "createDocumento: "+ error.getErrorDetail());

              // Puts the button and form back so the user can try again.
              reenviarDocument.setEnabled(true);
              main_content.setVisibility(View.VISIBLE);
              main_content0.setVisibility(View.GONE);
              // Without an error body the weak-connection text is used, and it contains none of
              // the keywords below, so it ends in the generic message.
              String mensaje = error.getErrorBody() != null ? error.getErrorBody() : "Su conexión a internet es demasiado debil. Intentelo nuevamente en unos minutos ";
              // Checked in order with case-sensitive substring tests, so the first match wins: a
              // body containing both "SUSPENDIDO" and "emitir" gets the suspended-payment dialog.
              if(mensaje.contains("SUSPENDIDO")){
                mensajeError(mensaje);
              }else{
                if(mensaje.contains("emitir")){
                  mensajeErrorInactivo(mensaje);
                }else{
                  if(mensaje.contains("preafiliacion")){
                    mensajePreafiliacion();
                  }else{
                    if(mensaje.contains("desafiliada")){
                      mensajeReactivar();
                    }else{
                      Mensaje.Msg(ReenviarTicketActivity.this, mensaje);
                    }
                  }
                }

              }


            }
          });
    }else{
      // Sin conexion: se guarda el documento localmente
      // Nothing is stored again while the original local row still exists.
      if(dbConnection.daoSession().load(Documento.class, doc.getId()) == null){
      // The key is cleared so insert assigns a new one; the detail ids are cleared below for the
      // same reason.
      doc.setId(null);

      DocumentoTienda offlineDoc = new DocumentoTienda();

      offlineDoc.setCorrelativo(doc.getCorrelativo());
      offlineDoc.setDebe(doc.getDebe());
      offlineDoc.setTipoMoneda(doc.getTipoMoneda());
      offlineDoc.setMontoTotalIgv(doc.getMontoTotalIgv());
      offlineDoc.setMontoTotal(doc.getMontoTotal());
      offlineDoc.setMontoNeto(doc.getMontoNeto());
      offlineDoc.setMontoExe(doc.getMontoExe());
      offlineDoc.setPagadoCuenta(doc.getPagadoCuenta());
      offlineDoc.setSerie(doc.getSerie());
      offlineDoc.setRutReceptor(doc.getRutReceptor());
      offlineDoc.setSustento(doc.getSustento());
      offlineDoc.setTipoNotaCredito(doc.getTipoNotaCredito());
      offlineDoc.setObs(doc.getObs());
      offlineDoc.setSerieRef(doc.getSerieRef());
      offlineDoc.setFolioRef(doc.getFolioRef());
      offlineDoc.setDireccionReceptor(doc.getDireccionReceptor());
      offlineDoc.setFechaRegistro(doc.getFechaRegistro());
      offlineDoc.setFlgConfirmation(doc.getFlgConfirmation());

      offlineDoc.setFolioRef(doc.getFolioRef());
      offlineDoc.setFormaPago(doc.getFormaPago());
      offlineDoc.setIdTnCliente(doc.getIdTnCliente());
      offlineDoc.setIdTnDocumento(doc.getIdTnDocumento());
      offlineDoc.setIdTnNegocio(doc.getIdTnNegocio());
      offlineDoc.setIdTnStatusDocumento(doc.getIdTnStatusDocumento());
      Log.e("GET ID ", " ID TIENDA " + environment.getIdTienda() );
      offlineDoc.setIdTnTienda(String.valueOf(environment.getIdTienda()));

      Log.i(TAG, "onResponse insert objet: " + doc.toString());
      // doc and its DocumentoTienda copy are inserted with IsSync false, which is set in the click
      // handler.
      dbConnection.daoSession().insert(doc);
      dbConnection.daoSession().insert(offlineDoc);

      // The lines come from callProducts, and each one lowers stock and writes a "SAL" history row
      // exactly as the online path does.
      for(DetDocumento det : doc.getTnDetDocumento()){
        det.setId(null);

        DetDocumentoTienda offDetDoc = new DetDocumentoTienda();

        offDetDoc.setCantidadItem(det.getCantidadItem());
        offDetDoc.setCategoriaProducto(det.getCategoriaProducto());
        offDetDoc.setCodigoTipoIgv(det.getCodigoTipoIgv());
        offDetDoc.setCantidadItem(det.getCantidadItem());
        offDetDoc.setIdTnDetDocumento(det.getIdTnDetDocumento());

        offDetDoc.setIdTnDocumento(det.getIdTnDocumento());
        offDetDoc.setImpuestoIgv(det.getImpuestoIgv());
        offDetDoc.setIndExe(det.getIndExe());
        offDetDoc.setMontoItem(det.getMontoItem());
        offDetDoc.setNombreItem(det.getNombreItem());

        offDetDoc.setNroLineaDetalle(det.getNroLineaDetalle());
        offDetDoc.setPrcItem(det.getPrcItem());
        offDetDoc.setPrcItemSinIgv(det.getPrcItemSinIgv());
        offDetDoc.setSyncAt(det.getSyncAt());
        offDetDoc.setTasaIgv(det.getTasaIgv());

        offDetDoc.setTnProdServicioIdTnProdServicio(det.getTnProdServicioIdTnProdServicio());

        dbConnection.daoSession().insert(offDetDoc);
        dbConnection.daoSession().insert(det);

        QueryBuilder<Product> productQueryBuilder = dbConnection.daoSession().getProductDao().queryBuilder();
        productQueryBuilder.where(ProductDao.Properties.IdTnProdServicio.eq(det.getTnProdServicioIdTnProdServicio()));
        Product p = productQueryBuilder.unique();
        if(p != null){
          if(p.isFlgInventario()){
            p.setInventario(p.getInventario() - det.getCantidadItem());
            dbConnection.daoSession().update(p);

            InventarioHistorial historial = new InventarioHistorial();
            historial.setIdTnDocumento(doc.getIdTnDocumento());
            historial.setIdTnProdServicio(p.getIdTnProdServicio());
            historial.setTipo("SAL");
            historial.setCantidad(det.getCantidadItem());
            historial.setFechaRegistro(new Date());
            dbConnection.daoSession().insert(historial);
          }
        }
      }
      }

      // Shown last, after anything that needed storing locally has been stored.
      Mensaje.MsgType(this, "Su conexión a internet es demasiado debil. Intentelo nuevamente en unos minutos ", Mensaje.TOAST_ERROR);
    }





  }


  /**
   * Draws one row per product in productos and recomputes every total and the detail list from scratch.
   * productos must already be built, and it is only set when the intent has extras.
   */
  public void callProducts(){ // Method to previewProducts

    // ticketIsCreate is only ever set to false in this class, so the else branch runs. Both of its
    // paths hide the add buttons and the close icon, and only types other than 2 also disable the
    // client card.
    if(ticketIsCreate){
      btn_get_service_nt.setVisibility(View.GONE);// Hide
      btn_get_client_nt.setVisibility(View.GONE);// Hide
      close_green.setVisibility(View.INVISIBLE);
    }else{

      if(ticketIdTipoDoc !=2){
        btn_get_service_nt.setVisibility(View.GONE);// Hide
        btn_get_client_nt.setVisibility(View.GONE);// Hide
        selectedName.setEnabled(false);// Hide
        close_green.setVisibility(View.INVISIBLE);

      }else{
        btn_get_service_nt.setVisibility(View.GONE);// Hide
        btn_get_client_nt.setVisibility(View.GONE);// Hide
        close_green.setVisibility(View.INVISIBLE);
      }

    }
    btn_get_service_nt.setText(R.string.modify_article);
    // Old rows are cleared only when there are products; with an empty list the section is just
    // hidden.
    if(productos != null && productos.size() > 0){
      selectedServices.removeAllViews();
      parentSelectedServices.setVisibility(View.VISIBLE);
    } else{
      parentSelectedServices.setVisibility(View.GONE);
    }
    // All totals start from zero and the detail list is replaced, so calling this twice gives the
    // same result instead of doubling.
    ticketTotalIGV=0;
    ticketTotal=0;
    ticketSubTotal=0;
    ticketSubTotalAgra=0;
    ticketSubTotalExo = 0;
    ticketSubTotalIna = 0;

    ticketDetDocumentos = new ArrayList<>();
    DetDocumento detDocumento;


    // Line counter, stored as each detail's NroLineaDetalle, starting at 1.
    int cont =0;
    for(Product producto: productos){
      cont ++;
      // Each product becomes a vertical block: a hidden id text, a name row and a
      // price-by-quantity row, with margins given in pixels.
      LayoutParent = new LinearLayout(this);
      LayoutParent.setOrientation(LinearLayout.VERTICAL);
      LinearLayout.LayoutParams linearLayoutMediumVertical = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT
      );

      LayoutParent.setLayoutParams(linearLayoutMediumVertical);

      // The product id is kept in a hidden TextView with each row.
      TextView codigoBarra = new TextView(this);
      codigoBarra.setText(""+producto.getIdTnProdServicio());
      codigoBarra.setVisibility(View.GONE);
      LayoutParent.addView(codigoBarra);


      LinearLayout horizontalLayoutPrimary = new LinearLayout(this);
      horizontalLayoutPrimary.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams hlp = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT
      );
      hlp.setMargins(64, 16, 0, 16);
      horizontalLayoutPrimary.setLayoutParams(hlp);

      LayoutParent.addView(horizontalLayoutPrimary);
      LinearLayout horizontalLayoutPrimary9 = new LinearLayout(this);
      horizontalLayoutPrimary9.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams hlp9 = new LinearLayout.LayoutParams(
          0,
          LinearLayout.LayoutParams.WRAP_CONTENT
      );
      // Weights 0.9 and 0.1 split the name row, and 0.7 and 0.3 split the price row, so the name
      // and the line amount take most of the width.
      hlp9.weight = 0.9f;
      horizontalLayoutPrimary9.setLayoutParams(hlp9);

      horizontalLayoutPrimary.addView(horizontalLayoutPrimary9);

      TextView sName = new TextView(this);
      sName.setTextSize(14);
      sName.setGravity(Gravity.RIGHT);
      sName.setTypeface(sName.getTypeface(), Typeface.BOLD);
      sName.setTextColor(getResources().getColor(R.color.black) );
      sName.setText(producto.getNombre());

      // These stay at 0 if parsing fails, so a line whose price can't be read adds nothing to the
      // totals and is sent with zero prices.
      double precioNetoSinIGV = 0;
      double IGV = 0;
      double valorVentaUnidad = 0;
      double totalVentaItem = 0;
      double cantidad = 0;

      try {
        // The unit price including tax is truncated to two decimals before use, e.g. 11.809 is
        // taken as 11.80.
        precioNetoSinIGV = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(producto.getPrecio()));
        // Unit value without tax, used without truncation.
        valorVentaUnidad = Util.toNumberFormatEnglish(producto.getPrecioSinIgv().toString());
        cantidad = producto.getQuantity();

        // Only "gra" carries tax. For "gra" with price 11.80, value 10.00 and quantity 2: total
        // 20.00, tax 23.6 - 20.0 = 3.6. "exo" and "ina" add only their value to their own
        // subtotal; any other category adds nothing to any total.
        if(producto.getCategoriaProducto().equals("gra")){
          totalVentaItem = Double.parseDouble(formatRoudingTwoDecimal.format(valorVentaUnidad * cantidad));
          ticketSubTotalAgra += totalVentaItem; // valor venta bruto total
          IGV = (Double.parseDouble(formatRoudingTwoDecimal.format(precioNetoSinIGV*cantidad)) - Double.parseDouble(formatRoudingTwoDecimal.format(valorVentaUnidad*cantidad))); // igv
        }else if(producto.getCategoriaProducto().equals("exo")){
          IGV = 0;
          totalVentaItem = Double.parseDouble(formatRoudingTwoDecimal.format(valorVentaUnidad * cantidad));
          ticketSubTotalExo += totalVentaItem;
        }else if(producto.getCategoriaProducto().equals("ina")){
          IGV = 0;
          totalVentaItem = Double.parseDouble(formatRoudingTwoDecimal.format(valorVentaUnidad * cantidad));
          ticketSubTotalIna += totalVentaItem;
        }
      } catch (ParseException e) {
        Log.e(TAG, "callProducts: ", e);
      }

      horizontalLayoutPrimary9.addView(sName);
      LinearLayout horizontalLayoutPrimary1 = new LinearLayout(this);
      horizontalLayoutPrimary1.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams hlp1 = new LinearLayout.LayoutParams(
          0,
          LinearLayout.LayoutParams.WRAP_CONTENT
      );
      hlp1.weight = 0.1f;
      horizontalLayoutPrimary1.setLayoutParams(hlp1);

      horizontalLayoutPrimary.addView(horizontalLayoutPrimary1);

      LinearLayout horizontalLayoutSecond = new LinearLayout(this);
      horizontalLayoutSecond.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams hl2 = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT
      );
      hl2.setMargins(64, 16, 0, 16);
      horizontalLayoutSecond.setLayoutParams(hl2);
      LayoutParent.addView(horizontalLayoutSecond);

      LinearLayout horizontalLayoutThird = new LinearLayout(this);
      horizontalLayoutThird.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams hl3 = new LinearLayout.LayoutParams(
          0,
          LinearLayout.LayoutParams.WRAP_CONTENT
      );
      hl3.weight = 0.7f;
      horizontalLayoutThird.setLayoutParams(hl3);
      horizontalLayoutSecond.addView(horizontalLayoutThird);

      TextView tvPrecioCantidad = new TextView(this);
      tvPrecioCantidad.setTextSize(14);
      tvPrecioCantidad.setGravity(Gravity.RIGHT);
      tvPrecioCantidad.setTypeface(tvPrecioCantidad.getTypeface(), Typeface.NORMAL);
      tvPrecioCantidad.setTextColor(getResources().getColor(R.color.black));
      // Shows the truncated unit price and the quantity as stored, e.g. "S/ 11.8 x 2.0".
      tvPrecioCantidad.setText(SIMBOLO_MONEDA+" "+formatTruncateTwoDecimal.format(producto.getPrecio())+" x "+producto.getQuantity());
      horizontalLayoutThird.addView(tvPrecioCantidad);

      LinearLayout horizontalLayoutFour = new LinearLayout(this);
      horizontalLayoutFour.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams hl4 = new LinearLayout.LayoutParams(
          0,
          LinearLayout.LayoutParams.WRAP_CONTENT
      );
      hl4.weight = 0.3f;
      horizontalLayoutFour.setLayoutParams(hl4);
      horizontalLayoutSecond.addView(horizontalLayoutFour);

      TextView tvImporteItem = new TextView(this);
      tvImporteItem.setTextSize(14);
      tvImporteItem.setGravity(Gravity.RIGHT);
      tvImporteItem.setTypeface(tvImporteItem.getTypeface(), Typeface.NORMAL);
      tvImporteItem.setTextColor(getResources().getColor(R.color.black));

      // Line amount including tax, rounded half-up and parsed back, so trailing zeros drop: 23.60
      // is shown as "S/ 23.6".
      tvImporteItem.setText(SIMBOLO_MONEDA+" "+Double.parseDouble(formatRoudingTwoDecimal.format(precioNetoSinIGV*cantidad)));
      horizontalLayoutFour.addView(tvImporteItem);

      /*Display actually products*/
      selectedServices.addView(LayoutParent);

      // The running totals are recomputed and rounded on every pass, so after the last product
      // they hold the document totals. With the example line above: subtotal 20.0, tax 3.6, total
      // 23.6.
      ticketTotalIGV+=IGV;// sumatoria del igv
      ticketTotal= ticketTotalIGV + ticketSubTotalAgra + ticketSubTotalExo + ticketSubTotalIna;// total qu pagara;
      ticketSubTotal = ticketSubTotalAgra+ticketSubTotalExo+ticketSubTotalIna; // VALOR VENTA BRUTO

      // redondeo

      ticketSubTotal= Double.parseDouble(formatRoudingTwoDecimal.format(ticketSubTotal));
      ticketTotal= Double.parseDouble(formatRoudingTwoDecimal.format(ticketTotal));
      ticketTotalIGV = Double.parseDouble(formatRoudingTwoDecimal.format(ticketTotalIGV));

      // "%.2f" always shows two decimals, so a total of 23.6 is displayed as "23.60".
      String toatlRoundating= String.format(Locale.ENGLISH,"%.2f", ticketTotal, 2);

      sub_nv.setText(""+ ticketSubTotal);
      igv_nv.setText(""+ ticketTotalIGV);
      total_nv.setText(""+toatlRoundating);

      double costo_default_igv = TASA_IGV; // porcentaje igv

      String timeStamp = Long.valueOf(System.currentTimeMillis()/1000).toString();

      // Each line is built with detail id 0 and the document's id string, and keeps the Product
      // object on it.
      detDocumento = new DetDocumento();
      detDocumento.setIdTnDetDocumento(0);
      detDocumento.setNombreItem(producto.getNombre());
      detDocumento.setIdTnDocumento(ticketIdDocument);
      detDocumento.setTnProdServicioIdTnProdServicio(producto.getIdTnProdServicio());
      detDocumento.setCantidadItem(cantidad);
      // The line amount is the value before tax, e.g. 10.00 x 2 = 20.0, while the tax goes
      // separately into ImpuestoIgv.
      double montoitem = Double.parseDouble(formatRoudingTwoDecimal.format(valorVentaUnidad * cantidad));
      detDocumento.setMontoItem(montoitem);
      detDocumento.setTnProdServicioIdTnProdServicioNavigation(producto);

      // Exemption code by category: "gra" gives "10", "exo" "20", "ina" "30", and any other
      // category falls back to "10".
      if(producto.getCategoriaProducto().equals("gra")){
        detDocumento.setIndExe("10");
      }else if(producto.getCategoriaProducto().equals("exo")){
        detDocumento.setIndExe("20");
      }else if(producto.getCategoriaProducto().equals("ina")){
        detDocumento.setIndExe("30");
      }else{
        detDocumento.setIndExe("10");
      }
      // Every line gets the same tax type code, whatever its category.
      detDocumento.setCodigoTipoIgv("1000");
      detDocumento.setPrcItem(precioNetoSinIGV);
      detDocumento.setPrcItemSinIgv(valorVentaUnidad);
      detDocumento.setNroLineaDetalle(cont);
      detDocumento.setTasaIgv(costo_default_igv);
      detDocumento.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(IGV)));
      detDocumento.setSyncAt(timeStamp);
      detDocumento.setCategoriaProducto(producto.getCategoriaProducto());

      ticketDetDocumentos.add(detDocumento);
    }

    // For a document being edited, the paid and owed fields show the stored amounts, not the new
    // total.
    if(ticketIsCreate){
      edit_paied_onaccount.setText("" +  ticketTotal);
    }else{
      edit_paied_onaccount.setText("" +  ticketPaied);
      edit_debe_nt.setText("" +  ticketDebe);
    }
  }






  /**
   * Dialog for a suspended account: the first button opens a chat message with support, and the
   * second has an empty handler.
   */
  public void mensajeError(String mensaje){
    Mensaje.DialogSuspendidoPago(this, mensaje, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        prepararMensajeWsp();
      }
    }, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
      }
    });

  }
  /**
   * If the com.whatsapp package is installed, opens a VIEW intent to a send URL that holds the
   * support number from DatosPersistentes and a text containing the business RUC. Otherwise it
   * shows a toast.
   */
  private void prepararMensajeWsp(){
    // The text is added to the URL as written, spaces included, and Uri.parse does not encode it.
    String msj = "Hola Emisor.example soy el cliente con el RUC " + environment.getRuc() + " tengo un problema con mi plan ";
    if (appInstaledOrNot("com.whatsapp")) {
      Intent sendIntent = new Intent("android.intent.action.VIEW");
      String url = "http://api.whatsapp.com/send?phone="+ DatosPersistentes.UI.NUMERO_TELEFONICO_WSP +"&text=" + msj;
      sendIntent.setData(Uri.parse(url));
      startActivity(sendIntent);
    } else {
      Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
    }
  }
  /**
   * Checks whether a package is installed: getPackageInfo throws NameNotFoundException when it
   * isn't, and that maps to false.
   */
  private boolean appInstaledOrNot(String packageName) {
    PackageManager pm = getPackageManager();
    boolean app_installed;
    try {
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      app_installed = true;
    }
    catch (PackageManager.NameNotFoundException e) {
      app_installed = false;
    }
    return app_installed;
  }

  /**
   * Shown when the error body mentions "desafiliada": one button opens a reactivation chat message
   * and the other tries a phone call.
   */
  public void mensajeReactivar(){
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
   * Same flow as prepararMensajeWsp, with text asking to reactivate the electronic invoicing
   * service.
   */
  private void prepararMensajeWspReactivar(){
    String msj = "Hola Emisor.example soy el cliente con RUC " + environment.getRuc() + " quiero reactivar mi servicio de Facturación electronica ";
    if (appInstaledOrNot("com.whatsapp")) {
      Intent sendIntent = new Intent("android.intent.action.VIEW");
      String url = "http://api.whatsapp.com/send?phone="+ DatosPersistentes.UI.NUMERO_TELEFONICO_WSP +"&text=" + msj;
      sendIntent.setData(Uri.parse(url));
      startActivity(sendIntent);
    } else {
      Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
    }
  }


  /**
   * Shown when the error body mentions "preafiliacion"; both options reach support, by chat
   * message or by call.
   */
  public void mensajePreafiliacion(){
    Mensaje.DialogSuspendido(this, "Aún no tiene permitido emitir comprobantes.Contacte con soporte", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        prepararMensajeWspPreafiliacion();
      }
    }, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        prepararLlamada();
      }
    });
  }
  /**
   * Same flow as prepararMensajeWsp, with text saying the app does not yet allow issuing
   * documents.
   */
  private void prepararMensajeWspPreafiliacion(){
    String msj = "Hola Emisor.example soy el cliente con RUC " + environment.getRuc() + " la aplicacion me dice que aun no puedo emitir comprobantes ";
    if (appInstaledOrNot("com.whatsapp")) {
      Intent sendIntent = new Intent("android.intent.action.VIEW");
      String url = "http://api.whatsapp.com/send?phone="+ DatosPersistentes.UI.NUMERO_TELEFONICO_WSP +"&text=" + msj;
      sendIntent.setData(Uri.parse(url));
      startActivity(sendIntent);
    } else {
      Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Shown when the error body contains "emitir", with the server's message as the dialog text.
   */
  public void mensajeErrorInactivo(String mensaje){
    Mensaje.DialogSuspendido(this, mensaje, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        prepararMensajeWspInactivo();
      }
    }, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        prepararLlamada();
      }
    });

  }
  /**
   * ACTION_CALL dials directly and needs CALL_PHONE. Without that permission the method returns
   * without asking for it, so the option does nothing.
   */
  private void prepararLlamada(){
    Intent intent = new Intent(Intent.ACTION_CALL);
    intent.setData(Uri.parse("tel:"+ DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    startActivity(intent);
  }
  /**
   * Sends the same text as prepararMensajeWspPreafiliacion, through the same chat flow.
   */
  private void prepararMensajeWspInactivo(){
    String msj = "Hola Emisor.example soy el cliente con RUC " + environment.getRuc() + " la aplicacion me dice que aun no puedo emitir comprobantes ";
    if (appInstaledOrNot("com.whatsapp")) {
      Intent sendIntent = new Intent("android.intent.action.VIEW");
      String url = "http://api.whatsapp.com/send?phone="+ DatosPersistentes.UI.NUMERO_TELEFONICO_WSP +"&text=" + msj;
      sendIntent.setData(Uri.parse(url));
      startActivity(sendIntent);
    } else {
        Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
    }
  }

  // Getting Count of Days between two dates
  @Override
  public String getCountOfDays(String createdDateString, String expireDateString) {
    // Both strings are parsed as dd/MM/yyyy. DateFormat.parse may stop before the end of the text,
    // so a trailing time part is ignored. The pattern uses the default locale, while the caller
    // formats with SimpleDateFormat's default locale too.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    Date createdConvertedDate = null, expireCovertedDate = null, todayWithZeroTime = null;
    try {
      // If either string fails to parse, a date stays null and the comparisons below throw. In the
      // resend click that lands in its catch and shows the failure toast.
      createdConvertedDate = dateFormat.parse(createdDateString);
      expireCovertedDate = dateFormat.parse(expireDateString);

      Date today = new Date();

      // Today is formatted and parsed again to get midnight, so it compares with the parsed dates
      // by calendar day.
      todayWithZeroTime = dateFormat.parse(dateFormat.format(today));
    } catch (ParseException e) {
      e.printStackTrace();
    }

    int cYear = 0, cMonth = 0, cDay = 0;

    // The later of the first date and today is used as the start. The resend passes the current
    // time here, which is never after today's midnight date, so it counts from today.
    if (createdConvertedDate.after(todayWithZeroTime)) {
      Calendar cCal = Calendar.getInstance();
      cCal.setTime(createdConvertedDate);
      cYear = cCal.get(Calendar.YEAR);
      cMonth = cCal.get(Calendar.MONTH);
      cDay = cCal.get(Calendar.DAY_OF_MONTH);

    } else {
      Calendar cCal = Calendar.getInstance();
      cCal.setTime(todayWithZeroTime);
      cYear = cCal.get(Calendar.YEAR);
      cMonth = cCal.get(Calendar.MONTH);
      cDay = cCal.get(Calendar.DAY_OF_MONTH);
    }

    // Only year, month and day are copied into cleared calendars, so both sides sit at midnight
    // and hours don't affect the count.
    Calendar eCal = Calendar.getInstance();
    eCal.setTime(expireCovertedDate);

    int eYear = eCal.get(Calendar.YEAR);
    int eMonth = eCal.get(Calendar.MONTH);
    int eDay = eCal.get(Calendar.DAY_OF_MONTH);

    Calendar date1 = Calendar.getInstance();
    Calendar date2 = Calendar.getInstance();

    date1.clear();
    date1.set(cYear, cMonth, cDay);
    date2.clear();
    date2.set(eYear, eMonth, eDay);

    // Count in Days
    long diff = date1.getTimeInMillis() - date2.getTimeInMillis();
    // Milliseconds are divided by one day's length and cast to int, which truncates toward zero. A
    // date three days before the start gives 3, and one day after gives -1.
    float dayCount = (float) diff / (24 * 60 * 60 * 1000);
    return ("" + (int) dayCount);
  }


  public void decuentoProducto(View view){

  }



}
