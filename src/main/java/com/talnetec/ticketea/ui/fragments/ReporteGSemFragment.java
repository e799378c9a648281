/*
 * Builds a monthly sales report split into week-long ranges: it queries stored documents for one
 * month, shows per-currency totals, draws one bar per week of soles sales, and lists clickable
 * week rows. onCreateView computes the current month's millisecond bounds, from the first of the
 * month up to but excluding the first of the next, and passes them to preparandoReporte. The
 * filter button opens a month picker whose confirm handler computes the same bounds for the chosen
 * month and calls preparandoReporte again. preparandoReporte picks between the empty view and the
 * report from two raw SQL sums, then filters documents by store or by business according to the
 * shared DatosPersistentes.UI.tiendaDto. getInfo supplies the week ranges as date strings, which
 * preparandoReporte parses back into calendars.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.DocumentoTienda;
import com.talnetec.ticketea.model.dao.DocumentoTiendaDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.ReporteSemanalDetalleActivity;
import com.talnetec.ticketea.ui.activities.reporteGeneral.adaptador.ReporteSemanalAdaptador;
import com.talnetec.ticketea.ui.activities.reporteGeneral.modelo.ReporteSemanalDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;
import com.kal.rackmonthpicker.RackMonthPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Each run of preparandoReporte overwrites the totals, chart data and adapter held in the views;
 * nothing from an earlier month is merged in.
 */
public class ReporteGSemFragment extends Fragment {

    /**
     * Root view inflated in onCreateView. ButterKnife binds the annotated view fields against it,
     * so those fields are null until that bind call.
     */
    View rootUi;
    /**
     * Shared database handle set in onCreateView and passed into preparandoReporte and filterMonth
     * on every run.
     */
    DatabaseManager dbConnection;
    @BindView(R.id.fabmenu)
    FloatingActionsMenu fabmenu;

    @BindView(R.id.accion_filtrar)
    FloatingActionButton fabFiltrar;

    @BindView(R.id.listaSemanalReporte)
    RecyclerView mListaSemanalReporte;

    @BindView(R.id.noRptSemanal)
    View viewnoRptSemanal;

    @BindView(R.id.noRptSemanalText)
    TextView txtNoRptSemanalText;

    @BindView(R.id.chartSemanal)
    BarChart mChartSemanal;

    @BindView(R.id.txtMontoTotalSemanal)
    TextView txtMontoTotalS;

    @BindView(R.id.titletotalSem)
    TextView labelTotalSem;

    /**
     * Adapter of the week list; a new one is built on each report run that has week rows.
     */
    ReporteSemanalAdaptador adaptador;
    /**
     * Month picker reused by every press of the filter button; it is created once per view in
     * onCreateView.
     */
    RackMonthPicker rackMonthPicker;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootUi = inflater.inflate(R.layout.fragment_reporteg_semanal, container, false);
        // Binding must come before inyectarWidgets and preparandoReporte, because both touch the
        // bound views.
        ButterKnife.bind(this,rootUi);
        dbConnection = DatabaseManager.getInstance(getActivity());
        rackMonthPicker = new RackMonthPicker(getActivity());

        /* mes ==============> */
        Calendar myCalendar = Calendar.getInstance();
        // HOUR is the 12-hour field. HOUR_OF_DAY is set after it, so it wins and the time is
        // midnight whatever the AM/PM state; DAY_OF_MONTH 1 then moves to the first of the current
        // month.
        myCalendar.set(Calendar.HOUR, 0);
        myCalendar.set(Calendar.MINUTE, 0);
        myCalendar.set(Calendar.SECOND, 0);
        myCalendar.set(Calendar.MILLISECOND, 0);
        myCalendar.set(Calendar.HOUR_OF_DAY, 0);
        myCalendar.set(Calendar.DAY_OF_MONTH, 1);
        /* siguiente mes =======>>>>> */
        Calendar myCalendar2 = Calendar.getInstance();
        myCalendar2.set(Calendar.HOUR, 0);
        myCalendar2.set(Calendar.MINUTE, 0);
        myCalendar2.set(Calendar.SECOND, 0);
        myCalendar2.set(Calendar.MILLISECOND, 0);
        myCalendar2.set(Calendar.HOUR_OF_DAY, 0);
        myCalendar2.set(Calendar.DAY_OF_MONTH, 1);
        // Same midnight on the first, moved one month ahead: this is the exclusive upper bound.
        // Adding a month to December rolls over into January of the next year.
        myCalendar2.add(Calendar.MONTH, 1);

