/*
 * Holds the backend URLs as constants, each built by appending a relative path to BASE_URL while
 * the class initializes. BASE_URL is read once from the ticketea.api.url system property, so
 * setting that property after the class has loaded changes none of these values. Braced segments
 * are placeholders the caller fills before sending, and the name used must match the braces
 * exactly. The RUC/DNI lookup, the security token and the PIN calls read their own properties
 * instead, falling back to paths under BASE_URL.
 */
package com.talnetec.ticketea.service;

/**
 * URLs of the backend calls. Every one is built on BASE_URL, a setting that runs and tests point
 * at the backend on this machine. A {name} is filled by addPathParameter("name", ...).
 */
public class ApiEndPoint {

    /**
     * The default ends with a slash, so every path below is written without a leading one; a value
     * set in ticketea.api.url needs a trailing slash too, or a value ending in api would turn
     * signup into apisignup.
     */
    public static final String BASE_URL = System.getProperty("ticketea.api.url", "http://127.0.0.1:8086/api/");

    // Sign-in, sign-up and business data
    public static final String POST_SIGNIN_EMAIL = BASE_URL + "signin/email/{email}";
    /**
     * Begins like POST_SIGNIN_EMAIL; only the extra email segment tells the two paths apart.
     */
    public static final String POST_SIGNIN = BASE_URL + "signin/{email}";
    public static final String POST_SIGNUP = BASE_URL + "signup";
    public static final String POST_SIGNUP_VERIFY = BASE_URL + "signup/verify";
    public static final String PUT_COMPLETED = BASE_URL + "signup/completed/{id}";
    public static final String GET_ENVIO_EMAIL = BASE_URL + "password/email/{email}";
    public static final String GET_NEGOCIO = BASE_URL + "negocio/{idNegocio}";
    /**
     * Three placeholders in order: business, user, then device code; PUT_NEGOCIO_GIRO takes the
     * same three after its giro segment.
     */
    public static final String PUT_NEGOCIO = BASE_URL + "negocio/{idNegocio}/{idUsuario}/{codDispositivo}";
    public static final String PUT_NEGOCIO_GIRO = BASE_URL + "negocio/giro/{idNegocio}/{idUsuario}/{codDispositivo}";
    public static final String INFO_NEGOCIO = BASE_URL + "negocio/info/{id}";
    public static final String PUT_LOGOS = BASE_URL + "negocio/logos/{idNegocio}";

    // Sync
    public static final String POST_SYNC = BASE_URL + "sync/{id}/{timestamp}";
    /**
     * POST_SYNC and both tienda variants take the same {id}/{timestamp} pair after different
     * prefixes.
     */
    public static final String POST_SYNC_TIENDA = BASE_URL + "sync/tienda/{id}/{timestamp}";
    public static final String POST_SYNC_TIENDA_DETALLE = BASE_URL + "sync/tienda/detalle/{id}/{timestamp}";
    public static final String SYNC_TIENDAS = BASE_URL + "sync/tiendas/{idNegocio}";

    // Documents, voids and instalments
    public static final String POST_DOCUMENT = BASE_URL + "documento/{id}";
    public static final String POST_DOCUMENT_ORDEN = BASE_URL + "documento/orden/{id}/{idOperacion}";
    public static final String LISTA_SENT_DOCUMENTOS = BASE_URL + "documentos/pendientes/{idUsuario}";
    public static final String VERIFICAR_SENT_DOCUMENTOS = BASE_URL + "documentos/verificar/{idUsuario}";
    public static final String GET_ZONA_HORARIA = BASE_URL + "zonahoraria";
    public static final String POST_ANULACION = BASE_URL + "anulacion/{id}";
    public static final String ANULACIONES_SINCRONIZADAS = BASE_URL + "anulaciones/sincronizadas/{idNegocio}";
    public static final String LIST_ANULACIONES_SINCRONIZADAS = BASE_URL + "anulaciones/lista/{idNegocio}";
    public static final String LOAD_DOC_CUOTA = BASE_URL + "cuotas/{idDoc}";
    public static final String UPDATE_DOC_CUOTA = BASE_URL + "cuotas/actualizar/{idDoc}";
    /**
     * No placeholder, so nothing about the instalment goes in this path.
     */
    public static final String PAGAR_CUOTA = BASE_URL + "cuotas/pagar";
    public static final String PAGAR_TODAS_CUOTAS = BASE_URL + "cuotas/pagartodas/{idDoc}";

