/*
 * Runs the network calls of an affiliation flow on behalf of a view. Each public method turns a
 * loading indicator on, sends one asynchronous HTTP request through AndroidNetworking, and in the
 * listener turns the indicator off before passing the parsed result or an error text to the
 * matching view method. The requests look up a seller code, generate a PIN, read and advance
 * affiliation steps, send a message, fetch a security token, create card and cash payments and
 * plans, and handle promo codes, beneficiaries and transaction error logs. The only shared state
 * is the view and the Environment, which supplies business and user ids; step calls also read a
 * static step id from DatosPersistentes.UI. Three methods replace the library-wide parser factory,
 * which then applies to every later request.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.util.Base64;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.EnviarDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ErroTransaccionDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.MensajeVendedor;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.PagoAfiliacionDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ResponsePromoDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.VendedorDto;
import com.talnetec.ticketea.ui.activities.consultaAfiliacion.dominio.PasosDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.BeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.ResponseBeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.generarPin.EnviarDatosGenerarPin;
import com.talnetec.ticketea.ui.activities.generarPin.GenerarPinDto;
import com.talnetec.ticketea.ui.activities.pagoEfectivoAf.PagoEfectivoDto;
import com.talnetec.ticketea.ui.activities.validacionpin.dominio.PasoAfiliacionDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Implements VendedorMvp.Presenter without keeping per-request state, so several calls can be in
 * flight at once; each one reports only through its own loading, success and error view methods.
 */
public class VendedorPresenter implements VendedorMvp.Presenter{

    /**
     * Receives every loading toggle, result and error message. Nothing in this class detaches it,
     * so a callback that arrives after a request finishes always calls into this reference.
     */
    private VendedorMvp.View mVista;
    /**
     * Read each time a request is built rather than once, so a business or user id changed between
     * calls is what the next request sends.
     */
    private Environment environment;

    /**
     * Stores both collaborators as given without checks; a null view surfaces only when a method
     * first calls it.
     */
    public VendedorPresenter(VendedorMvp.View vista,Environment environment) {
        mVista=vista;
        this.environment = environment;
    }

