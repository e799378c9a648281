/*
 * Shows spending for one calendar month as a pie chart, plus twelve amount and percentage label
 * pairs, one pair per expense category. onCreate works out the current month's range and calls
 * refreshReport. The toolbar filter action opens a month picker, and its positive button calls
 * refreshReport again with the chosen month. refreshReport runs one sum query per category id from
 * 1 to 12, writes the labels and replaces the shared yData array. setData then turns yData into
 * slices, pairing each value by index with the xData label. The back button and the system back
 * both start ResumeActivity.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.ResumeSimple;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.util.Util;
import com.kal.rackmonthpicker.RackMonthPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * La clase {@link ResumeAnalysActivity} es una vista que muestra el análisis mensual de gastos por categoría
 * mediante un {@link PieChart}.
 * @see ResumeSimple
 *
 */


public class ResumeAnalysActivity extends EmptyActivity implements OnChartValueSelectedListener {


    /**
     * Log tag used by the month picker callback in filterMonth.
     */
    private static String TAG = "ResumeDailyActivity";


    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;

    /**
     * Shows the month and year of the range last passed to refreshReport.
     */
    @BindView(R.id.labelTitulo)
    TextView labelTitulo;

    /**
     * Each gastoN shows the sum for category id N formatted as "S/. x,xxx.xx", and the matching
     * gastoNPercent shows that sum's share of the month's total.
     */
    @BindView(R.id.gasto1)
    TextView gasto1;

    @BindView(R.id.gasto1Percent)
    TextView gasto1Percent;

    @BindView(R.id.gasto2)
    TextView gasto2;

    @BindView(R.id.gasto2Percent)
    TextView gasto2Percent;


    @BindView(R.id.gasto3)
    TextView gasto3;

    @BindView(R.id.gasto3Percent)
    TextView gasto3Percent;

    @BindView(R.id.gasto4)
    TextView gasto4;

    @BindView(R.id.gasto4Percent)
    TextView gasto4Percent;

    @BindView(R.id.gasto5)
    TextView gasto5;

    @BindView(R.id.gasto5Percent)
    TextView gasto5Percent;

    @BindView(R.id.gasto6)
    TextView gasto6;

    @BindView(R.id.gasto6Percent)
    TextView gasto6Percent;

    @BindView(R.id.gasto7)
    TextView gasto7;

    @BindView(R.id.gasto7Percent)
    TextView gasto7Percent;

    @BindView(R.id.gasto8)
    TextView gasto8;

    @BindView(R.id.gasto8Percent)
    TextView gasto8Percent;


    @BindView(R.id.gasto9)
    TextView gasto9;

    @BindView(R.id.gasto9Percent)
    TextView gasto9Percent;


    @BindView(R.id.gasto10)
    TextView gasto10;

    @BindView(R.id.gasto10Percent)
    TextView gasto10Percent;

    @BindView(R.id.gasto11)
    TextView gasto11;

    @BindView(R.id.gasto11Percent)
    TextView gasto11Percent;

    @BindView(R.id.gasto12)
    TextView gasto12;

    @BindView(R.id.gasto12Percent)
    TextView gasto12Percent;


    /**
     * Looked up with findViewById in onCreate rather than bound by ButterKnife; it must be
     * assigned before the first refreshReport call, which configures and fills it.
     */
    PieChart mChart;


    /**
     * Per-category sums read by setData; index i holds category id i+1. refreshReport replaces the
     * whole array on each call.
     */
    private float[] yData = {0,0,0,0,0,0,0,0,0,0, 0, 0};
      /**
       * Slice and legend labels, in the same index order as yData, so label i names the sum for
       * category id i+1.
       */
      String[] xData = {"Alquileres", "Personal", "Movilidad", "Compras", "M\u00f3vil/Wifi",
            "Comidas", "Impuestos", "Servicios", "Material","Agua/Luz", "Publicidad", "Otros"};
    /**
     * Shared instance from DatabaseManager.getInstance; its DAO session database runs the raw sum
     * queries.
     */
    DatabaseManager dbConnection;
    /**
     * Created once and reused by every filterMonth call.
     */
    RackMonthPicker rackMonthPicker;
     Environment environment;

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // The layout must be set before ButterKnife.bind, or the annotated fields cannot be found.
        setContentView(R.layout.activity_resume_analys);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so the title goes
        // onto mToolbar.
        getSupportActionBar().setTitle(R.string.resume_analys);


        mChart = findViewById(R.id.chart);
        // Slice values become shares of the total; PercentFormatter in setData adds the percent
        // sign.
        mChart.setUsePercentValues(true); //%
        mChart.getDescription().setEnabled(false);

