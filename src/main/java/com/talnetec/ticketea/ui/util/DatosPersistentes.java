/*
 * Holds screen-to-screen data for the app as public static fields of the nested UI class, so any
 * code in the process reads and writes one shared copy without passing objects along. Fields are
 * plain statics with no synchronization or access methods, and their values last only in memory
 * while the class stays loaded. Most fields start at the Java defaults (zero, false or null),
 * while a few strings start at "" or "0". Iniciar resets four fields; every other field keeps
 * whatever the last screen stored until some code overwrites it.
 */
package com.talnetec.ticketea.ui.util;

import com.talnetec.ticketea.codProdSunat.GiroComercialDto;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Guia;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.OperacionPagoLink;
import com.talnetec.ticketea.model.ReglasPlan;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.PlanDto;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.ResponsePlanesDto;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.BeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.cuotas.dominio.CuotasDto;
import com.talnetec.ticketea.ui.activities.productotemporal.dominio.ProductoTemporalDto;
import com.talnetec.ticketea.ui.activities.reporteGeneral.modelo.ReporteSemanalDto;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.dominio.ReporteDetAnualDto;
import com.talnetec.ticketea.ui.activities.sucursales.dominio.modelo.SucursalDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The outer class has no members of its own; all state sits in the static nested class UI.
 */
public class DatosPersistentes {

    /**
     * Datos generales de la interfaz de usuario */
    public static class UI{
        /**
         * Starts as an empty string rather than null, so reading it before any assignment gives
         * "".
         */
        public static String SUCCESS_JSON ="";
        public static int CONSULTA_AFILPAGOLINK ;
        public static  double PAGO_EFECTIVO ;
        public static  int RECARGADESDESNACK  ;
        public static  int TIENE_PROMOCION ;
        public static int ID_TNPROMOCION ;
        public static double PAGO_PLAN ;
        public static double PAGO_XPROMOCION ;
        public static String NOMBRE_PLAN_CONTRATAR = "" ;
        public static String CATALOGO_PLANES_SHOW ;
        /**
         * Object fields such as this one start null until some code assigns them, so readers must
         * handle null.
         */
        public static PlanDto Plan;
        public static GiroComercialDto itemGiro;
        public static int CANT_MAX_DOCUMENTOS;
        /**
         * Several flags and ids here are stored as numeric text starting at "0", so callers
         * compare them by string content.
         */
        public static String CHANNEL = "0" ;
        public static int VistaFragmento ;
        public static String PANTALLA_FORMASPAGO = "" ;
        public static String FRAGMENT_PLANACTIVITY = "" ;
        /**
         * Lists and ArrayLists in this class are never created here; they stay null until some
         * code assigns one.
         */
        public static List<ReglasPlan> REGLAS_PLAN ;
        public static String FORMAS_PAGO_PLAN_ACTUAL = "0" ;
        public static int MENU_PLAN ;
        /**
         * Explicitly 0.00, the same value an unassigned double field gets, like CUOTA_ACTIVACION
         * below.
         */
        public static double CUOTA_INICIAL = 0.00;
        public static double CUOTA_ACTIVACION ;
        public static String FECHA_ACTUAL ="";
        public static int PLAN_BASICO_CONTRATAR;
        public static String nombrePlanContratar;
        public static String indicadorPlan;
        public static Negocio ItemNegocio;
        public static int planContratar;
        public static boolean ESTADO_NEGOCIO;
        public static DetDocumento detDocumento;
        public static String TIPO_MEDIO_PAGO;
        public static int TIPO_PANTALLA_PAGO;
        public static double MONTO_TOTAL_PLAN;
        public static int ALTA_SUNAT ;
        public static ArrayList<TiendaDto> tiendas;
        public static String idTiendaPrincipal = "0" ;
        public static String codVendedor;
        public static String idTiendaVendedor = "0" ;
        public static int ID_RPT_DET_MENSUAL ;
        public static int VER_PLAN ;
        public static ArrayList<ProductoTemporalDto> ArrayProductosTemporales ;
        public static int SHARE_DOWNLOAD_FILE ;
        public static Guia xguia;
        public static String direccionContacto;
        public static int HIDE ;
        public static String numeroVendedor;
        public static String nombre_vendedor_lista;
        public static String idContacto;
        public static String nombreContacto;
        public static String numeroTelefonico;
        public static double TOTAL_FACTURA ;
        public static String NUMERO_TELEFONICO_WSP = "+51900000000" ;
        public static String NUMERO_TELEFONICO_LLAMADA = "010000000" ;
        public static String NOMBRE_ARCHIVO_AWS;
        public static int VIEW_PAGO_LINK ;
        public static String TIPO_MONEDA_CUOTAS;
        public static double TOTAL_PAGO_LINK ;
        public static double TOTAL_PENDIENTE ;
        public static int TIPO_ARTEFACTO ;
        public static int FORMAS_PAGO_W  ;
        /**
         * Starts at 0, and Iniciar sets it back to 0.
         */
        public static int recibosEmitidos = 0 ;
        public static int PINVENDEDOR ;
        public static String PAGO_MENSUAL_RESPUESTA ;
        public static ReporteSemanalDto rptSemanal ;
        public static String EMAIL_VERIFYD = "0" ;
        public static int TIPO_VISTA  ;
        public static String YEAR_BUCKET  ;
        public static String MES_BUCKET  ;
        public static int REFRESH_DOCUMENTS  ;
        public static Documento DOC_RETRIEVE_CUOTAS;
        public static String appId  ;
        public static ResponsePlanesDto responsePlanesDto ;
        public static TiendaDto tiendaDto ;
        public static List<CuotasDto> DOC_FRACCIONES ;
        public static List<Cuotas> cuotasList ;
        public static PagoMensualDto PagoMensualDto ;
        public static int idPasoAf  ;
        /**
         * The explicit null matches the default that ItemActualizarCotizacion and ItemCotizacion
         * get without an initializer.
         */
        public static Cotizacion ItemContizacionConvert  = null ;
        public static Cotizacion ItemActualizarCotizacion  ;

        public static  String URL_PAGO_LINK  = "" ;
        public static OperacionPagoLink ItemPagoLink;
        public static List<ReporteDetAnualDto> REPORTE_DET_ANUAL  ;
        public static SucursalDto sucursalDto;

        public static BeneficiariosPromocionDto BeneficiariosPromocionDto;
        /**
         * These Calendar fields and zfechaDia are not set here, so they stay null until code
         * stores values in them.
         */
        public static Calendar zcalendar;
        public static Calendar zcal1;
        public static Calendar zcal2;
        public static String zfechaDia;
        public static Cotizacion ItemCotizacion;
        /**
         * Resets only recibosEmitidos, sucursalDto, CATALOGO_PLANES_SHOW and codVendedor;
         * CATALOGO_PLANES_SHOW and codVendedor start null but become "" after this runs, so a
         * later read gives an empty string, not null.
         */
        public static void  Iniciar(){
             recibosEmitidos = 0 ;
             sucursalDto = null ;
             CATALOGO_PLANES_SHOW = "";
             codVendedor ="" ;
        }
    }

}