    /**
     * Looks up a seller with a GET, putting the argument into the {codigo} path placeholder. A
     * parsed non-null VendedorDto goes to showResponseVendedor. A null parse and any request
     * failure both end in the same fixed "cannot validate" message.
     */
    @Override
    public void sendCodeVendedor(String codigo) {

        // The indicator is switched on before the request is queued, and every listener branch
        // switches it off again; a new branch has to do the same or the indicator stays on screen.
        mVista.showloadingCode(true);

        Log.e("SEND CODE ", " "+ApiEndPoint.CONTACTO_VENDEDOR);

        // The x-api-key header value comes from Environment's static accessor. The call is
        // asynchronous, so this method returns before any response arrives.
        AndroidNetworking.get(ApiEndPoint.CONTACTO_VENDEDOR)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("codigo",codigo)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(VendedorDto.class, new ParsedRequestListener<VendedorDto>() {
                    @Override
                    public void onResponse(VendedorDto vendedor) {
                        // A null parse counts as a failure rather than being passed on, so
                        // showResponseVendedor never receives null.
                        if(vendedor!=null){
                            mVista.showloadingCode(false);
                            mVista.showResponseVendedor(vendedor);
                        }else{
                            mVista.showloadingCode(false);
                            mVista.showErrorCode("No se puede validar el código...!");
                        }
                    }
                    // Reached for connection failures and for HTTP error responses alike. Only the
                    // message is logged, and the user always sees the fixed text.
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mVista.showloadingCode(false);
                        mVista.showErrorCode("No se puede validar el código...!");
                    }
                });

    }

    /**
     * Posts the PIN request serialized as JSON, without the x-api-key header that most calls here
     * send. A GenerarPinDto goes to showPinVendedor. The two failure paths use different texts, so
     * "could not send" (empty parse) can be told apart from "could not generate" (request error).
     */
    @Override
    public void generarPin(EnviarDatosGenerarPin mPinInfo) {

        mVista.showLoadingPin(true);

        AndroidNetworking.post(ApiEndPoint.PIN_SEND)
                .addApplicationJsonBody(mPinInfo)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(GenerarPinDto.class, new ParsedRequestListener<GenerarPinDto>() {
            @Override
            public void onResponse(GenerarPinDto generarPin) {

                if(generarPin!=null){
                    mVista.showLoadingPin(false);
                    mVista.showPinVendedor(generarPin);
                }else{
                    mVista.showLoadingPin(false);
                    mVista.onErrorPin("No se puede enviar los datos...!");
                }

            }

            @Override
            public void onError(ANError anError) {
                Log.e("ERROR S "," "+anError.getMessage());
                mVista.showLoadingPin(false);
                mVista.onErrorPin("No se púdo generar el PIN,intentalo nuevamente...!");
            }
        });

    }

    /**
     * Fetches the affiliation status for Environment's business id. The id is turned into a
     * decimal string for the {idNegocio} placeholder, for example 42 becomes "42".
     */
    @Override
    public void LoadPasos() {
        mVista.showLoadingPasos(true);

        Log.e("idNegocio ", " "+environment.getIdNegocio());
        AndroidNetworking.get(ApiEndPoint.CONSULTA_ESTADO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio",""+environment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PasosDto.class, new ParsedRequestListener<PasosDto>() {
                    @Override
                    public void onResponse(PasosDto pasos) {
                        if(pasos!=null){
                            mVista.showLoadingPasos(false);
                            mVista.showResponsePasos(pasos);
                        }else{
                            mVista.showLoadingPasos(false);
                            mVista.showErrorPasos("No se puede enviar los datos...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mVista.showLoadingPasos(false);
                        mVista.showErrorPasos("No se púdo enviar la información...!");
                    }
                });
    }

    /**
     * Posts the message DTO as JSON to a fixed URL written inline instead of an ApiEndPoint
     * constant, with no x-api-key header. A parsed MensajeVendedor goes to
     * showResponseSendMessage.
     */
    @Override
    public void sendMessageVendedor(EnviarDto enviarDto) {
        mVista.showLoadingMessage(true);
        AndroidNetworking.post("https://api.sms-service.example/smssend")
                .addApplicationJsonBody(enviarDto)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(MensajeVendedor.class, new ParsedRequestListener<MensajeVendedor>() {
                    @Override
                    public void onResponse(MensajeVendedor mensajeVendedor) {
                        if(mensajeVendedor!=null){
                            mVista.showLoadingMessage(false);
                            mVista.showResponseSendMessage(mensajeVendedor);
                        }else{
                            mVista.showLoadingMessage(false);
                            mVista.showErrorMessage("No se puede enviar los datos...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mVista.showLoadingMessage(false);
                        mVista.showErrorMessage("No se púdo enviar la información...!");
                    }
                });

    }

    /**
     * Advances the affiliation step with a GET that fills three placeholders: id from
     * Environment's business id, idPaso from DatosPersistentes.UI.idPasoAf, and idUsuario from
     * Environment. The idNegocio argument is only logged and never reaches the URL. No priority is
     * set, so the library default applies.
     */
    @Override
    public void actualizarPaso(int idNegocio) {

        mVista.showLoadingActualizarPaso(true);

        // The step id is a static field read when the request is built, so whatever it holds at
        // that moment is sent. Set it before calling this method.
        Log.e("idPaso"," "+ DatosPersistentes.UI.idPasoAf);
        Log.e("idNegocio"," "+idNegocio);
        Log.e("idUsuario"," "+environment.getIdUsuario());

        Log.e("URI ", ApiEndPoint.ACTUALIZAR_PASO);

        AndroidNetworking.get(ApiEndPoint.ACTUALIZAR_PASO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id",""+environment.getIdNegocio())
                .addPathParameter("idPaso",""+DatosPersistentes.UI.idPasoAf)
                .addPathParameter("idUsuario",""+environment.getIdUsuario())
                .build()
                .getAsObject(PasoAfiliacionDto.class, new ParsedRequestListener<PasoAfiliacionDto>() {
            @Override
            public void onResponse(PasoAfiliacionDto paso) {
                if(paso!=null){
                    mVista.showLoadingActualizarPaso(false);
                    mVista.showActualizarPaso(paso);
                }else{
                    mVista.showLoadingActualizarPaso(false);
                    mVista.showErrorActPasos("No se puede enviar los datos...!");
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("ERROR S "," "+anError.getMessage());
                mVista.showLoadingActualizarPaso(false);
                mVista.showErrorActPasos("No se púdo enviar la información...!");
            }
        });
        
    }

    /**
     * Sends the same request as actualizarPaso with the same three path values, but reports to the
     * card-specific view methods. This lets a card payment screen track its own loading state and
     * result separately.
     */
    @Override
    public void actualizarPasoTarjeta(int idNegocio) {
        mVista.showLoadingActualizarPasoTarjeta(true);

        Log.e("idPaso ACT"," "+ DatosPersistentes.UI.idPasoAf);
        Log.e("idNegocio ACT"," "+idNegocio);
        Log.e("idUsuario ACT"," "+environment.getIdUsuario());

        Log.e("URI ACT", ApiEndPoint.ACTUALIZAR_PASO);

        AndroidNetworking.get(ApiEndPoint.ACTUALIZAR_PASO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id",""+environment.getIdNegocio())
                .addPathParameter("idPaso",""+DatosPersistentes.UI.idPasoAf)
                .addPathParameter("idUsuario",""+environment.getIdUsuario())
                .build()
                .getAsObject(PasoAfiliacionDto.class, new ParsedRequestListener<PasoAfiliacionDto>() {
                    @Override
                    public void onResponse(PasoAfiliacionDto paso) {
                        if(paso!=null){
                            mVista.showLoadingActualizarPasoTarjeta(false);
                            mVista.showActualizarPasoTarjeta(paso);
                        }else{
                            mVista.showLoadingActualizarPasoTarjeta(false);
                            mVista.showErrorActPasosTarjeta("No se puede enviar los datos...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mVista.showLoadingActualizarPasoTarjeta(false);
                        mVista.showErrorActPasosTarjeta("No se púdo enviar la información...!");
                    }
                });
    }

    /**
     * Builds an HTTP Basic Authorization header from the two credentials and posts with no body.
     * The response is read as a raw string, which is the token itself.
     */
    @Override
    public void generarTokenSeguridad(String clientId, String clientSecret) {

        mVista.showLoadingToken(true);

        // The two values are joined as "id:secret". For example "a" and "b" give "a:b", which
        // Base64-encodes to "YTpi", so the header becomes "Basic YTpi".
        String mix = String.format("%s:%s", clientId, clientSecret);
        // NO_WRAP keeps the encoded text on one line, since a line break inside a header value
        // would corrupt it. getBytes uses the platform default charset, which on Android is UTF-8.
        String authHeader = "Basic " + Base64.encodeToString(mix.getBytes(), Base64.NO_WRAP);

        AndroidNetworking.post(ApiEndPoint.VISANET_SECURITY)
                .addHeaders("Authorization", authHeader)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String token) {

                        // Guava's isNullOrEmpty treats both null and "" as failure, so only a
                        // non-empty body reaches showResponseTokenSeguridad.
                        if(!Strings.isNullOrEmpty(token)){
                            mVista.showLoadingToken(false);
                            mVista.showResponseTokenSeguridad(token);
                        }else{
                            mVista.showLoadingToken(false);
                            mVista.onErrorResponseToken("No se pudo obtener el token de seguridad");
                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                        // The error detail is logged along with the message to tell failure kinds
                        // apart in the log.
                        Log.e("ERROR DETAIL  => ", " "+anError.getErrorDetail());
                        Log.e("ERROR MESSAGE => ", " "+anError.getMessage());

                        mVista.showLoadingToken(false);
                        // Unlike most methods here, the library's own error message is shown to
                        // the user instead of a fixed text.
                        mVista.onErrorResponseToken(anError.getMessage());
                    }
                });
    }

    /**
     * Posts the payment DTO as JSON and parses the reply into the same DTO type. A non-null reply
     * goes to showResponsePagoAfiliacion.
     */
    @Override
    public void crearPagoAfiliacion(PagoAfiliacionDto pago) {

        mVista.showLoadingPagoAfiliacion(true);

        Log.e("URL PAGO =>", " "+ApiEndPoint.PAGO_AFILIACION);
        Log.e("PAGO BODY =>"," "+pago.toString());

        AndroidNetworking.post(ApiEndPoint.PAGO_AFILIACION)
                .addApplicationJsonBody(pago)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PagoAfiliacionDto.class, new ParsedRequestListener<PagoAfiliacionDto>() {
                    // This parameter shadows the method's pago argument, so inside the listener
                    // pago is the server's reply, not the object that was sent.
                    @Override
                    public void onResponse(PagoAfiliacionDto pago) {
                        if(pago!=null){
                            mVista.showLoadingPagoAfiliacion(false);
                            mVista.showResponsePagoAfiliacion(pago);
                        }else{
                            mVista.showLoadingPagoAfiliacion(false);
                            mVista.onErrorResponsePagoAfiliacion("No se puede enviar los datos...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mVista.showLoadingPagoAfiliacion(false);
                        // The library message is forwarded unchanged, so its wording depends on
                        // the kind of failure.
                        mVista.onErrorResponsePagoAfiliacion(anError.getMessage());
                    }
                });
    }

    /**
     * Posts the Documento as JSON with two path placeholders: id from Environment's business id
     * and idPlan from the argument. A NegocioPlanResponse goes to showResponseCrearPlan. Here the
     * logging happens before the loading indicator is shown, which does not affect the request.
     */
    @Override
    public void crearPlan(int idPlan,Documento doc) {

        Log.e("ID NEGOCIO ACT", " "+environment.getIdNegocio());
        Log.e("IDPLAN ACT"," "+idPlan);
        Log.e("VendedorPresenter=> ", " "+ApiEndPoint.CREAR_PLAN);


        mVista.showLoadingCrearPlan(true);

        AndroidNetworking.post(ApiEndPoint.CREAR_PLAN)
                 .addHeaders("x-api-key",Environment.getSecretClientId())
                 .addPathParameter("id",""+environment.getIdNegocio())
                 .addPathParameter("idPlan",""+idPlan)
                 .addApplicationJsonBody(doc)
                 .setPriority(Priority.IMMEDIATE)
                 .build()
                 .getAsObject(NegocioPlanResponse.class, new ParsedRequestListener<NegocioPlanResponse>() {
                     @Override
                     public void onResponse(NegocioPlanResponse negocioPlanResponse) {
                        if(negocioPlanResponse !=null){
                            mVista.showLoadingCrearPlan(false);
                            mVista.showResponseCrearPlan(negocioPlanResponse);
                        }else{
                            mVista.showLoadingCrearPlan(false);
                            mVista.showErrorCrearPlan("No se puede enviar los datos...!");
                        }
                     }

                     @Override
                     public void onError(ANError anError) {
                         Log.e("ERROR S "," "+anError.getMessage());
                         mVista.showLoadingCrearPlan(false);
                         mVista.showErrorCrearPlan("No se púdo enviar la información...!");
                     }
                 });
    }

    /**
     * Sends a GET with four placeholders: the three used by actualizarPaso plus idPlan from the
     * argument. The parsed Negocio goes to showResponseActualizarInfo. In this flow
     * showActualizarInfo(boolean) serves as the loading toggle.
     */
    @Override
    public void actualizarInfo(int idPlan) {

        // This boolean call is the loading indicator for this request; it is switched off in every
        // listener branch.
        mVista.showActualizarInfo(true);

        Log.e("idPaso ACT 2"," "+ DatosPersistentes.UI.idPasoAf);
        Log.e("idPlan ACT 2"," "+idPlan);
        Log.e("idUsuario ACT 2"," "+environment.getIdUsuario());

        Log.e("ACTUALIZAR INFO ACT 2", " "+ApiEndPoint.ENVIAR_PAGO);

        AndroidNetworking.get(ApiEndPoint.ENVIAR_PAGO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id",""+environment.getIdNegocio())
                .addPathParameter("idPaso",""+DatosPersistentes.UI.idPasoAf)
                .addPathParameter("idUsuario",""+environment.getIdUsuario())
                .addPathParameter("idPlan",""+idPlan)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
            @Override
            public void onResponse(Negocio negocio) {
                if(negocio!=null){
                    mVista.showActualizarInfo(false);
                    mVista.showResponseActualizarInfo(negocio);
                }else{
                    mVista.showActualizarInfo(false);
                    mVista.showErrorActualizarInfo("No se puede enviar los datos...!");
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("ERROR S "," "+anError.getMessage());
                mVista.showActualizarInfo(false);
                mVista.showErrorActualizarInfo("No se púdo enviar la información...!");
            }
        });

    }

    /**
     * Checks a promo code using its own OkHttp client, attached to this request alone through
     * setOkHttpClient. The parsed ResponsePromoDto goes to showResponsePromo.
     */
    @Override
    public void validateCodePromo(String codigo) {

        mVista.showLoadingValidateCodeProm(true);

        // Connect, read and write timeouts of 120 seconds each mean a stalled server can keep the
        // indicator up for minutes before onError fires.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Log.e("CODIGO PROMOCION => ", " "+ApiEndPoint.VALIDATE_CODIGO_CANJE);

        // Dates in replies are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss; a date field in
        // another format makes parsing fail and lands in onError.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // The parser factory is library-wide, so every request parsed after this, from any class,
        // uses this Gson until something replaces it.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // Logging is switched on globally at basic level and stays on after this request.
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.get(ApiEndPoint.VALIDATE_CODIGO_CANJE)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("codigoPromo","" +codigo)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(ResponsePromoDto.class, new ParsedRequestListener<ResponsePromoDto>() {
                    @Override
                    public void onResponse(ResponsePromoDto promoCanje) {
                        if(promoCanje!=null){
                            mVista.showLoadingValidateCodeProm(false);
                            mVista.showResponsePromo(promoCanje);
                        }else{
                            mVista.showLoadingValidateCodeProm(false);
                            mVista.showErrorResponsePromo("No se pùdo canjear la promociòn,intente nuevamente en unos minutos.");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage()+" - Error Body "+anError.getErrorBody());
                        mVista.showLoadingValidateCodeProm(false);
                        // The server's error body becomes the message the user sees, so its
                        // wording comes from the backend rather than from this class.
                        mVista.showErrorResponsePromo(anError.getErrorBody());
                    }
                });
    }

    /**
     * Posts a beneficiary as JSON with the same 120-second client and the same Gson and logging
     * setup as validateCodePromo. A parsed ResponseBeneficiariosPromocionDto goes to
     * showResponseBeneficiarioPromocion.
     */
    @Override
    public void guardarBeneficiario(BeneficiariosPromocionDto benefeciario) {
        mVista.showLoadingBeneficiarioPromocion(true);

        // A fresh client is built on every call, so no connections or settings carry over between
        // calls of this method.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        Log.e("URL  BENEFICIARIOS =>", " "+ApiEndPoint.GUARDAR_BENEFICIARIO_PROMOCION);

        AndroidNetworking.post(ApiEndPoint.GUARDAR_BENEFICIARIO_PROMOCION)
                .addApplicationJsonBody(benefeciario)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(ResponseBeneficiariosPromocionDto.class, new ParsedRequestListener<ResponseBeneficiariosPromocionDto>() {
                    @Override
                    public void onResponse(ResponseBeneficiariosPromocionDto beneficiario) {
                        if(beneficiario!=null){
                            mVista.showLoadingBeneficiarioPromocion(false);
                            mVista.showResponseBeneficiarioPromocion(beneficiario);
                        }else{
                            mVista.showLoadingBeneficiarioPromocion(false);
                            mVista.showErroResponseBeneficiarioPromocion("No se puede registrar los datos...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR BENEFICIARIO"," "+anError.getMessage());
                        mVista.showLoadingBeneficiarioPromocion(false);
                        // As in validateCodePromo, the raw error body is what the user sees.
                        mVista.showErroResponseBeneficiarioPromocion(anError.getErrorBody());
                    }
                });
    }

    /**
     * Posts a transaction error record as JSON and expects it echoed back as ErroTransaccionDto.
     * It repeats the client, parser factory and logging setup of the two methods above, so calling
     * it also resets the global parser.
     */
    @Override
    public void createLogError(ErroTransaccionDto error) {
        mVista.showLoadingErrorTransaccion(true);

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        AndroidNetworking.post(ApiEndPoint.REGISTRAR_ERROR_TRANSACCION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addApplicationJsonBody(error)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(ErroTransaccionDto.class, new ParsedRequestListener<ErroTransaccionDto>() {
                    @Override
                    public void onResponse(ErroTransaccionDto erroTransaccionDto) {
                        // Both failure paths report through showErrorRespnse: the null case with a
                        // fixed text, and the request-error case with the server's error body.
                        if(erroTransaccionDto!=null){
                            mVista.showLoadingErrorTransaccion(false);
                            mVista.showResponseErrorTransaccion(erroTransaccionDto);
                        }else{
                            mVista.showLoadingErrorTransaccion(false);
                            mVista.showErrorRespnse("Error al registrar el pago,intente nuevamente");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        Log.e("ERROR ", "ERROR AL REGISTRAR LOG TRANSACCION => "+anError.getMessage());
                        mVista.showLoadingErrorTransaccion(false);
                        mVista.showErrorRespnse(anError.getErrorBody());
                    }
                });
    }

    /**
     * Posts a cash payment as JSON using the default client and whatever parser factory is
     * globally set at that moment. If validateCodePromo, guardarBeneficiario or createLogError ran
     * earlier, their date-aware Gson parses this reply too.
     */
    @Override
    public void createPagoEfectivo(PagoEfectivoDto pago) {

        mVista.showLoadingPagoEfectivo(true);
        Log.e("URL PAGO =>", " "+ApiEndPoint.PAGO_EFECTIVO);

        AndroidNetworking.post(ApiEndPoint.PAGO_EFECTIVO)
                .addApplicationJsonBody(pago)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PagoEfectivoDto.class, new ParsedRequestListener<PagoEfectivoDto>() {
                    @Override
                    public void onResponse(PagoEfectivoDto pagoEfectivo) {

                        // A null parse is reported with a fixed "cannot make the payment" text
                        // instead of reaching showResponsePagoEfectivo.
                        if(pagoEfectivo!=null){
                            mVista.showLoadingPagoEfectivo(false);
                            mVista.showResponsePagoEfectivo(pagoEfectivo);
                        }else{
                            mVista.showLoadingPagoEfectivo(false);
                            mVista.showErrorPagoEfectivo("No se puede realizar el pago...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mVista.showLoadingPagoEfectivo(false);
                        // The library's error message is passed straight to the view, as in
                        // crearPagoAfiliacion.
                        mVista.showErrorPagoEfectivo(anError.getMessage());
                    }
                });
    }

}