        environment = new Environment(this);
        dbConnection= DatabaseManager.getInstance(this);

        rackMonthPicker = new RackMonthPicker(this);

        // Start of the current month in local time: if now is 17 March 14:25, this becomes 1 March
        // 00:00:00.000. Both HOUR and HOUR_OF_DAY are cleared.
        Calendar initCalSpinner = Calendar.getInstance();
        initCalSpinner.set(Calendar.HOUR, 0);
        initCalSpinner.set(Calendar.MINUTE, 0);
        initCalSpinner.set(Calendar.SECOND, 0);
        initCalSpinner.set(Calendar.MILLISECOND, 0);
        initCalSpinner.set(Calendar.HOUR_OF_DAY, 0);
        initCalSpinner.set(Calendar.DAY_OF_MONTH, 1);

        Calendar initEndCalSpinner = Calendar.getInstance();
        initEndCalSpinner.set(Calendar.HOUR, 0);
        initEndCalSpinner.set(Calendar.MINUTE, 0);
        initEndCalSpinner.set(Calendar.SECOND, 0);
        initEndCalSpinner.set(Calendar.MILLISECOND, 0);
        initEndCalSpinner.set(Calendar.HOUR_OF_DAY, 0);
        initEndCalSpinner.set(Calendar.DAY_OF_MONTH, 1);
        // Adding the month after DAY_OF_MONTH is already 1 gives the exclusive end, 1 April 00:00
        // in the example; from December the add moves to 1 January of the next year.
        initEndCalSpinner.add(Calendar.MONTH, 1);

        // Both bounds are epoch milliseconds, which the queries compare directly with
        // FECHA_REGISTRO.
        refreshReport(initCalSpinner.getTime().getTime(), initEndCalSpinner.getTime().getTime());