    // Clients, providers, products and expenses
    public static final String POST_CLIENT = BASE_URL + "cliente/{id}";
    /**
     * Owner first, then the record: PUT_PROVIDER and PUT_GASTOS follow the same two-placeholder
     * order.
     */
    public static final String PUT_CLIENT = BASE_URL + "cliente/{id}/{idClient}";
    public static final String POST_PROVIDER = BASE_URL + "proveedor/{id}";
    public static final String PUT_PROVIDER = BASE_URL + "proveedor/{id}/{idProvider}";
    /**
     * Both product write paths end in {idUsuario}; in PUT_PRODUCT it follows the product id.
     */
    public static final String POST_PRODUCT = BASE_URL + "producto/{id}/{idUsuario}";
    public static final String PUT_PRODUCT = BASE_URL + "producto/{id}/{idProduct}/{idUsuario}";
    public static final String GET_PRODUCT = BASE_URL + "productos/{id}";
    /**
     * Same shape as GET_PRODUCT but with the singular producto segment.
     */
    public static final String DELETE_PRODUCT_ID = BASE_URL + "producto/{id}";
    public static final String GET_HISTORIAL_PRODUCTO = BASE_URL + "producto/historial/{idProducto}";
    /**
     * Two placeholders select one product; the variant below drops {idProducto} and takes only the
     * business.
     */
    public static final String LOAD_CODIGO_PRODUCTO_SUNAT = BASE_URL + "producto/codsunat/{idNegocio}/{idProducto}";
    public static final String LOAD_CODIGO_PRODUCTO_SUNAT_NEGOCIO = BASE_URL + "producto/codsunat/{idNegocio}";
    public static final String POST_GASTOS = BASE_URL + "gastos/{id}";
    public static final String PUT_GASTOS = BASE_URL + "gastos/{id}/{idGastos}";

    // Quotes and guías
    public static final String REGISTRAR_COTIZACION = BASE_URL + "cotizacion/{id}";
    /**
     * Same shape as REGISTRAR_COTIZACION, but the placeholder is named idCotizacion, so filling
     * "id" leaves it in place.
     */
    public static final String ACTUALIZAR_COTIZACION = BASE_URL + "cotizacion/{idCotizacion}";
    public static final String ELIMINAR_COTIZACION = BASE_URL + "cotizacion/eliminar/{idCotizacion}";
    public static final String LISTAR_DETCOTIZACION = BASE_URL + "cotizacion/detalle/{id}";
    public static final String POST_GUIA = BASE_URL + "guia/{id}";
    public static final String LOAD_GUIAS = BASE_URL + "guias/{id}";

    // Sellers and device sessions
    public static final String GET_USERS_VENDEDOR = BASE_URL + "vendedores/{idnegocio}";
    /**
     * The vendedor paths spell the placeholder {idnegocio} all lower case, unlike {idNegocio}
     * elsewhere, and the name used to fill it must match that spelling.
     */
    public static final String GET_USUARIOS_TIENDAS_VENDEDOR = BASE_URL + "vendedores/tiendas/{idnegocio}";
    public static final String GET_USERS_CREATE_VENDEDOR = BASE_URL + "vendedor/{idnegocio}";
    /**
     * Same path as GET_USERS_CREATE_VENDEDOR; the two constants differ only in name.
     */
    public static final String PUT_USERS_UPDATE_VENDEDOR = BASE_URL + "vendedor/{idnegocio}";
    public static final String GET_USERS_ELIMINAR_VENDEDOR = BASE_URL + "vendedor/eliminar/{idnegocio}/{idUsuario}";
    public static final String CREAR_SESION = BASE_URL + "sesion/{id}";
    /**
     * The session paths put the device code before the user id.
     */
    public static final String CERRAR_SESION = BASE_URL + "sesion/cerrar/{codDispositivo}/{idUsuario}";
    public static final String BLOQUEAR_SESION = BASE_URL + "sesion/bloquear/{codDispositivo}/{idUsuario}";
    public static final String DESBLOQUEAR_SESION = BASE_URL + "sesion/desbloquear/{codDispositivo}/{idUsuario}";
    /** The device sessions of a business (MisDispositivosActivity). */
    public static final String LISTA_SESIONES = BASE_URL + "sesiones/{idNegocio}";

