/*
 * Shows a yearly summary screen: a line chart and month list from the annual report presenter,
 * plus twelve pairs of monthly totals summed from the local database. onCreate asks the presenter
 * for the current year's report, then runs two SUM(MONTO_TOTAL) queries per calendar month of the
 * current year, one on TN_Gastos and one on TN_Documento, and writes the 24 results into the gasto
 * and factura labels. The presenter answers through the RptAnualMvp.View callbacks:
 * showResponseRptAnual hands a non-empty month list to armandoLista, which refills the shared
 * e1/e2 entry lists, rebuilds the chart through preparandoChartData and generateDataLine, and
 * binds a new RecyclerView adapter. The options menu opens a dialog of the current and previous
 * year that reloads only the presenter report. Tapping a row stores that row's id in
 * DatosPersistentes before opening the detail activity.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DayAxisValueFormatter;
import com.talnetec.ticketea.model.ResumeSimple;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.afiliate.ArrayAdapterWithIcon;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.ResumenDetAnualActivity;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.RptAnualMvp;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.RptAnualPresenter;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.adaptador.ReporteAnualAdaptador;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio.ListaReporteMensualDto;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio.MesesDto;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio.ReporteAnualDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ResumeYearActivity extends EmptyActivity implements RptAnualMvp.View{
    /**
     * Log tag for the chart setup errors and the list-building traces below.
     */
    private static String TAG = "ResumeDailyActivity";
    /**
     * Looked up by id in onCreate rather than bound by ButterKnife; showResponseRptAnual and
     * armandoLista switch its visibility.
     */
    private LineChart mChart;


    /**
     * Installed as the support action bar in onCreate; it carries the year filter menu.
     */
    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;

    /**
     * factura1 to factura12 show the TN_Documento monthly totals, index n for month n (January
     * first), set once at the end of onCreate.
     */
    @BindView(R.id.factura1)
    TextView factura1;

    @BindView(R.id.factura2)
    TextView factura2;

    @BindView(R.id.factura3)
    TextView factura3;

    @BindView(R.id.factura4)
    TextView factura4;

    @BindView(R.id.factura5)
    TextView factura5;

    @BindView(R.id.factura6)
    TextView factura6;

    @BindView(R.id.factura7)
    TextView factura7;

    @BindView(R.id.factura8)
    TextView factura8;

    @BindView(R.id.factura9)
    TextView factura9;

    @BindView(R.id.factura10)
    TextView factura10;

    @BindView(R.id.factura11)
    TextView factura11;

    @BindView(R.id.factura12)
    TextView factura12;

    /**
     * gasto1 to gasto12 show the TN_Gastos monthly totals with the same month numbering as the
     * factura labels.
     */
    @BindView(R.id.gasto1)
    TextView gasto1;

    @BindView(R.id.gasto2)
    TextView gasto2;

    @BindView(R.id.gasto3)
    TextView gasto3;

    @BindView(R.id.gasto4)
    TextView gasto4;

    @BindView(R.id.gasto5)
    TextView gasto5;

    @BindView(R.id.gasto6)
    TextView gasto6;

    @BindView(R.id.gasto7)
    TextView gasto7;

    @BindView(R.id.gasto8)
    TextView gasto8;

    @BindView(R.id.gasto9)
    TextView gasto9;

    @BindView(R.id.gasto10)
    TextView gasto10;

    @BindView(R.id.gasto11)
    TextView gasto11;

    @BindView(R.id.gasto12)
    TextView gasto12;

    /**
     * Names the year currently loaded from the presenter; onCreate and the year dialog rewrite it
     * with the year they request.
     */
    @BindView(R.id.labelDetalle)
    TextView labelnombre;



    /**
     * Visible only after the presenter returns an empty month list; armandoLista hides it again on
     * the next non-empty response.
     */
    @BindView(R.id.noInfoView)
    View noInfoView;

    @BindView(R.id.headerlista)
    View headerlista;

    /**
     * Receives a new adapter and layout manager on each non-empty response.
     */
    @BindView(R.id.anualList)
    RecyclerView anualList;

    /**
     * Shared DatabaseManager instance; the raw database of its DAO session runs all the monthly
     * SUM queries in onCreate.
     */
    DatabaseManager dbConnection;

    /**
     * Created in onCreate with this activity as its view, so its results come back through the
     * RptAnualMvp.View methods at the end of the class.
     */
    private RptAnualMvp.Presenter mRptAnualPresenter;

    /**
     * Rebuilt from años and icons each time the year dialog opens.
     */
    private ListAdapter adapter;
    /**
     * Wraps a ProgressDialog; showLoadingRptAnual shows or hides it while the presenter loads.
     */
    private GeneralDialog mGeneralDialog;

    private Environment mEnviroment;

    /**
     * Filled by preparaListaMeses with twelve month entries.
     */
    private List<MesesDto> meses;


    /**
     * e1 holds soles points and e2 dollar points; armandoLista clears and refills them and
     * generateDataLine builds the two chart lines from them, so they are state shared between
     * those methods.
     */
    ArrayList<Entry> e1 = new ArrayList<>();
    ArrayList<Entry> e2 = new ArrayList<>();
    ArrayList<Entry> e3 = new ArrayList<>();
    ArrayList<Entry> e4 = new ArrayList<>();


    Environment environment;

    /**
     * Two year strings, index 0 the current year and index 1 the previous one, built by
     * generarAños; the year dialog maps its row positions to these indexes.
     */
    String[] años;
    private int añoActual;
    private int añoAnterior;
    /**
     * One drawable per entry of años, index for index, for the rows of the year dialog.
     */
    Integer[] icons={R.drawable.calendar2, R.drawable.calendar2};
    private SeekBar mSeekBarX;
    private SeekBar mSeekBarY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_year);

        // Must run after setContentView so every @BindView id is found in the inflated layout; the
        // bound fields are used from here on.
        ButterKnife.bind(this);


        // getSupportActionBar on the next line relies on this call having installed the toolbar as
        // the action bar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.label_resume_year);

        mChart = (LineChart) findViewById(R.id.chart1);

        //init presenter
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);
        mEnviroment = new Environment(this);
        // The presenter must exist before LoadRptAnual below; it takes this view and mEnviroment.
        mRptAnualPresenter = new RptAnualPresenter(this,mEnviroment);

        // load rptAnual
        Calendar calendar = Calendar.getInstance();
        // Requests the report for the business id from mEnviroment and the current year; the
        // outcome arrives through showLoadingRptAnual, showResponseRptAnual or onErrorRptAnual.
        mRptAnualPresenter.LoadRptAnual(mEnviroment.getIdNegocio(),calendar.get(Calendar.YEAR));
        // The label uses the same year that was just passed to the presenter.
        labelnombre.setText("Detalle de ingresos del año "  + calendar.get(Calendar.YEAR));



        // Collects the 24 monthly totals computed below before they are formatted into the labels.
        ResumeSimple lstResume = new ResumeSimple();

        // años must be filled here because dialogOpciones indexes it when the filter menu is used.
        generarAños();
        // fechaInicio becomes 1 January 00:00:00.000 of the current year. HOUR and HOUR_OF_DAY are
        // both zeroed; HOUR_OF_DAY, set later, is the field Calendar resolves, which gives
        // midnight.
        Calendar fechaInicio = Calendar.getInstance();
        fechaInicio.set(Calendar.HOUR, 0);
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        // MONTH is 0-based, so 0 is January. DAY_OF_MONTH is set right after, before any getTime,
        // and Calendar resolves its fields only on getTime, so a current day such as the 31st
        // never pushes the date into a later month.
        fechaInicio.set(Calendar.MONTH,0);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // fechaFin gets the same reset but MONTH 1, i.e. 1 February 00:00, the exclusive upper
        // bound of the January range.
        Calendar fechaFin = Calendar.getInstance();
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,1);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        /**
         * Gastos 1
         * */
        Cursor gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        // FECHA_REGISTRO is compared with epoch milliseconds from getTime().getTime(), using >=
        // start and < end, so a record stamped exactly 1 February 00:00 counts only in February. A
        // SUM without GROUP BY always returns one row, so moveToFirst lands on it.
        gastoTotalMes.moveToFirst();

        // Column 0 is the only column of the result, the January sum of TN_Gastos.
        float montoGastosMes = gastoTotalMes.getFloat(0);

        // Each cursor is closed before its variable is reassigned to the next month's query.
        gastoTotalMes.close();
        lstResume.setGasto1(montoGastosMes);

        /**
         * Compras 1
         * */

        Cursor compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // Same one-row SUM, over TN_Documento this time; rows whose ID_TN_STATUS_DOCUMENTO equals
        // 12 are left out of the factura totals.
        compraMes.moveToFirst();
        float montoFacturaMes = compraMes.getFloat(0);


        compraMes.close();
        lstResume.setFactura1(montoFacturaMes);

        // Month index 1 (February): the reused calendar already sits on 1 January after the
        // getTime calls above, so only MONTH changes, giving 1 February 00:00.
        fechaInicio.set(Calendar.HOUR, 0);
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,1);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // fechaFin moves to 1 March; Calendar works out February's length, so leap years need no
        // special case.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,2);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);


        /**
         * Gastos 2
         * */
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        // Sums TN_Gastos for the February range [1 Feb, 1 Mar) into gasto2.
        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto2(montoGastosMes);


        /**
         * Compras 2
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // Sums TN_Documento for the same February range, status 12 excluded, into factura2.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura2(montoFacturaMes);


        // Month index 2 (March): range from 1 March 00:00.
        fechaInicio.set(Calendar.HOUR, 0);
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,2);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // Up to 1 April 00:00, exclusive.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,3);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);


        /**
         * Gastos 3
         * */
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        // March TN_Gastos total for gasto3.
        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto3(montoGastosMes);


        /**
         * Compras 3
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // March TN_Documento total for factura3.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura3(montoFacturaMes);


        // Month index 3 (April): range from 1 April 00:00.
        fechaInicio.set(Calendar.HOUR, 0);
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,3);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // Up to 1 May 00:00, exclusive.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,4);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        /**
         * Gastos 4
         * */
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        // April TN_Gastos total for gasto4.
        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto4(montoGastosMes);


        /**
         * Compras 4
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // April TN_Documento total for factura4.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura4(montoFacturaMes);
        /**
         * Gastos 5
         * */

        fechaInicio.set(Calendar.HOUR, 0);
        // Month index 4 (May): the calendars move to 1 May and 1 June.
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,4);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,5);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        // Sums TN_Gastos for [1 May, 1 Jun) into gasto5.
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);
        gastoTotalMes.close();
        lstResume.setGasto5(montoGastosMes);

        /**
         * Compras 5
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // The same range over TN_Documento fills factura5.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura5(montoFacturaMes);
        /**
         * Gastos 6
         * */

        fechaInicio.set(Calendar.HOUR, 0);
        // Month index 5 (June): range from 1 June 00:00.
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,5);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // Up to 1 July 00:00, exclusive.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,6);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        // June TN_Gastos total for gasto6.
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto6(montoGastosMes);

        /**
         * Compras 6
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // June TN_Documento total for factura6.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura6(montoFacturaMes);


        /**
         * Gastos 7
         * */

        fechaInicio.set(Calendar.HOUR, 0);
        // Month index 6 (July): range from 1 July 00:00.
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,6);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // Up to 1 August 00:00, exclusive.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,7);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        // July TN_Gastos total for gasto7.
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto7(montoGastosMes);
        /**
         * Compras 7
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // July TN_Documento total for factura7.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura7(montoFacturaMes);


        /**
         * Gastos 8
         * */

        fechaInicio.set(Calendar.HOUR, 0);
        // Month index 7 (August): range from 1 August 00:00.
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,7);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // Up to 1 September 00:00, exclusive.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,8);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        // August TN_Gastos total for gasto8.
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto8(montoGastosMes);


        /**
         * Compras 8
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // August TN_Documento total for factura8.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura8(montoFacturaMes);


        /**
         * Gastos 9
         * */

        fechaInicio.set(Calendar.HOUR, 0);
        // Month index 8 (September): range from 1 September 00:00.
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,8);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // Up to 1 October 00:00, exclusive.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,9);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        // September TN_Gastos total for gasto9.
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto9(montoGastosMes);

        /**
         * Compras 9
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // September TN_Documento total for factura9.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura9(montoFacturaMes);

        /**
         * Gastos 10
         * */

        fechaInicio.set(Calendar.HOUR, 0);
        // Month index 9 (October): range from 1 October 00:00.
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,9);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // Up to 1 November 00:00, exclusive.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,10);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        // October TN_Gastos total for gasto10.
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto10(montoGastosMes);

        /**
         * Compras 10
         * */

        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() +
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // October TN_Documento total for factura10.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura10(montoFacturaMes);

        /**
         * Gastos 11
         * */

        fechaInicio.set(Calendar.HOUR, 0);
        // Month index 10 (November): range from 1 November 00:00.
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,10);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // Up to 1 December 00:00, exclusive.
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,11);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);

        // November TN_Gastos total for gasto11.
        gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);

        gastoTotalMes.close();
        lstResume.setGasto11(montoGastosMes);

        //Compras 11
        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() +
                " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // November TN_Documento total for factura11.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura11(montoFacturaMes);

        /*
         * Ultimo periodo
         * Gastos 12
         **/
        fechaInicio.set(Calendar.HOUR, 0);
        // Month index 11 (December): range from 1 December 00:00.
        fechaInicio.set(Calendar.MINUTE, 0);
        fechaInicio.set(Calendar.SECOND, 0);
        fechaInicio.set(Calendar.MILLISECOND, 0);
        fechaInicio.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicio.set(Calendar.MONTH,11);
        fechaInicio.set(Calendar.DAY_OF_MONTH,1);

        // month 12 rolls over to January of the next year
        fechaFin.set(Calendar.HOUR, 0);
        fechaFin.set(Calendar.MINUTE, 0);
        fechaFin.set(Calendar.SECOND, 0);
        fechaFin.set(Calendar.MILLISECOND, 0);
        fechaFin.set(Calendar.HOUR_OF_DAY, 0);
        fechaFin.set(Calendar.MONTH,12);
        fechaFin.set(Calendar.DAY_OF_MONTH,1);


                // December TN_Gastos total over [1 Dec, 1 Jan of the next year), so records on the
                // last day of the year are still counted.
                gastoTotalMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from "+"TN_Gastos"+
                        " where FECHA_REGISTRO >= " + fechaInicio.getTime().getTime()
                        + " and FECHA_REGISTRO < " + fechaFin.getTime().getTime() ,new String[]{});

        gastoTotalMes.moveToFirst();

        montoGastosMes = gastoTotalMes.getFloat(0);
        gastoTotalMes.close();
        lstResume.setGasto12(montoGastosMes);


        compraMes = dbConnection.daoSession().getDatabase().rawQuery(
                "select sum(MONTO_TOTAL) from TN_Documento where " +
                        "FECHA_REGISTRO >= " + fechaInicio.getTime().getTime() +
                        " and FECHA_REGISTRO < " + fechaFin.getTime().getTime()+
                        " and ID_TN_STATUS_DOCUMENTO <> 12",new String[]{});

        // December TN_Documento total for factura12, with the same cross-year upper bound.
        compraMes.moveToFirst();
        montoFacturaMes = compraMes.getFloat(0);

        compraMes.close();
        lstResume.setFactura12(montoFacturaMes);


        // Fills meses with the twelve numbered month names.
        preparaListaMeses();


        // Each total goes through Util.formatCoin; the label suffix equals the month number, so
        // factura1 shows January.
        factura1.setText(Util.formatCoin(lstResume.getFactura1()));
        factura2.setText(Util.formatCoin(lstResume.getFactura2()));
        factura3.setText(Util.formatCoin(lstResume.getFactura3()));
        factura4.setText(Util.formatCoin(lstResume.getFactura4()));
        factura5.setText(Util.formatCoin(lstResume.getFactura5()));
        factura6.setText(Util.formatCoin(lstResume.getFactura6()));
        factura7.setText(Util.formatCoin(lstResume.getFactura7()));
        factura8.setText(Util.formatCoin(lstResume.getFactura8()));
        factura9.setText(Util.formatCoin(lstResume.getFactura9()));
        factura10.setText(Util.formatCoin(lstResume.getFactura10()));
        factura11.setText(Util.formatCoin(lstResume.getFactura11()));
        factura12.setText(Util.formatCoin(lstResume.getFactura12()));
        // The expense labels follow the same order, gasto1 for January through gasto12 for
        // December.
        gasto1.setText(Util.formatCoin(lstResume.getGasto1()));
        gasto2.setText(Util.formatCoin(lstResume.getGasto2()));
        gasto3.setText(Util.formatCoin(lstResume.getGasto3()));
        gasto4.setText(Util.formatCoin(lstResume.getGasto4()));
        gasto5.setText(Util.formatCoin(lstResume.getGasto5()));
        gasto6.setText(Util.formatCoin(lstResume.getGasto6()));
        gasto7.setText(Util.formatCoin(lstResume.getGasto7()));
        gasto8.setText(Util.formatCoin(lstResume.getGasto8()));
        gasto9.setText(Util.formatCoin(lstResume.getGasto9()));
        gasto10.setText(Util.formatCoin(lstResume.getGasto10()));
        gasto11.setText(Util.formatCoin(lstResume.getGasto11()));
        gasto12.setText(Util.formatCoin(lstResume.getGasto12()));



        // Starts ResumeActivity as a new activity without finishing this one, the same as
        // onBackPressed.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent siguientepantalla = new Intent(ResumeYearActivity.this, ResumeActivity.class);
                startActivity(siguientepantalla);
            }
        });



    }

    /**
     * Months are numbered 1 to 12 here, unlike the 0-based Calendar.MONTH values used in onCreate.
     */
    private void preparaListaMeses() {
        meses = new ArrayList<MesesDto>();
        meses.add(new MesesDto(1,"Enero"));
        meses.add(new MesesDto(2,"Febrero"));
        meses.add(new MesesDto(3,"Marzo"));
        meses.add(new MesesDto(4,"Abril"));
        meses.add(new MesesDto(5,"Mayo"));
        meses.add(new MesesDto(6,"Junio"));
        meses.add(new MesesDto(7,"Julio"));
        meses.add(new MesesDto(8,"Agosto"));
        meses.add(new MesesDto(9,"Septiembre"));
        meses.add(new MesesDto(10,"Octubre"));
        meses.add(new MesesDto(11,"Noviembre"));
        meses.add(new MesesDto(12,"Diciembre"));
    }

    /**
     * Called from armandoLista once e1 and e2 hold the new points. Any exception during setup is
     * logged and the chart keeps whatever it showed before.
     */
    private void preparandoChartData() {
        try {
            mChart.getDescription().setEnabled(false);

            mChart.setDrawGridBackground(false);
            // The formatter gets the chart itself and turns x values into the labels of the bottom
            // axis.
            DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mChart);

            Legend l = mChart.getLegend();
            l.setForm(Legend.LegendForm.CIRCLE);
            // Adds 34 units of horizontal space between the two legend entries (soles and
            // dollars).
            l.setXEntrySpace(34f);
            // axis
            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            // Because x values are month numbers, a granularity of 3 keeps axis labels at least
            // three months apart.
            xAxis.setGranularity(3f);
            xAxis.setValueFormatter(xAxisFormatter);
            YAxis leftAxis = mChart.getAxisLeft();
            // Four labels, false meaning the count is not forced, so the library may adjust it to
            // fit round values.
            leftAxis.setLabelCount(4, false);
            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setLabelCount(4, false);
            rightAxis.setDrawGridLines(false);
            // The right axis is switched off entirely, so only the left axis shows values.
            rightAxis.setEnabled(false);

            // data
            mChart.setData(generateDataLine());
            // The x-axis animation replays on every reload, including after a year change.
            mChart.animateX(750);
        }
        catch (Exception ex) {
            Log.e(TAG, " error preparandoChartData() " + ex.getMessage());
        }
    }

    /**
     * super.onBackPressed is not called, so back does not finish this activity; it stays on the
     * stack beneath the new ResumeActivity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ResumeActivity.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filtro_anio, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_filtro opens the year dialog and consumes the event; other items fall through to
        // the superclass.
        switch (item.getItemId()){
            case R.id.action_filtro:
                dialogOpciones();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a DatePickerDialog that opens on today's date.
     */
    private void opciones()
    {
        Calendar calendar=Calendar.getInstance();
        int change_year=calendar.get(Calendar.YEAR);
        int change_month=calendar.get(Calendar.MONTH);
        int change_date=calendar.get(Calendar.DAY_OF_MONTH);

        String[] monthList={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
        // now and maxDate are read from the same instant, so setting both as min and max bounds
        // the picker to the current day.
        long now = calendar.getTimeInMillis();
        long maxDate=calendar.getTimeInMillis();

        DatePickerDialog calender=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence month + 1 on the next line.
                String   show_date = (String.valueOf(dayOfMonth));
                String show_month= String.valueOf((month + 1));
            }
        }, change_year, change_month, change_date);

        calender.setTitle("Calender");
        calender.getDatePicker().setMaxDate(maxDate);
        calender.getDatePicker().setMinDate(now);
        calender.setMessage("Select Your Graduation date Please?");
        calender.show();
    }

    /**
     * Shows the two years from años as dialog rows and reloads the presenter report for the tapped
     * one.
     */
    private void dialogOpciones(){
        // Reads años[0] and años[1], so generarAños must already have run, which onCreate
        // guarantees.
        Log.e("DATOS => "," "+años[0] + " - - "+años[1]);

        // Rows pair años with icons by index.
        adapter = new ArrayAdapterWithIcon(ResumeYearActivity.this,años,icons);
        new  AlertDialog.Builder(ResumeYearActivity.this)
                .setTitle("Seleccione año :")
                .setAdapter(adapter, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row: 0 is the current year and 1 the previous one;
                        // Integer.parseInt turns the string back into the year number.
                        switch (which){
                            case 0: // item 0
                                // Only the presenter report and label change; the gasto and
                                // factura labels keep the current year's totals computed in
                                // onCreate.
                                mRptAnualPresenter.LoadRptAnual(mEnviroment.getIdNegocio(),Integer.parseInt(años[0]));
                                labelnombre.setText("Detalle de ingresos del año "  + años[0]);

                                break;
                            case 1: // item 1
                                mRptAnualPresenter.LoadRptAnual(mEnviroment.getIdNegocio(),Integer.parseInt(años[1]));
                                labelnombre.setText("Detalle de ingresos del año "  + años[1]);
                                break;

                            default:
                                break;

                        }

                    }

                }).show();
    }

    /**
     * With current year N, sets añoActual to N, añoAnterior to N - 1, and años to {"N", "N-1"}, in
     * that order.
     */
    public void generarAños() {

        Calendar c = Calendar.getInstance();

        añoActual = c.get(Calendar.YEAR);
        añoAnterior = añoActual - 1;

        años = new String[]{""+añoActual,""+añoAnterior};

    }


    /**
     * Wraps e1 as the soles line and e2 as the dollar line; returns null if a
     * NegativeArraySizeException is caught while building them.
     */
    private LineData generateDataLine() {

        LineData d = null;

        try {
            // Soles line: 2.5 wide, no circles, no value labels, highlight colour
            // rgb(244,117,117), sky_blue colour.
            LineDataSet set1 = new LineDataSet(e1, "Ingresos Soles");
            set1.setLineWidth(2.5f);
            set1.setDrawCircles(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawValues(false);
            set1.setColor(getResources().getColor(R.color.sky_blue));


            // Circles are turned off a few lines below, so the 4.5 radius only takes effect if
            // circles are turned back on.
            LineDataSet set2 = new LineDataSet(e2, "Ingresos Dolares");
            set2.setLineWidth(2.5f);
            set2.setCircleRadius(4.5f);
            set2.setColor(getResources().getColor(R.color.light_magenta));
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setDrawValues(false);
            set2.setDrawCircles(false);

            ArrayList<ILineDataSet> sets = new ArrayList<>();
            sets.add(set1);
            sets.add(set2);

            // Set order is kept: index 0 is soles and index 1 dollars, which is also the legend
            // order.
            d = new LineData(sets);
        }
        catch (NegativeArraySizeException ex) {
            Log.e(TAG, "ERROR " + ex.toString());
        }

        // Null when the catch above ran.
        return d;
    }


    @Override
    public void showLoadingRptAnual(boolean show) {
        // Shows or hides the progress dialog with the load_info text.
        mGeneralDialog.showGeneraldialog(show,R.string.load_info);
    }

    @Override
    public void showResponseRptAnual(ListaReporteMensualDto responseMensual) {
        // A null response changes nothing on screen.
        if (responseMensual != null){
            // An empty list hides the chart, header and list and shows noInfoView; returning here
            // skips armandoLista, so e1/e2 keep the previous year's points while the chart stays
            // hidden.
            if(responseMensual.getResponseMensual().size() == 0 ){
                mChart.setVisibility(View.GONE);
                noInfoView.setVisibility(View.VISIBLE);
                headerlista.setVisibility(View.GONE);
                anualList.setVisibility(View.GONE);
                return;
            }
            // Non-empty: rebuild the chart and list from this response.
            armandoLista(responseMensual);


        }
    }

    /**
     * Turns the month list into chart points and a RecyclerView adapter, then reverses any empty
     * state left by showResponseRptAnual.
     */
    private void armandoLista(ListaReporteMensualDto responseMensual) {
        // discard the entries of a previously loaded year
        e1.clear();
        e2.clear();
        int pos = 0;
        // The x value is the month number of the DTO, so each point sits at its own month (1 = Ene).
        for (int i=0; i < responseMensual.getResponseMensual().size();i++){
            // pos is the DTO's month number, used as the x value below.
            pos = responseMensual.getResponseMensual().get(i).getiD_MES();
            Log.e(TAG," VALORES ARMANDO LISTA  POS : "+ pos + " " +responseMensual.getResponseMensual().get(i).getTotaL_VENTAS_SOLES() + " DOLARES "+responseMensual.getResponseMensual().get(i).getTotaL_VENTAS_DOLARES());
            // Example: a DTO with iD_MES 3, soles 150.5 and dollars 20 adds (3, 150.5) to e1 and
            // (3, 20) to e2; the doubles are narrowed to float for Entry.
            e1.add(new Entry(pos,(float) responseMensual.getResponseMensual().get(i).getTotaL_VENTAS_SOLES()));
            e2.add(new Entry(pos,(float) responseMensual.getResponseMensual().get(i).getTotaL_VENTAS_DOLARES()));
        }

        // Must follow the loop, because generateDataLine builds the lines from e1 and e2.
        preparandoChartData();
        // Restores the views that an earlier empty response may have hidden.
        anualList.setVisibility(View.VISIBLE);
        noInfoView.setVisibility(View.GONE);
        mChart.setVisibility(View.VISIBLE);
        headerlista.setVisibility(View.VISIBLE);
        Log.e("REPORTE MENSUAL => "," "+responseMensual.toString());
        // A new adapter over the same month list, wired to clickReporte for row taps.
        ReporteAnualAdaptador adapter = new ReporteAnualAdaptador(responseMensual.getResponseMensual(),clickReporte);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        anualList.setHasFixedSize(true); /** para que no modifique el tamaño del RecyclerView */

        /**
         * Setear el LayoutManager en el RecyclerView
         *
         * 1. GridLayoutManager especifica que el recycler view es una cuadricula
         * 2. LinearLayoutManager especifica que el recycler view es una lista
         *
         */
        anualList.setLayoutManager(layoutManager);
        anualList.setAdapter(adapter);
    }

    /**
     * Only the list is hidden; the chart, header and noInfoView keep their last state, and the
     * message is shown in a short toast.
     */
    @Override
    public void onErrorRptAnual(String message) {
        anualList.setVisibility(View.GONE);
        Toast.makeText(this, " "+message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Row tap handler handed to every ReporteAnualAdaptador built in armandoLista.
     */
    private ReporteAnualAdaptador.clickDetReporte clickReporte = new ReporteAnualAdaptador.clickDetReporte() {
        @Override
        public void onClickDetalle(ReporteAnualDto item, int pos) {
            // The detail screen gets the id through this static field rather than the intent, so
            // it must be set before startActivity.
            DatosPersistentes.UI.ID_RPT_DET_MENSUAL = item.getiD_RESUMENES_MES();
            Intent i = new Intent(ResumeYearActivity.this,ResumenDetAnualActivity.class);
            // Opens ResumenDetAnualActivity.
            startActivity(i);
        }
    };
}