        // Starts a new ResumeActivity without finishing this one; onBackPressed does the same.
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            Intent i = new Intent(ResumeAnalysActivity.this, ResumeActivity.class);
            startActivity(i);

        });

    }

    /**
     * Rebuilds the whole screen for the half-open range [calInit, calEnd) and may be called any
     * number of times: it rewrites the title, all twelve label pairs and yData, then restyles the
     * chart and reloads its data.
     */
    private void refreshReport(long calInit, long calEnd) {
        // Gastos por categoría en el rango [calInit, calEnd)

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(calInit);
        // Calendar.MONTH is 0-based, so Util.getMonth receives 0 for January.
        String month = Util.getMonth(mCalendar.get(Calendar.MONTH));
        int year = mCalendar.get(Calendar.YEAR);
        labelTitulo.setText(String.format("Analisis de Gastos : %s %s", month, year));
        

        // Holds the twelve category sums between the queries and the label and yData steps.
        ResumeSimple resumeMensual = new ResumeSimple();

        // The range is half-open, so a record stamped exactly at calEnd counts in the next month.
        // With no matching rows SQLite's sum returns NULL, which Cursor.getFloat reads as 0, so an
        // empty category adds 0.
        String queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 1 and FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        Cursor cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        // An aggregate query without GROUP BY returns exactly one row; moveToFirst positions the
        // cursor on it before column 0 is read.
        cursor.moveToFirst();

        // Running float total of all twelve category sums, used as the percentage divisor.
        float totalGastos = 0;

        totalGastos += cursor.getFloat(0);

        resumeMensual.setGasto1(cursor.getFloat(0));

        // Each cursor is closed before the variable is reused for the next query.
        cursor.close();
        // The same query, read and close steps repeat for category ids 2 to 12, each feeding the
        // matching setGastoN.
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 2 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto2(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 3 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto3(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 4 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto4(cursor.getFloat(0));


        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 5 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto5(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 6 and FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto6(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 7 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto7(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 8 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto8(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 9 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto9(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 10 and FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto10(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 11 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto11(cursor.getFloat(0));

        cursor.close();
        queryStringGastos = "select sum(MONTO_TOTAL) from TN_Gastos where ID_CATEGORIA_COMPRA = 12 and  FECHA_REGISTRO >= " + calInit + " and FECHA_REGISTRO < " + calEnd;
        cursor = dbConnection.daoSession().getDatabase().rawQuery(queryStringGastos, new String[]{});
        cursor.moveToFirst();
        totalGastos += cursor.getFloat(0);
        resumeMensual.setGasto12(cursor.getFloat(0));
        cursor.close();

        // Order must stay category 1 to 12 so setData pairs each value with the right xData label
        // and color position.
        yData = new float[]{resumeMensual.getGasto1(), resumeMensual.getGasto2(),resumeMensual.getGasto3(),resumeMensual.getGasto4()
                , resumeMensual.getGasto5(), resumeMensual.getGasto6(),resumeMensual.getGasto7(),resumeMensual.getGasto8()
                , resumeMensual.getGasto9(),resumeMensual.getGasto10(),resumeMensual.getGasto11(),resumeMensual.getGasto12()
        };

        // Guards the divisions below against a zero total. Example: sums of 300 and 100 give a
        // total of 400, so 75.00% and 25.00%.
        if(totalGastos>0){
            float porcentaje1 = resumeMensual.getGasto1() / totalGastos * 100;
            // Locale.ENGLISH with %,.2f gives comma grouping and a dot decimal, for example 1234.5
            // becomes "1,234.50", whatever the device locale.
            gasto1Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje1) + "%");
            gasto1.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto1()));

            float porcentaje2 = resumeMensual.getGasto2() / totalGastos * 100;
            gasto2Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje2) + "%");
            gasto2.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto2()));

            float porcentaje3 = resumeMensual.getGasto3() / totalGastos * 100;
            gasto3Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje3) + "%");
            gasto3.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto3()));

            float porcentaje4 = resumeMensual.getGasto4() / totalGastos * 100;
            gasto4Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje4) + "%");
            gasto4.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto4()));

            float porcentaje5 = resumeMensual.getGasto5() / totalGastos * 100;
            gasto5Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje5) + "%");
            gasto5.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto5()));

            float porcentaje6 = resumeMensual.getGasto6() / totalGastos * 100;
            gasto6Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje6) + "%");
            gasto6.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto6()));


            float porcentaje7 = resumeMensual.getGasto7() / totalGastos * 100;
            gasto7Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje7) + "%");
            gasto7.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto7()));

            float porcentaje8 = resumeMensual.getGasto8() / totalGastos * 100;
            gasto8Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje8) + "%");
            gasto8.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto8()));

            float porcentaje9 = resumeMensual.getGasto9() / totalGastos * 100;
            gasto9Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje9) + "%");
            gasto9.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto9()));


            float porcentaje10 = resumeMensual.getGasto10() / totalGastos * 100;
            gasto10Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje10) + "%");
            gasto10.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto10()));


            float porcentaje11 = resumeMensual.getGasto11() / totalGastos * 100;
            gasto11Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje11) + "%");
            gasto11.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto11()));

            float porcentaje12 = resumeMensual.getGasto12() / totalGastos * 100;
            gasto12Percent.setText(String.format(Locale.ENGLISH,"%,.2f", porcentaje12) + "%");
            gasto12.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",resumeMensual.getGasto12()));

        }else{
            // With no spending every label is reset explicitly, so text from a previously shown
            // month does not remain; each amount reads "S/. 0.00".
            gasto1Percent.setText("0%");
            gasto1.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto2Percent.setText("0%");
            gasto2.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto3Percent.setText("0%");
            gasto3.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto4Percent.setText("0%");
            gasto4.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto5Percent.setText("0%");
            gasto5.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto6Percent.setText("0%");
            gasto6.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));


            gasto7Percent.setText("0%");
            gasto7.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto8Percent.setText("0%");
            gasto8.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto9Percent.setText("0%");
            gasto9.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto10Percent.setText("0%");
            gasto10.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto11Percent.setText("0%");
            gasto11.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

            gasto12Percent.setText("0%");
            gasto12.setText("S/. " + String.format(Locale.ENGLISH,"%,.2f",(double) 0));

        }

        // A small white hole (radius 4) with the translucent ring hidden by alpha 0 and radius 0.
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(0);

        mChart.setHoleRadius(4f);
        mChart.setTransparentCircleRadius(0f);

        // The legend is built from the slices, so a category with a zero sum has no legend entry;
        // word wrap lets up to twelve entries fit across the bottom.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setMaxSizePercent(1);
        l.setXEntrySpace(10f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setWordWrapEnabled(true);

        mChart.setRotationAngle(30);
        mChart.setRotationEnabled(true);
        // Re-registering on each refresh replaces the same listener, this activity.
        mChart.setOnChartValueSelectedListener(this);
        // Data is loaded before animateY, so the animation runs on the new month's slices.
        setData();
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // Slice labels are hidden; categories are identified through the legend and the slice
        // colors.
        mChart.setDrawEntryLabels(false);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
    }

    /**
     * Opens the Spanish-locale month picker. The positive callback rebuilds the range for the
     * chosen month and refreshes the report; the negative button only closes the dialog.
     */
    private void filterMonth() {

        Locale locale = new Locale("es", "ES");
        rackMonthPicker.setLocale(locale)
                .setPositiveButton((month, startDate, endDate, year, monthLabel) -> {
                    Log.i(TAG, "onDateMonth month: " + month);
                    Log.i(TAG, "onDateMonth startDate: " + startDate);
                    Log.i(TAG, "onDateMonth endDate: " + endDate);
                    Log.i(TAG, "onDateMonth year: " + year);
                    Log.i(TAG, "onDateMonth monthLabel: " + monthLabel);

                    Calendar mCal = Calendar.getInstance();
                    mCal.set(Calendar.YEAR, year);
                    // The picker's month is treated as 1-based: picking 3 sets Calendar.MONTH to
                    // 2, which is March.
                    mCal.set(Calendar.MONTH, month - 1);
                    mCal.set(Calendar.HOUR, 0);
                    mCal.set(Calendar.MINUTE, 0);
                    mCal.set(Calendar.SECOND, 0);
                    mCal.set(Calendar.MILLISECOND, 0);
                    mCal.set(Calendar.HOUR_OF_DAY, 0);
                    mCal.set(Calendar.DAY_OF_MONTH, 1);

                    Calendar mCalEnd = Calendar.getInstance();
                    // The end calendar copies year and month from mCal, so both bounds describe
                    // the same chosen month before the add below.
                    mCalEnd.set(Calendar.YEAR, mCal.get(Calendar.YEAR));
                    mCalEnd.set(Calendar.MONTH, mCal.get(Calendar.MONTH));
                    mCalEnd.set(Calendar.HOUR, 0);
                    mCalEnd.set(Calendar.MINUTE, 0);
                    mCalEnd.set(Calendar.SECOND, 0);
                    mCalEnd.set(Calendar.MILLISECOND, 0);
                    mCalEnd.set(Calendar.HOUR_OF_DAY, 0);
                    mCalEnd.set(Calendar.DAY_OF_MONTH, 1);

                    // Picking December yields an end of 1 January of the following year, since
                    // Calendar carries the month overflow into YEAR.
                    mCalEnd.add(Calendar.MONTH, 1);


                    // Titles, labels and chart all switch to the chosen month through this single
                    // call.
                    refreshReport(mCal.getTime().getTime(), mCalEnd.getTime().getTime());
                })
                .setNegativeButton(Dialog::dismiss)
                .show();
    }


    /**
     * super is not called, so this activity stays on the back stack while a new ResumeActivity is
     * started.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(ResumeAnalysActivity.this, ResumeActivity.class);
        startActivity(i);
    }

    /**
     * The inflated menu supplies the action_filtro item handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filtro_anio, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_filtro is handled here; every other item falls through to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_filtro) {
            filterMonth();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the chart data from yData, skipping zero and negative sums so they get no slice. The
     * modulo keeps the label index inside xData; with both arrays at 12 it equals i.
     */
    private void setData() {
        ArrayList<PieEntry> yVals = new ArrayList<>();
        for (int i = 0; i < yData.length; i++) {
            if (yData[i] > 0)
                yVals.add(new PieEntry(yData[i], xData[i % xData.length]));
        }


        // Twelve colors, taken by slice position and repeating if there are more slices. Because
        // empty categories are skipped, colors follow position, not category: if only categories 2
        // and 5 have spending, they get the first two colors.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.orange_chart));
        colors.add(getResources().getColor(R.color.pink_chart));

        colors.add(getResources().getColor(R.color.butterscotch));
        colors.add(getResources().getColor(R.color.bleu_chart));

        colors.add(getResources().getColor(R.color.weird_green));
        colors.add(getResources().getColor(R.color.md_blue_grey_400));
        colors.add(getResources().getColor(R.color.magenta_chart));
        colors.add(getResources().getColor(R.color.black));
        colors.add(getResources().getColor(R.color.accent));
        colors.add(getResources().getColor(R.color.cloudy_blue));
        colors.add(getResources().getColor(R.color.gunmetal));
        colors.add(getResources().getColor(R.color.md_green_50));



        // The empty label leaves no data set name.
        PieDataSet dataSet = new PieDataSet(yVals, "");

        dataSet.setColors(colors);

        // These value line lengths only take effect because values are drawn outside the slices.
        dataSet.setValueLinePart1OffsetPercentage(70.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(1f);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(6f);

        PieData data = new PieData(dataSet);
        // Values already arrive as percentages because of setUsePercentValues in onCreate; this
        // formatter appends the percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        // Clears any highlight left from the previous data set before the redraw.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Selection only logs the value; no screen state changes.
        if (e == null)
            return;
        Log.i("VAL SELECTED", "Value: " + e.getY() + ", index: " + h.getX() + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        // Logged when a selection is cleared.
        Log.i("PieChart", "nothing selected");
    }




}
