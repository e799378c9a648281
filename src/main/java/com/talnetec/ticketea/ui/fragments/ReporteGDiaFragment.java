/*
 * Shows a one-day sales report: on creation it reports the current day, and the filter button
 * opens a date picker whose chosen day is reported through the same preparandoReporteDiario path.
 * Each report turns the day into a millisecond range from its midnight to the next midnight, sums
 * expenses and document totals with raw SQL, lists the day's documents through greenDAO query
 * builders chosen by DatosPersistentes.UI.tiendaDto, and fills the bar chart and the PEN and USD
 * counters. Days with documents are also published to DatosPersistentes.UI, and the card click
 * needs that value before it opens ReporteDiaDetalleActivity.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.DocumentoTienda;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.dao.DocumentoTiendaDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.ReporteDiaDetalleActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

public class ReporteGDiaFragment extends Fragment {

    /**
     * Shows the reported day as dd/MM/yyyy, written only when the day has documents.
     */
    @BindView(R.id.diarioReporteD)
    TextView txtDiarioR;

    /**
     * Count of the day's documents in PEN.
     */
    @BindView(R.id.txtNumVentasD)
    TextView txtNumVentasD;

    /**
     * Sum of MONTO_TOTAL over the day's PEN documents.
     */
    @BindView(R.id.txtTotalD)
    TextView txtTotalDiario;

    /**
     * Holds the "Total (S/)." line, whose amount depends on the PEN sum and on how expenses
     * compare with sales.
     */
    @BindView(R.id.titletotal)
    TextView labelTotalDiario;

    @BindView(R.id.labelmesD)
    TextView labelMesD;

    @BindView(R.id.labelmonedaD)
    TextView labelMonedaD;

    @BindView(R.id.txtMonedasD)
    TextView txtMonedaD;

    @BindView(R.id.labelnumvD)
    TextView labennumvD;

    @BindView(R.id.labeltotalD)
    TextView labeltotalD;

    /**
     * Holds the "Total ($)." line with the USD sum.
     */
    @BindView(R.id.txtMontoTotalDiario)
    TextView txtMontoTotalDiario;

    /**
     * This view, viewAllReporte and the chart are shown together for a day with documents and
     * hidden together otherwise.
     */
    @BindView(R.id.viewReporte)
    View viewRptDiario;

    @BindView(R.id.viewAllReporte)
    View viewAllReporte;

    /**
     * Shown instead of the report views when the day has no documents.
     */
    @BindView(R.id.noRptDiario)
    View viewnoRptDiario;

    @BindView(R.id.chartDiario)
    BarChart mChartDiario;

    /**
     * Opens the date picker through filterDay.
     */
    @BindView(R.id.accion_filtrar)
    FloatingActionButton fabFiltrar;

    /**
     * Opens the day detail screen, but only once DatosPersistentes.UI.zcalendar is set.
     */
    @BindView(R.id.cardview_clickreportediario)
    CardView cardClicKReporteDiario;

    /**
     * Collapsed after a filter click.
     */
    @BindView(R.id.fabmenu)
    FloatingActionsMenu fabmenu;


    /**
     * The USD counterparts of the PEN fields above.
     */
    @BindView(R.id.txtMonedado)
    TextView txtMonedaDolaresD;

    @BindView(R.id.txtNumVentado)
    TextView txtNumVentasDolaresD;

    @BindView(R.id.txtTotald)
    TextView txtTotalDolaresDiario;

    /**
     * Inflated layout, kept so the click handlers can take a Context from it to build intents.
     */
    View rootUi = null;

    /**
     * Fetched again from DatabaseManager on every report, so it is null until the first report
     * runs.
     */
    DatabaseManager dbConnection;



    public ReporteGDiaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but onCreateView still runs again
        // for the new view, so the report goes back to the current day.
        setRetainInstance(true);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

       rootUi = inflater.inflate(R.layout.fragment_reporteg_diario, container, false);
       // Binding must happen before any bound view is used; every call below reads these fields.
       ButterKnife.bind(this,rootUi);


       //INICIANDO CALENDAR PARA REPORTE DIARIO
        Calendar fecha= Calendar.getInstance();
       // HOUR_OF_DAY is set last, so it decides the hour; Calendar uses the most recently set hour
       // field, which gives midnight even in the afternoon.
       fecha.set(Calendar.HOUR,0);
       fecha.set(Calendar.MINUTE,0);
       fecha.set(Calendar.SECOND,0);
       fecha.set(Calendar.MILLISECOND,0);
       fecha.set(Calendar.HOUR_OF_DAY,0);
       //FECHA INICIAL
       Date zfecha=fecha.getTime();
       long fechaInicial=zfecha.getTime();
       // The calendar now holds the next midnight; it is passed on in that state because
       // preparandoReporteDiario steps it back one day for the date label.
       fecha.add(Calendar.DAY_OF_MONTH,1);
       //FECHA FINAL
       long fechaFinal=fecha.getTime().getTime();

        //FONTS
        inyectarControles();
        // Fonts are applied before the report so the texts written by the report use the bound
        // views after setTypeface.
        preparandoReporteDiario(fechaInicial,fechaFinal,fecha,viewnoRptDiario,mChartDiario,viewRptDiario,
                viewAllReporte,txtMontoTotalDiario,
                txtDiarioR,
                txtNumVentasD,
                txtNumVentasDolaresD,
                txtTotalDiario,
                txtTotalDolaresDiario ,
                labelTotalDiario,
                getActivity ());


        // Listeners are attached after the first report so they reuse the same bound views.
        eventoclickReportee();




        return rootUi;
    }

    /**
     * Loads one font from the app assets and applies it to every label and value text, PEN and USD
     * alike.
     */
    private void inyectarControles() {

        Typeface fuente= Typeface.createFromAsset (getActivity().getAssets (),
                "fonts/raleway-semibold.ttf");

        labelTotalDiario.setTypeface (fuente);
        labelMesD.setTypeface (fuente);
        labelMonedaD.setTypeface (fuente);
        labennumvD.setTypeface (fuente);
        labeltotalD.setTypeface (fuente);
        txtDiarioR.setTypeface (fuente);
        txtMonedaD.setTypeface (fuente);
        txtNumVentasD.setTypeface (fuente);
        txtTotalDiario.setTypeface (fuente);
        //DOLARES
        txtMonedaDolaresD.setTypeface (fuente);
        txtNumVentasDolaresD.setTypeface (fuente);
        txtTotalDolaresDiario.setTypeface (fuente);
        txtMontoTotalDiario.setTypeface (fuente);

    }


    /**
     * Wires the filter button to the date picker and the card to the detail screen.
     */
    private void eventoclickReportee() {

        fabFiltrar.setOnClickListener (new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Passes this fragment's bound views and its activity as Context, so the chosen
                // day fills the same widgets as the first report.
                filterDay(getActivity(),viewnoRptDiario,mChartDiario,viewRptDiario,viewAllReporte, txtMontoTotalDiario,
                        txtDiarioR,
                        txtNumVentasD,
                        txtNumVentasDolaresD,
                        txtTotalDiario,
                        txtTotalDolaresDiario ,
                        labelTotalDiario);
                fabmenu.collapse ();
            }
        });

        cardClicKReporteDiario.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // zcalendar is set only by a report of a day with documents; until then the click
                // does nothing.
                if (DatosPersistentes.UI.zcalendar != null) {
                    Intent Intent = new Intent (rootUi.getContext(), ReporteDiaDetalleActivity.class);
                    startActivity(Intent);
                }
            }
        });

    }


    /**
     * Shows a dialog with the stored query calendar and opens the detail screen from its positive
     * button.
     */
    public void alertDialog(){
        AlertDialog.Builder Adialog= new AlertDialog.Builder(getActivity ());
        Adialog.setTitle("LOG TU NEGOCIO PERU ");
        Adialog.setIcon(R.drawable.logo_tunegocio_2);
        // zcalendar must be non-null here, since getTime() is called on it directly.
        Adialog.setMessage("FECHA CALENDAR DE LA CONSULTA "+ DatosPersistentes.UI.zcalendar.getTime());
        Adialog.setPositiveButton("siguiente ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent dasboard = new Intent (rootUi.getContext(), ReporteDiaDetalleActivity.class);
                startActivity(dasboard);

            }
        });


        Adialog.create();
        Adialog.show();
    }

    /**
     * Opens a date picker limited to recent days; the chosen day runs a report into the given
     * views, using mContext both for the dialog and for the chart colors.
     */
    public  void filterDay (final android.content.Context mContext, final View viewnoRptDiario, final BarChart mChartDiario, final View viewRptDiario, final View viewAllReporte, final TextView txtMontoTotalDiario,
                            final TextView txtDiarioR,
                            final TextView txtNumVentasD,
                            final TextView txtNumVentasDolaresD,
                            final TextView txtTotalDiario,
                            final TextView txtTotalDolaresDiario ,
                            final TextView labelTotalDiario)
    {

        // The picker starts on today; year, month and day seed it, with month zero-based like
        // DatePicker.
        Calendar c = Calendar.getInstance (Locale.ENGLISH);
        int year = c.get (Calendar.YEAR);
        int month = c.get (Calendar.MONTH);
        int day = c.get (Calendar.DAY_OF_MONTH);
        long fechamax=c.getTimeInMillis ();
        c.set (Calendar.DAY_OF_MONTH,1);
        c.add (Calendar.MONTH,-1);
        // Only the month and day move, so fechamin keeps the current time of day; if today is the
        // 20th, selectable days run from the 1st of the previous month up to now.
        long fechamin=c.getTimeInMillis ();
        // The listener's year, month and dayOfMonth shadow the outer ones; month is zero-based,
        // matching Calendar.MONTH.
        DatePickerDialog dialog = new DatePickerDialog (mContext, R.style.datepicker, (new DatePickerDialog.OnDateSetListener () {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {


                //FECHA INICIAL
                Calendar fecha= Calendar.getInstance();
                fecha.set(Calendar.YEAR,year);
                fecha.set(Calendar.MONTH,month);
                fecha.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                fecha.set(Calendar.HOUR,0);
                fecha.set(Calendar.MINUTE,0);
                fecha.set(Calendar.SECOND,0);
                fecha.set(Calendar.MILLISECOND,0);
                // As in onCreateView, setting HOUR_OF_DAY last fixes the time at midnight of the
                // chosen day.
                fecha.set(Calendar.HOUR_OF_DAY,0);
                //FECHA INICIAL
                Date zfecha=fecha.getTime();
                long fechaInicial=zfecha.getTime();
                // FECHA FINAL A PARTIR DE UN DIA MAS
                fecha.add(Calendar.DAY_OF_MONTH,+1);
                //FECHA FINAL
                long fechaFinal=fecha.getTime().getTime();


                // fecha is one day past the chosen day here, which preparandoReporteDiario
                // expects.
                preparandoReporteDiario(fechaInicial,fechaFinal,fecha,viewnoRptDiario,mChartDiario,viewRptDiario,viewAllReporte, txtMontoTotalDiario,
                        txtDiarioR,
                        txtNumVentasD,
                        txtNumVentasDolaresD,
                        txtTotalDiario,
                        txtTotalDolaresDiario ,
                        labelTotalDiario,
                        mContext);


            }
        }
        ),year,month,day);
        // Both bounds are in milliseconds, the same unit as c.getTimeInMillis().
        dialog.getDatePicker().setMinDate (fechamin);
        dialog.getDatePicker().setMaxDate (fechamax);
        dialog.show ();
    }

    /**
     * Builds one day's report; fechainicial is inclusive, fechafinal exclusive, and fecha must
     * hold the end day because it is moved back one day before it labels and publishes the report.
     */
    private  void preparandoReporteDiario(long fechainicial, long fechafinal, Calendar fecha, View viewnoRptDiario, BarChart mChartDiario, View viewRptDiario, View viewAllReporte, TextView txtMontoTotalDiario,
                                          TextView txtDiarioR,
                                          TextView txtNumVentasD,
                                          TextView txtNumVentasDolaresD,
                                          TextView txtTotalDiario,
                                          TextView txtTotalDolaresDiario,
                                          TextView labelTotalDiario, Context context) {
        List<DocumentoTienda> lista_cero_item= new ArrayList<> ();
        List<DocumentoTienda> lista_cero_item_NotasCredito= new ArrayList<> ();
          Cursor res_egresos;
        // Fetched with the fragment's own Context, not the context parameter.
        dbConnection = DatabaseManager.getInstance(getContext());

        // Sum of all expenses registered in the range, with no store or business filter.
        res_egresos = dbConnection.daoSession().getDatabase()
                .rawQuery("select sum(MONTO_TOTAL) from TN_Gastos" + " where FECHA_REGISTRO" + " >= " + fechainicial + " "
                        + "and FECHA_REGISTRO" + " < " + fechafinal, new String[] {});

        // Sum of document totals in the range, leaving out documents with status 12 or 13; this is
        // compared with the expense sum further down.
        Cursor res_movimientos = dbConnection.daoSession().getDatabase()
                .rawQuery("select sum(MONTO_TOTAL) from TN_DocumentoTienda" + " where FECHA_REGISTRO" + " >= " + fechainicial + " "
                        + "and FECHA_REGISTRO" + " < " + fechafinal +" and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13", new String[] {});

        // Sums of documents of type 7 and of type 8 in the range.
        Cursor res_movimientos_7 = dbConnection.daoSession().getDatabase()
                .rawQuery("select sum(MONTO_TOTAL) from TN_DocumentoTienda" + " where FECHA_REGISTRO" + " >= " + fechainicial + " "
                        + "and FECHA_REGISTRO" + " < " + fechafinal +" and ID_TN_TIPO_DOCUMENTO =7" , new String[] {});



        Cursor res_movimientos_8 = dbConnection.daoSession().getDatabase()
                .rawQuery("select sum(MONTO_TOTAL) from TN_DocumentoTienda" + " where FECHA_REGISTRO" + " >= " + fechainicial + " "
                        + "and FECHA_REGISTRO" + " < " + fechafinal +" and ID_TN_TIPO_DOCUMENTO =8", new String[] {});



        // An aggregate query without GROUP BY always returns exactly one row, even for an empty
        // range (with a NULL sum), so moveToFirst lands on it.
        res_egresos.moveToFirst ();
        res_movimientos.moveToFirst ();
        res_movimientos_7.moveToFirst ();
        res_movimientos_8.moveToFirst ();



        // The sums are narrowed from double to float before the comparison and the chart.
        float EGRESOS=(float)res_egresos.getDouble(0);
        float INGRESOS_VENTAS=(float)res_movimientos.getDouble(0);
        float INGRESOS_NOTA_CREDITO=(float)res_movimientos_7.getDouble(0);
        float INGRESOS_NOTA_DEBITO=(float)res_movimientos_8.getDouble(0);
        // Each cursor is closed once its single value is read.
        res_egresos.close();
        res_movimientos.close();
        res_movimientos_7.close();
        res_movimientos_8.close();

        Log.e("GASTOS A"," "+EGRESOS);
        Log.e("OTROS"," "+INGRESOS_VENTAS);


        // The selected store decides which documents the list queries return.
        TiendaDto tiendaDto=DatosPersistentes.UI.tiendaDto;
        DocumentoTiendaDao service = null;
        QueryBuilder<DocumentoTienda> queryBuilder = null;

        QueryBuilder<DocumentoTienda> queryBuilderNotascredito = null;


        // Status 13 and 12 and document type 7 are left out of the main list; type 7 documents go
        // to a separate list instead.
        Integer ESTADO_ANULADO=13;
        Integer ESTADO_RECHAZADO=12;
        Integer tipo_documento_7=7;



        // With no store selected, only documents of business "15" are listed and no credit-note
        // list is built.
        if (tiendaDto == null)
        {
            service = dbConnection.daoSession().getDocumentoTiendaDao();
            queryBuilder = service.queryBuilder();
            queryBuilder.where(
                    DocumentoTiendaDao.Properties.IdTnNegocio.eq("15"),
                    DocumentoTiendaDao.Properties.FechaRegistro.ge(fechainicial),
                    DocumentoTiendaDao.Properties.FechaRegistro.lt(fechafinal),
                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(tipo_documento_7),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_RECHAZADO),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_ANULADO)
                    );
        }

        else if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0"))
        {
            // A store id of "0" selects the whole business, filtered by its business id.
            Log.e("DATOS PERSISTENTES :"," "+DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());
            service = dbConnection.daoSession().getDocumentoTiendaDao();
            queryBuilder = service.queryBuilder();
            queryBuilder.where(
                    DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                    DocumentoTiendaDao.Properties.FechaRegistro.ge(fechainicial),
                    DocumentoTiendaDao.Properties.FechaRegistro.lt(fechafinal),
                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(tipo_documento_7),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_RECHAZADO),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_ANULADO));

            //NOTAS DE CREDITO
            service = dbConnection.daoSession().getDocumentoTiendaDao();
            // Same range and status filters, but only type 7 documents.
            queryBuilderNotascredito = service.queryBuilder();
            queryBuilderNotascredito.where(
                    DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                    DocumentoTiendaDao.Properties.FechaRegistro.ge(fechainicial),
                    DocumentoTiendaDao.Properties.FechaRegistro.lt(fechafinal),
                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.eq(tipo_documento_7),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_RECHAZADO),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_ANULADO));

        }

        else if(!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0"))
        {
            // Any other store id filters the main list by that store.
            service = dbConnection.daoSession().getDocumentoTiendaDao();
            queryBuilder = service.queryBuilder();
            queryBuilder.where(
                    DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                    DocumentoTiendaDao.Properties.FechaRegistro.ge(fechainicial),
                    DocumentoTiendaDao.Properties.FechaRegistro.lt(fechafinal),
                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(tipo_documento_7),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_RECHAZADO),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_ANULADO));

            // The type 7 list is still filtered by business, not by store.
            service = dbConnection.daoSession().getDocumentoTiendaDao();
            queryBuilderNotascredito = service.queryBuilder();
            queryBuilderNotascredito.where(
                    DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                    DocumentoTiendaDao.Properties.FechaRegistro.ge(fechainicial),
                    DocumentoTiendaDao.Properties.FechaRegistro.lt(fechafinal),
                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.eq(tipo_documento_7),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_RECHAZADO),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(ESTADO_ANULADO));

        }

        // The range includes fechainicial and excludes fechafinal, matching the raw totals above.
        List<DocumentoTienda> lista_diario =  queryBuilder.list();
        // Without a selected store no credit-note query is built
        List<DocumentoTienda> lista_diario_notascredito = queryBuilderNotascredito != null
                ? queryBuilderNotascredito.list() : new ArrayList<DocumentoTienda>();

        // Logs the sizes of both lists.
        Log.e("SIZEOFP", "CHICHA RON " + lista_diario.size());
        Log.e("SIZEOFP", "CHICHA RON NOTAS CREDITO  " + lista_diario_notascredito.size());

        // ingresosSoles stays 0 unless the PEN total is written below, and that value feeds the
        // income bar.
        double ingresosSoles=0;
        double totalNotasCredito=0;

        // The credit-note total is summed and logged here.
        for (int i=0;i<lista_diario_notascredito.size();i++)
        {
            Log.e("DOCUMENTOS ", " NOTA CREDITO " + lista_diario_notascredito.get(i).toString());
            totalNotasCredito += lista_diario_notascredito.get(i).getMontoTotal();
        }
        Log.e("TOTAL NOTA ", " TOTAL NOTA DE CREDITO =>" + totalNotasCredito);

        for (int i=0;i<lista_diario.size();i++)
        {
            Log.e("DOCUMENTO LIST=>", " " + lista_diario.get(i).toString());
        }

        //REPORTE VENTAS

        if (lista_diario.size()==0)
        {
            // An empty list hides the chart and the report views and leaves all their texts and
            // DatosPersistentes.UI as they were.
            mChartDiario.setVisibility(View.GONE);
            viewRptDiario.setVisibility(View.GONE);
            viewAllReporte.setVisibility(View.GONE);
            viewnoRptDiario.setVisibility(View.VISIBLE);

        }
        else if (lista_diario.size()>0)
        {
            // At least one document: show the report views and fill them below.
            viewnoRptDiario.setVisibility(View.GONE);
            mChartDiario.setVisibility(View.VISIBLE);
            viewRptDiario.setVisibility(View.VISIBLE);
            viewAllReporte.setVisibility(View.VISIBLE);

            List<String> datos_diario=new ArrayList<String>();
            int countDollars=0;
            int countPEN=0;
            double sumTotalImportePEN=0;
            double sumTotalImporteDollars=0;

            // Documents are counted only when a store is selected; with tiendaDto null both
            // counters and sums stay zero.
            for (int i=0;i<lista_diario.size();i++)
            {
                if (DatosPersistentes.UI.tiendaDto!=null)
                {


                    // Currencies other than PEN and USD are ignored in counts and sums.
                    if(lista_diario.get(i).getTipoMoneda().equalsIgnoreCase("PEN")  ){
                        countPEN++;
                        sumTotalImportePEN=sumTotalImportePEN+lista_diario.get(i).getMontoTotal();
                    }else if(lista_diario.get(i).getTipoMoneda().equalsIgnoreCase("USD")){
                        countDollars++;
                        sumTotalImporteDollars= sumTotalImporteDollars+lista_diario.get(i).getMontoTotal();
                    }





                }
            }
            // The soles line starts at zero and is replaced below only when the PEN sum is
            // non-zero and expenses differ from sales.
            labelTotalDiario.setText(String.format("Total (S/). %s", Util.formatCoin(0.0)));
            txtMontoTotalDiario.setText(String.format("Total ($). %s", Util.formatCoin(sumTotalImporteDollars)));


            //EGRESOS MAYORES A LO INGRESOS
            if (EGRESOS>INGRESOS_VENTAS)
            {
                // Both branches write the same values; when expenses equal sales neither runs, so
                // the soles line stays at zero and ingresosSoles stays 0.
                if (sumTotalImportePEN!=0 )
                {
                    ingresosSoles = 0 + sumTotalImportePEN;
                    labelTotalDiario.setText(String.format("Total (S/). %s", Util.formatCoin(ingresosSoles)));
                    txtMontoTotalDiario.setText(String.format("Total ($). %s", Util.formatCoin(sumTotalImporteDollars)));


                }



            }
            else if (EGRESOS<INGRESOS_VENTAS ){

                if (sumTotalImportePEN!=0)
                {
                    ingresosSoles = 0 + sumTotalImportePEN;
                    labelTotalDiario.setText(String.format("Total (S/). %s", Util.formatCoin(ingresosSoles)));
                    txtMontoTotalDiario.setText(String.format("Total ($). %s", Util.formatCoin(sumTotalImporteDollars)));

                }


            }


            // Chart setup runs on each report, before new data is set.
            mChartDiario.getDescription().setEnabled(false);
            mChartDiario.setMaxVisibleValueCount(30);
            // scaling can now only be done on x- and y-axis separately
            mChartDiario.setPinchZoom(false);

            mChartDiario.setDrawBarShadow(false);

            mChartDiario.setDrawGridBackground(false);


            YAxis leftAxis = mChartDiario.getAxisLeft();

            leftAxis.setDrawGridLines(false);


            //SIMULAR EN X EL CODIGO DEL NEGOCIO , INGRESOS Y GASTOS

            XAxis xAxis = mChartDiario.getXAxis();
            // Labels sit under the bars; granularity 3 keeps axis labels at least 3 x-units apart.
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setGranularity(3);


            // The bars grow in over 1.5 seconds each time a report is drawn.
            mChartDiario.animateY(1500);


            List<BarEntry> entries = new ArrayList<BarEntry> ();


            // Income uses x = 0 (always 0) and x = 1 (ingresosSoles); expenses use x = 2, so the
            // three bars never overlap.
            entries.add(new BarEntry(0.0f,0.0f));
            entries.add(new BarEntry(1.0f,(float)ingresosSoles));

            List<BarEntry> entries2 = new ArrayList<BarEntry> ();

            entries2.add(new BarEntry(2.0f,EGRESOS));



            // Income bars are drawn in sky blue and expense bars in red, both without value
            // labels.
            BarDataSet d = new BarDataSet(entries, "Ingresos");

            d.setHighLightColor(Color.rgb(244, 117, 117));
            d.setDrawValues(false);
            d.setColor(context.getResources().getColor(R.color.sky_blue));



            BarDataSet d2 = new BarDataSet(entries2, "Gastos");
            d2.setHighLightColor(Color.rgb(244, 117, 117));
            d2.setDrawValues(false);
            d2.setColor(context.getResources().getColor(R.color.color_rojo));

            ArrayList<IBarDataSet> sets = new ArrayList<IBarDataSet> ();


            sets.add(d);
            sets.add(d2);

            // Both data sets go into one BarData so they share the same axes.
            BarData cd = new BarData(sets);

            mChartDiario.setData(cd);
            mChartDiario.setFitBars(true);

            // invalidate redraws the chart with the new data.
            mChartDiario.invalidate();
            // The numeric pattern gives the same text in any default locale. The same string is
            // shown and stored in zfechaDia.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Steps back from the exclusive end day to the reported day; for a chosen day the
            // report spans its midnight to the next midnight, and fecha returns to the first of
            // the two.
            fecha.add(Calendar.DAY_OF_MONTH, -1);

            // This is shared state that the card click and ReporteDiaDetalleActivity rely on. It
            // is only published for days that had at least one sale, so an empty day keeps the
            // previous zcalendar and zfechaDia.
            DatosPersistentes.UI.zcalendar=fecha;
            // The same text goes to the label and to zfechaDia.
            txtDiarioR.setText(sdf.format(fecha.getTime ()));
            DatosPersistentes.UI.zfechaDia=sdf.format(fecha.getTime ());
            // PEN and USD counts and sums come from the loop above and stay zero when no store is
            // selected.
            txtNumVentasD.setText(String.valueOf(countPEN));
            txtNumVentasDolaresD.setText(String.valueOf(countDollars));
            txtTotalDiario.setText(String.format("%s", Util.formatCoin(sumTotalImportePEN)));
            txtTotalDolaresDiario.setText(String.format("%s", Util.formatCoin(sumTotalImporteDollars)));

        }

    }

    /**
     * Only calls the superclass; all view setup is done in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