        // Epoch milliseconds, the unit compared against FECHA_REGISTRO in every query. myCalendar
        // itself is also passed so that getInfo can read the year and month from it.
        long valueDatetime = myCalendar.getTime().getTime();
        long valueDatetimeNextMonth = myCalendar2.getTime().getTime();

        Log.e("CALENDARIO 1=> "," TIEMPOS : "+myCalendar.getTime()+" - "+ myCalendar2.getTime());
        // Fonts are applied before the first report, and click listeners are attached only after
        // the initial report has been built.
        inyectarWidgets();
        preparandoReporte(getActivity(),valueDatetime,valueDatetimeNextMonth,myCalendar,dbConnection,
                mChartSemanal, labelTotalSem, txtMontoTotalS, mListaSemanalReporte, viewnoRptSemanal);
        eventosclick();
        return rootUi;
    }

    /**
     * Applies the semibold asset font to both total labels. It needs the host activity, so it only
     * works while the fragment is attached.
     */
    private void inyectarWidgets(){
        Typeface tfBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway-semibold.ttf");
        labelTotalSem.setTypeface(tfBold);
        txtMontoTotalS.setTypeface(tfBold);
    }


    /**
     * Wires the filter button: it opens the month picker through filterMonth and then collapses
     * the floating menu.
     */
    private void eventosclick() {
        fabFiltrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterMonth(getActivity(), rackMonthPicker, dbConnection, mChartSemanal,
                        labelTotalSem, txtMontoTotalS, mListaSemanalReporte, viewnoRptSemanal );
                fabmenu.collapse();
            }
        });

    }

    /**
     * Renders the report for the range [minDateTime_, maxDateTime_) on the views passed in. It
     * resets the totals, checks raw sums for an empty month, sums the matching documents per
     * currency into the two labels, and builds one ReporteSemanalDto per week range from getInfo
     * using myCalendar_'s year and month. It then fills the bar chart and the list. Both callers
     * pass the same bound fields.
     */
    private void preparandoReporte(Context context, long minDateTime_,
                                   long maxDateTime_,
                                   Calendar myCalendar_,
                                   DatabaseManager dbConnection,
                                   BarChart mChartSemanal, TextView labelTotalSem, TextView txtMontoTotalS,
                                   RecyclerView mListaSemanalReporte, View viewnoRptSemanal  ) {

        // Totals are reset to zero first, so a month without matching documents never shows the
        // previous month's figures.
        labelTotalSem.setText(String.format("Total (S/). %s", Util.formatCoin(0.0)));
        txtMontoTotalS.setText(String.format("Total ($). %s", Util.formatCoin(0.0)));

        // Expense sum over the month, filtered only by date. It is used together with the income
        // sum below to decide whether anything is shown.
        Cursor c = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) " +
                "from TN_Gastos where FECHA_REGISTRO >= " + minDateTime_ +
                " and FECHA_REGISTRO < " + maxDateTime_, new String[]{});
        // moveToFirst positions the cursor on the single aggregate row before column 0 is read;
        // the cursor is closed right after.
        c.moveToFirst();
        float gastos = (float) c.getDouble(0);
        c.close();

        // Income sum over all documents in the month except statuses 12 and 13, not restricted to
        // the current store or business.
        Cursor d = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) " +
                "from TN_DocumentoTienda where FECHA_REGISTRO >= " + minDateTime_ +
                " and FECHA_REGISTRO < " + maxDateTime_ +
                " and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13", new String[]{});
        d.moveToFirst();
        float ingresos = (float) d.getDouble(0);
        d.close();
        // When both sums are zero, the chart, totals and list are hidden and the no-report view is
        // shown. Nothing else runs in that case, so the chart and adapter keep their old contents
        // but stay hidden.
        if (gastos == 0 && ingresos == 0) {
            mChartSemanal.setVisibility(View.GONE);
            labelTotalSem.setVisibility(View.GONE);
            txtMontoTotalS.setVisibility(View.GONE);
            mListaSemanalReporte.setVisibility(View.GONE);
            viewnoRptSemanal.setVisibility(View.VISIBLE);

        } else {

            QueryBuilder<DocumentoTienda> qb = null;
            List<DocumentoTienda> documentos = new ArrayList<>();
            Log.e("IDTIENDA PERRO ", " " + DatosPersistentes.UI.tiendaDto.getIdTnTienda());
            // A store id of "0" selects every document of the business via IdTnNegocio; any other
            // id restricts the query to that store. The two conditions are complementary, so qb is
            // assigned in either case before qb.list().
            if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                Log.e("DATOS PERSISTENTES :", " " + DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());
                qb = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                // The range excludes maxDateTime_, like the "<" bound in the raw sums above.
                // Keep the other filters identical to the weekly query so that the week rows cover the
                // same documents as the month total.
                qb.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                        DocumentoTiendaDao.Properties.FechaRegistro.ge(minDateTime_),
                        DocumentoTiendaDao.Properties.FechaRegistro.lt(maxDateTime_),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13)

                );

            } else if (!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                qb = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                // Store-level variant with the same date bounds and the same exclusions (type 7,
                // statuses 12 and 13) as the business-level query.
                qb.where(DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                        DocumentoTiendaDao.Properties.FechaRegistro.ge(minDateTime_),
                        DocumentoTiendaDao.Properties.FechaRegistro.lt(maxDateTime_),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13)
                );

            }

            documentos = new ArrayList<DocumentoTienda>();
            // Loads every matching document into memory; the loop that follows only logs them.
            documentos = qb.list();

            for (int i = 0; i < documentos.size(); i++) {
                Log.e("DOCUMENTO LIST ", " " + documentos.get(i).toString());
            }


            // Month totals per currency: PEN documents add to the soles total and USD documents to
            // the dollars total, and other currency codes are ignored. Example: PEN 10.50, USD 3
            // and PEN 4.50 give 15.00 soles and 3.00 dollars.
            double totalSolesGLOBAL = 0;
            double totalDolaresGLOBAL = 0;

            // Any matching document makes the report views visible again, undoing an earlier
            // empty-state run.
            if (documentos.size() > 0) {
                mChartSemanal.setVisibility(View.VISIBLE);
                labelTotalSem.setVisibility(View.VISIBLE);
                txtMontoTotalS.setVisibility(View.VISIBLE);
                mListaSemanalReporte.setVisibility(View.VISIBLE);
                viewnoRptSemanal.setVisibility(View.GONE);

                for (int i = 0; i < documentos.size(); i++) {
                    if (DatosPersistentes.UI.tiendaDto != null) {
                        if (documentos.get(i).getTipoMoneda().equalsIgnoreCase("PEN")) {
                            totalSolesGLOBAL = totalSolesGLOBAL + documentos.get(i).getMontoTotal();
                        } else if (documentos.get(i).getTipoMoneda().equalsIgnoreCase("USD")) {
                            totalDolaresGLOBAL = totalDolaresGLOBAL + documentos.get(i).getMontoTotal();
                        }
                    }
                }//fin del for
                // labelTotalSem shows the soles total and txtMontoTotalS the dollars total.
                labelTotalSem.setText(String.format("Total (S/). %s", Util.formatCoin(totalSolesGLOBAL)));
                txtMontoTotalS.setText(String.format("Total ($). %s", Util.formatCoin(totalDolaresGLOBAL)));
                // Both branches write, when the soles total is nonzero, the same text already set
                // above. The labels therefore read the same whichever of expenses or income is
                // larger.
                if (gastos > ingresos) {
                    if (totalSolesGLOBAL != 0) {
                        labelTotalSem.setText(String.format("Total (S/). %s", Util.formatCoin(totalSolesGLOBAL)));
                        txtMontoTotalS.setText(String.format("Total ($). %s", Util.formatCoin(totalDolaresGLOBAL)));
                    }
                } else if (gastos < ingresos) {
                    if (totalSolesGLOBAL != 0) {
                        labelTotalSem.setText(String.format("Total (S/). %s", Util.formatCoin(totalSolesGLOBAL)));
                        txtMontoTotalS.setText(String.format("Total ($). %s", Util.formatCoin(totalDolaresGLOBAL)));
                    }
                }

            }//FIN DEL IF DE DOCUMENTOS


            List<List<String>> listFechasnp = new ArrayList<>();
            Log.e("CALENDAR Y"," "+myCalendar_.get(Calendar.YEAR));
            Log.e("CALENDAR M"," "+myCalendar_.get(Calendar.MONTH));
            // getInfo returns the month's 7-day ranges as [start, end] date strings.
            // Calendar.MONTH is zero-based here and getInfo uses the same convention.
            listFechasnp.addAll(getInfo(myCalendar_.get(Calendar.YEAR), myCalendar_.get(Calendar.MONTH)));
            List<List<String>> listFechasNumWeeks = new ArrayList<>();
            List<DocumentoTienda> documentosSem = new ArrayList<DocumentoTienda>();
            QueryBuilder<DocumentoTienda> qbSem = null;
            // Holds one ReporteSemanalDto per week range, in range order, including weeks with no
            // sales.
            List<ReporteSemanalDto> reportes = new ArrayList<>();

            // Each range is parsed back from its dd-MM-yyyy strings. A ParseException only drops
            // that week; the remaining weeks still run.
            for (int i = 0; i < listFechasnp.size(); i++) {
                try {
                    Log.e("FECHAS DE MIERDA", " FECHAS DE MIERDA  " + listFechasnp.get(i).get(0) + " + " + listFechasnp.get(i).get(1));
                    // This pattern must match the one getInfo formats with, or every week fails to
                    // parse.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date fechaInicioSemana = sdf.parse(listFechasnp.get(i).get(0));
                    Date fechaFinSemana = sdf.parse(listFechasnp.get(i).get(1));
                    Calendar dt1 = dateToCalendar(fechaInicioSemana);
                    Calendar dt2 = dateToCalendar(fechaFinSemana);
                    int dia1 = dt1.get(Calendar.DAY_OF_MONTH);
                    int dia2 = dt2.get(Calendar.DAY_OF_MONTH);
                    Log.e("QUE  ES :", " DIA 1 = " + dia1 + " DIA 2 = " + dia2);


                    // Week start: midnight of the range's first day, built from the parsed year,
                    // month and day. The fields are resolved together on getTime, so setting the
                    // day before the month has no effect on the result.
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(Calendar.YEAR, dt1.get(Calendar.YEAR));
                    myCalendar.set(Calendar.HOUR, 0);
                    myCalendar.set(Calendar.MINUTE, 0);
                    myCalendar.set(Calendar.SECOND, 0);
                    myCalendar.set(Calendar.MILLISECOND, 0);
                    myCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dia1);
                    myCalendar.set(Calendar.MONTH, dt1.get(Calendar.MONTH));

                    // Week end: 23:59:59.000 of the range's last day, because HOUR_OF_DAY set
                    // after HOUR wins and gives 23. For a one-day range, such as the last range of
                    // a 29-day month, start is 00:00:00 and end is 23:59:59 of the same day, so it
                    // still passes before().
                    Calendar myCalendar2 = Calendar.getInstance();
                    myCalendar2.set(Calendar.YEAR, dt2.get(Calendar.YEAR));
                    myCalendar2.set(Calendar.HOUR, 0);
                    myCalendar2.set(Calendar.MINUTE, 59);
                    myCalendar2.set(Calendar.SECOND, 59);
                    myCalendar2.set(Calendar.MILLISECOND, 0);
                    myCalendar2.set(Calendar.HOUR_OF_DAY, 23);
                    myCalendar2.set(Calendar.DAY_OF_MONTH, dia2);
                    myCalendar2.set(Calendar.MONTH, dt2.get(Calendar.MONTH));


                    // Skips the week unless the start is before the end. Ranges from getInfo never
                    // end before they start, so each parsed range yields a row.
                    if (myCalendar.before(myCalendar2)) {
                        long valueDatetimeSem = myCalendar.getTime().getTime();
                        long valueDatetimeNextWeek = myCalendar2.getTime().getTime();

                        Log.e("VER FECHAS ", "  (INTERVALO DEL REPORTE )  "+myCalendar.getTime()+" - "+ myCalendar2.getTime());
                        // Same store-or-business choice as the month query. Here between()
                        // includes both bounds, so a document stamped exactly at 23:59:59.000 on
                        // the last day counts.
                        if (!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                            qbSem = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                            qbSem.where(DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                                    DocumentoTiendaDao.Properties.FechaRegistro.between(valueDatetimeSem, valueDatetimeNextWeek),
                                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13)

                            );
                        } else if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                            qbSem = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                            qbSem.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                                    DocumentoTiendaDao.Properties.FechaRegistro.between(valueDatetimeSem, valueDatetimeNextWeek),
                                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13)

                            );
                        }
                        documentosSem = new ArrayList<DocumentoTienda>();
                        documentosSem = qbSem.list();


                        ReporteSemanalDto reporteSemanalDto = new ReporteSemanalDto();
                        // Semana stores the range list's toString form, "[dd-MM-yyyy,
                        // dd-MM-yyyy]".
                        reporteSemanalDto.setSemana("" + listFechasnp.get(i));
                        Log.e("SISEOF :", "" + documentosSem.size() + " ");
                        // An empty week still yields a row with zero counts and totals, so list
                        // positions and bar numbers stay aligned with the week ranges.
                        if (documentosSem.size() <= 0) {
                            double total_soles = 0;
                            double total_dolares = 0;
                            int solesCount = 0;
                            int dolaresCount = 0;
                            reporteSemanalDto.setNumVentasSoles(String.valueOf(solesCount));
                            reporteSemanalDto.setMonedaSoles("S/.");
                            reporteSemanalDto.setMonedaDolares("$");
                            reporteSemanalDto.setNumVentasDolares(String.valueOf(dolaresCount));
                            reporteSemanalDto.setTotalVentasSoles(String.valueOf(total_soles));
                            reporteSemanalDto.setTotalVentasDolares(String.valueOf(total_dolares));
                            reportes.add(reporteSemanalDto);


                        } else {
                            // Counts and sums per currency for this week. Example: PEN 20, PEN 5
                            // and USD 8 give 2 soles sales totalling 25.0 and 1 dollar sale of
                            // 8.0. Totals are stored as strings via String.valueOf and parsed
                            // again for the chart.
                            if(documentosSem.size() > 0){
                                mChartSemanal.setVisibility(View.VISIBLE);
                                labelTotalSem.setVisibility(View.VISIBLE);
                                txtMontoTotalS.setVisibility(View.VISIBLE);
                                mListaSemanalReporte.setVisibility(View.VISIBLE);
                                viewnoRptSemanal.setVisibility(View.GONE);
                            double total_soles = 0;
                            double total_dolares = 0;
                            int solesCount = 0;
                            int dolaresCount = 0;
                            for (int k = 0; k < documentosSem.size(); k++) {
                                if (documentosSem.get(k).getTipoMoneda().equalsIgnoreCase("PEN")) {
                                    total_soles = total_soles + documentosSem.get(k).getMontoTotal();
                                    solesCount++;
                                } else if (documentosSem.get(k).getTipoMoneda().equalsIgnoreCase("USD")) {
                                    total_dolares = total_dolares + documentosSem.get(k).getMontoTotal();
                                    dolaresCount++;
                                }

                            }

                            reporteSemanalDto.setNumVentasSoles(String.valueOf(solesCount));
                            reporteSemanalDto.setMonedaSoles("S/.");
                            reporteSemanalDto.setMonedaDolares("$");
                            reporteSemanalDto.setNumVentasDolares(String.valueOf(dolaresCount));
                            reporteSemanalDto.setTotalVentasSoles(String.valueOf(total_soles));
                            reporteSemanalDto.setTotalVentasDolares(String.valueOf(total_dolares));
                            reportes.add(reporteSemanalDto);
                            }
                        }


                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e("CHICHARRON ", " " + e.getMessage());
                }
            }


            // Chart styling is reapplied on every report, before any data is assigned.
            mChartSemanal.getDescription().setEnabled(false);

            mChartSemanal.setMaxVisibleValueCount(30);
            // scaling can now only be done on x- and y-axis separately
            mChartSemanal.setPinchZoom(false);
            mChartSemanal.setDrawBarShadow(false);
            mChartSemanal.setDrawGridBackground(false);
            mChartSemanal.getAxisLeft().setDrawGridLines(false);

            XAxis  xAxis = mChartSemanal.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            // X-axis labels are kept at least 3 units apart, so with bars at x 1 to 5 not every
            // week gets its own label.
            xAxis.setGranularity(3f);

            // Animates the bars along the y axis over 1500 ms each time the report is rebuilt.
            mChartSemanal.animateY(1500);



            // Any week row makes the report views visible again.
            if(reportes.size() > 0){
                mChartSemanal.setVisibility(View.VISIBLE);
                labelTotalSem.setVisibility(View.VISIBLE);
                txtMontoTotalS.setVisibility(View.VISIBLE);
                mListaSemanalReporte.setVisibility(View.VISIBLE);
                viewnoRptSemanal.setVisibility(View.GONE);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();

                // one data set (one bar) per week
                for (int i = 0; i < reportes.size(); i++) {
                    // Each week becomes its own data set with one entry at x = i + 1, whose height
                    // is the soles total; dollar totals are not charted. Separate data sets give
                    // each bar its own legend label "Semana n", numbered in range order.
                    float  finalParamS = (float) Double.parseDouble(reportes.get(i).getTotalVentasSoles());
                    List<BarEntry> valueSet1 = new ArrayList<>();
                    valueSet1.add(new BarEntry( (i+1), finalParamS));

                    BarDataSet barDataSet1 = new BarDataSet(valueSet1, "Semana " + (i + 1));
                    barDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
                    barDataSet1.setDrawValues(false);
                    barDataSet1.setColor(context.getResources().getColor(R.color.sky_blue));

                    dataSets.add(barDataSet1);

                }

                // let the chart know it's data has changed

                BarData data = new BarData(dataSets);
                mChartSemanal.setData(data);
                // setFitBars pads the x axis by half a bar on each side so the edge bars are not
                // cut off; invalidate redraws the chart with the new data.
                mChartSemanal.setFitBars(true);
                mChartSemanal.invalidate();

                // A fresh layout manager and adapter replace the previous ones on each run.
                mListaSemanalReporte.setLayoutManager(new LinearLayoutManager(getActivity()));
                mListaSemanalReporte.setAdapter(adaptador = new ReporteSemanalAdaptador(reportes, new ReporteSemanalAdaptador.clickSemanal() {
                    @Override
                    public void onItemClickSemanal(ReporteSemanalDto rptSemana) {
                        //boton pulsado
                        DatosPersistentes.UI.rptSemanal = rptSemana;
                        // The row reaches ReporteSemanalDetalleActivity only through the static
                        // field set just above, since the Intent carries no extras. The activity
                        // starts only for a non-null row.
                        if (DatosPersistentes.UI.rptSemanal != null) {
                            Intent intent = new Intent(context, ReporteSemanalDetalleActivity.class);
                            context.startActivity(intent);
                        }
                    }
                }));
            }else if(reportes.size() == 0){
                // With no week rows, only the list is hidden and the no-report view shown; the
                // chart and totals keep their previous visibility.
                mListaSemanalReporte.setVisibility(View.GONE);
                viewnoRptSemanal.setVisibility(View.VISIBLE);
            }


        }

    }





    /**
     * Wraps a Date in a Calendar in the default zone so that its year, month and day fields can be
     * read.
     */
    private Calendar dateToCalendar(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Splits the zero-based month of year into consecutive 7-day ranges starting on day 1, each
     * given as [start, end] in dd-MM-yyyy, with the final range cut at the month's last day.
     * Example: a 30-day month gives 1-7, 8-14, 15-21, 22-28 and 29-30; a 28-day month gives
     * exactly four full ranges.
     */
    private List<List<String>> getInfo(int year, int month) {
        Log.e("AÑOS :"," AÑOS "+year+" MESES :"+month);
        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
        List<List<String>> listDate = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        Calendar c = new GregorianCalendar(year, month, 1);
        // Actual length of the month, leap years included, which serves as the clipping limit for
        // the last range.
        int endDateCurrentMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, year);
        calendar2.set(Calendar.MONTH, month);
        calendar2.set(Calendar.DAY_OF_MONTH, endDateCurrentMonth );

        int thisWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int endWeek = calendar2.get(Calendar.WEEK_OF_YEAR);
        long startTime  = calendar.getTimeInMillis();
        long endTime = calendar2.getTimeInMillis();
        // splits the month into 7-day ranges, the last one clipped to the month's end
        while (calendar.get(Calendar.MONTH) == month) {

            List<String> listRange = new ArrayList<>();

            listRange.add(s.format(calendar.getTime()));
            // Jumps to the tentative last day of the range. If that passes calendar2, the month's
            // last day, it steps back one day at a time until it no longer does.
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            while(calendar.after(calendar2)){
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            listRange.add(s.format(calendar.getTime()));
            listDate.add(listRange);
            // Moves to the day after the range end; once that day leaves the month, the outer loop
            // ends.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return listDate;
    }
    /**
     * Lists the Monday-to-Sunday ranges that overlap month. From each position it steps back to a
     * Monday, records that Monday and the Sunday six days later, then continues from the next
     * Monday. The first range can start in the previous month and the last can end in the next
     * one.
     */
    private List<List<String>> getNumbersOfWeeks(int year, int month) {
        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
        List<List<String>> listDate = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);

        while (calendar.get(Calendar.MONTH) == month) {

            List<String> listRange = new ArrayList<>();

            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                calendar.add(Calendar.DATE, -1);
            }
            listRange.add(s.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 6);
            listRange.add(s.format(calendar.getTime()));
            listDate.add(listRange);
            calendar.add(Calendar.DATE, 1);

        }

        System.out.println(listDate);
        return listDate;
    }


    /**
     * Shows the month picker with Spanish labels. Confirming builds the range from the first of
     * the chosen month up to but excluding the first of the following month, in milliseconds, and
     * reruns preparandoReporte with it; cancelling only dismisses the dialog.
     */
    public void filterMonth(Context context, RackMonthPicker rackMonthPicker, DatabaseManager dbConnection,
                            BarChart mChartSemanal, TextView labelTotalSem, TextView txtMontoTotalS,
                            RecyclerView mListaSemanalReporte, View viewnoRptSemanal ){

        rackMonthPicker.setLocale(new Locale("es", "ES")).setPositiveButton((month, startDate, endDate, year, monthLabel) -> {
                Log.i("TAG", "onDateMonth month: " + month);
                Log.i("TAG", "onDateMonth startDate: " + startDate);
                Log.i("TAG", "onDateMonth endDate: " + endDate);
                Log.i("TAG", "onDateMonth year: " + year);
                Log.i("TAG", "onDateMonth monthLabel: " + monthLabel);

                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year );
                // The picker's month is treated as one-based, so 1 is subtracted to match
                // Calendar's zero-based months.
                myCalendar.set(Calendar.MONTH, month - 1);
                myCalendar.set(Calendar.HOUR, 0);
                myCalendar.set(Calendar.MINUTE, 0);
                myCalendar.set(Calendar.SECOND, 0);
                myCalendar.set(Calendar.MILLISECOND, 0);
                myCalendar.set(Calendar.HOUR_OF_DAY, 0);
                myCalendar.set(Calendar.DAY_OF_MONTH, 1);

                Calendar myCalendar2 = Calendar.getInstance();
                // The end bound copies the start's year and month and then adds one month, so
                // choosing the twelfth month ends at the first of January of the next year.
                myCalendar2.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
                myCalendar2.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
                myCalendar2.set(Calendar.HOUR, 0);
                myCalendar2.set(Calendar.MINUTE, 0);
                myCalendar2.set(Calendar.SECOND, 0);
                myCalendar2.set(Calendar.MILLISECOND, 0);
                myCalendar2.set(Calendar.HOUR_OF_DAY, 0);
                myCalendar2.set(Calendar.DAY_OF_MONTH, 1);
                myCalendar2.add(Calendar.MONTH, 1);

                long valueDatetime = myCalendar.getTime().getTime();
                long valueDatetimeNextMonth = myCalendar2.getTime().getTime();

                preparandoReporte(context,valueDatetime,valueDatetimeNextMonth,myCalendar,dbConnection,
                        mChartSemanal, labelTotalSem, txtMontoTotalS, mListaSemanalReporte, viewnoRptSemanal );

        })
                .setNegativeButton(Dialog::dismiss)
                .show();


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