    // Plans, affiliation and payments
    public static final String CONSULTA_PLANES = BASE_URL + "planes/{idNegocio}";
    public static final String CREATE_PLAN_BASICO = BASE_URL + "plan/basico/{id}";
    public static final String CREAR_PLAN = BASE_URL + "plan/{id}/{idPlan}";
    public static final String GET_NEGOCIO_PLAN_IDNEGOCIO = BASE_URL + "plan/actual/{idNegocio}/{idUsuario}/{codDispositivo}";
    public static final String PUT_HISTORIAL_PLAN = BASE_URL + "plan/historial/{idNegocio}";
    public static final String CONSULTA_ESTADO_AFILIACION = BASE_URL + "afiliacion/estado/{idNegocio}";
    public static final String CONSULTA_ESTADO = BASE_URL + "afiliacion/consulta/{idNegocio}";
    public static final String ACTUALIZAR_PASO = BASE_URL + "afiliacion/paso/{id}/{idPaso}/{idUsuario}";
    public static final String ACTIVAR_SUNAT = BASE_URL + "afiliacion/sunat/{id}/{idPaso}/{idUsuario}";
    /**
     * ENVIAR_DATOS and ENVIAR_PAGO take four placeholders, with {idPlan} between the step and the
     * user.
     */
    public static final String ENVIAR_DATOS = BASE_URL + "afiliacion/datos/{id}/{idPaso}/{idPlan}/{idUsuario}";
    public static final String ENVIAR_PAGO = BASE_URL + "afiliacion/pago/{id}/{idPaso}/{idPlan}/{idUsuario}";
    public static final String ENVIAR_ALTA_SUNAT = BASE_URL + "afiliacion/altasunat/{id}";
    public static final String SEND_END_AFILIACION = BASE_URL + "afiliacion/fin/{id}/{idContacto}/{codigover}";
    public static final String CONTACTO_VENDEDOR = BASE_URL + "afiliacion/vendedor/{codigo}";
    public static final String VALIDATE_CODIGO_CANJE = BASE_URL + "promocion/codigo/{codigoPromo}";
    public static final String GUARDAR_BENEFICIARIO_PROMOCION = BASE_URL + "promocion/beneficiario";
    /**
     * These pago paths carry no placeholders; CONSULTA_PAGO_MENSUAL below shares the pago/mensual
     * prefix with PAGO_MENSUAL and adds the business id and the RUC.
     */
    public static final String PAGO_AFILIACION = BASE_URL + "pago/afiliacion";
    public static final String PAGO_EFECTIVO = BASE_URL + "pago/efectivo";
    public static final String PAGO_MENSUAL = BASE_URL + "pago/mensual";
    public static final String CONSULTA_PAGO_MENSUAL = BASE_URL + "pago/mensual/{idNegocio}/{ruc}";
    public static final String REGISTRAR_ERROR_TRANSACCION = BASE_URL + "pago/error";

    // Pago link
    public static final String AFILIAR_PAGOLINK = BASE_URL + "pagolink/afiliar/{idUsuario}/{flgpagolink}/{codDispositivo}";
    public static final String REGISTRARCUENTA_PAGOLINK = BASE_URL + "pagolink/cuenta/{idUsuario}";
    public static final String REGISTRAROPERACION_PAGOLINK = BASE_URL + "pagolink/operacion/{idUsuario}";
    public static final String GETLISTAPAGOLINK = BASE_URL + "pagolink/lista/{idUsuario}";
    public static final String GETESTADOOPERACION_PAGOLINK = BASE_URL + "pagolink/estado/{idUsuario}/{idOperacion}";

    // Accountant and reports
    public static final String CONSULTA_CONTADOR = BASE_URL + "contador/{idNegocio}";
    public static final String CONSULTA_INFO_CONTADOR = BASE_URL + "contador/{idNegocio}";
    /**
     * The placeholder is {año} with an ñ, and the name used to fill it must contain the same
     * character.
     */
    public static final String CONSULTA_INFO_REPORTE_MENSUAL = BASE_URL + "reporte/mensual/{idNegocio}/{año}";
    public static final String CONSULTA_INFO_DETALLE_REPORTE_MENSUAL = BASE_URL + "reporte/detalle/{idMes}";
    // Plan check before the digital report and the receipts (VerificarPlanPresenter): "OK" or why not
    public static final String VERIFICAR_PLAN = BASE_URL + "plan/verificar/{idNegocio}";

    // RUC/DNI lookup (an outside service; the setting ticketea.consulta.url points it at the backend stand-in)
    public static final String CONSULTA_RUC_DNI = System.getProperty("ticketea.consulta.url", BASE_URL + "ruc/api/v1/consultas");

    // Outside services of the plans part: VisaNet's security token, the PIN service (sendpin on two
    // hosts, verifypin). The settings ticketea.visanet.url and ticketea.pin.url point them at the
    // backend stand-in.
    public static final String VISANET_SECURITY = System.getProperty("ticketea.visanet.url", BASE_URL + "visanet/") + "api.security/v1/security";
    /**
     * The ticketea.pin.url value is used as a prefix, so it must end with a slash; by default this
     * resolves to BASE_URL followed by pin/2fa/sendpin.
     */
    public static final String PIN_SEND = System.getProperty("ticketea.pin.url", BASE_URL + "pin/") + "2fa/sendpin";
    /**
     * Reads the same property as PIN_SEND, so both PIN calls resolve against one prefix.
     */
    public static final String PIN_VERIFY = System.getProperty("ticketea.pin.url", BASE_URL + "pin/") + "2fa/verifypin";
}
