/*
 * Builds the current month's tax summary. It sums the IGV of documents whose type is not 2 and the
 * IGV of expenses marked FACTURAS = 1, limited to rows whose registration timestamp, in local
 * time, falls in this year and month. It shows the two totals as formatted amounts and as two bars
 * in a chart. A separate query groups invoiced-expense IGV by month of the year and only logs and
 * collects the rows. Pressing back, or tapping the back button, starts ResumeActivity.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ResumeIgvMonthlyActivity extends EmptyActivity {


    private static final String TAG = "ResumeIgvMonthlyActivit";

    @BindView(R.id.chart1)
    BarChart mChart;
    @BindView(R.id.detalle_tv)
    TextView detalleTv;
    @BindView(R.id.factura9)
    TextView factura9;
    @BindView(R.id.gasto9)
    TextView gasto9;
    @BindView(R.id.month9)
    TextView month9;

    @BindView(R.id.btn_back)
    ImageButton btnBack;

    /**
     * Set in onCreate from the shared DatabaseManager instance. Every query below runs raw SQL on
     * its session's database.
     */
    DatabaseManager dbConnection;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_resume_igv_monthly);
        ButterKnife.bind(this);


        dbConnection = DatabaseManager.getInstance(this);

        //----------------------
        // Limite de dias segun mes
        Calendar start_localtime = Calendar.getInstance();
        start_localtime.set(Calendar.HOUR, 0);
        start_localtime.set(Calendar.MINUTE, 0);
        start_localtime.set(Calendar.SECOND, 0);
        start_localtime.set(Calendar.MILLISECOND, 0);
        start_localtime.set(Calendar.HOUR_OF_DAY, 0);
        start_localtime.set(Calendar.MONTH, 0);
        start_localtime.set(Calendar.DAY_OF_MONTH, 1);

        Calendar end_localtime = Calendar.getInstance();
        end_localtime.set(Calendar.HOUR, 0);
        end_localtime.set(Calendar.MINUTE, 0);
        end_localtime.set(Calendar.SECOND, 0);
        end_localtime.set(Calendar.MILLISECOND, 0);
        end_localtime.set(Calendar.HOUR_OF_DAY, 0);
        end_localtime.set(Calendar.MONTH, 1);
        end_localtime.set(Calendar.DAY_OF_MONTH, 1);


        //----------------------

        String ahora;
        // The "yyyy-MM" key is built from the current moment, not from the Calendar objects above.
        // Calendar.MONTH is zero-based, so 1 is added. Indices 0 to 8 need a leading zero: index 2
        // gives "-03", and index 11 gives "-12".
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date());
        int anho_actual = ca.get(Calendar.YEAR);
        int mes_actual = ca.get(Calendar.MONTH);

        if (mes_actual < 9) {
            ahora = anho_actual + "-0" + (mes_actual + 1);
        } else {
            ahora = anho_actual + "-" + (mes_actual + 1);
        }

        Log.i(TAG, "onCreate: Fecha Actual : " + ahora);
        //---------------------


        // SUM INGRESOS ---
        start_localtime.set(Calendar.MONTH, mes_actual);
        end_localtime.set(Calendar.MONTH, mes_actual + 1);

        // FECHA_REGISTRO holds epoch milliseconds. It is divided by 1000 for SQLite's 'unixepoch'
        // modifier, shifted to local time and formatted as "%Y-%m", so it compares directly with
        // the bound key.
        String sqlSumaDoc = "select sum(MONTO_TOTAL_IGV) from TN_Documento \n" +
                "where ID_TN_TIPO_DOCUMENTO <> 2 \n" +
                "and strftime('%Y-%m',datetime(FECHA_REGISTRO/1000, 'unixepoch', 'localtime')) = ?";

        Cursor h = dbConnection.daoSession().getDatabase().rawQuery(sqlSumaDoc, new String[]{ahora});

        // A month with no matching rows makes sum() return SQL NULL, which the cursor reads as 0,
        // so the total then shows as zero.
        h.moveToFirst();
        final float total_ingreso = (float) h.getDouble(0);
        h.close();
        // ---

        String sqlSumaGasto =
                "select sum(MONTO_IGV) from TN_Gastos where FACTURAS = 1 \n" +
                        "and strftime('%Y-%m',datetime(FECHA_REGISTRO/1000, 'unixepoch', 'localtime')) = ?";

        // Expense IGV counts only rows flagged FACTURAS = 1 and uses the same local-month filter
        // as the document query.
        Cursor g = dbConnection.daoSession().getDatabase().rawQuery(sqlSumaGasto, new String[]{ahora});
        g.moveToFirst();

        final float total_gasto = (float) g.getDouble(0);
        g.close();


        // Grouping uses only "%m", so matching months from different years are summed together. No
        // parameters are bound.
        String sqlSinMes =
                "select strftime('%m',datetime(FECHA_REGISTRO/1000, 'unixepoch', 'localtime')) as MES_REGISTRO, \n" +
                        "sum(MONTO_IGV) AS MES_MONTO_IGV from TN_Gastos where FACTURAS = 1 group by MES_REGISTRO";


        Cursor rawQuery = dbConnection.daoSession().getDatabase()
                .rawQuery(sqlSinMes, new String[]{});
        List<String> datosCrudos = new ArrayList<>();
        while (rawQuery.moveToNext()) {

            String mes = rawQuery.getString(0);
            String dato = rawQuery.getString(1);

            // Each row is joined as month, "#", and sum; for example, month "03" with sum 18.0
            // gives "03#18.0".
            String resultado = mes + "#" + dato;
            Log.i(TAG, "onCreate: " + resultado);

            datosCrudos.add(resultado);

        }
        rawQuery.close();

        Util util = new Util();
        // mMonthsLarge is indexed with the same zero-based month that built the query key.
        String nombreMes = util.mMonthsLarge[mes_actual];
        detalleTv.setText(detalleTv.getText() + " : " + nombreMes);

        month9.setText(nombreMes);

        mChart = findViewById(R.id.chart1);

        Description description = mChart.getDescription();
        description.setEnabled(false);

        mChart.setMaxVisibleValueCount(30);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDrawBarShadow(false);

        mChart.setDrawGridBackground(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);

        XAxis xLabels = mChart.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawGridLines(false);
        xLabels.setDrawAxisLine(true);
        // A granularity of 3 keeps x-axis labels at least 3 units apart. The bars sit at x 0 to 2,
        // so few labels appear.
        xLabels.setGranularity(3);


        //creando el aniamcion del grafico
        mChart.animateY(1500);


        // Income occupies x 0 (a zero-height bar) and x 1, and expenses occupy x 2. The bars
        // therefore stand side by side in one BarData without grouping.
        List<BarEntry> ingresosList = new ArrayList<>();
        ingresosList.add(new BarEntry(0, 0));
        ingresosList.add(new BarEntry(1, total_ingreso));

        List<BarEntry> gastosList = new ArrayList<>();
        gastosList.add(new BarEntry(2, total_gasto));


        BarDataSet grafico1 = new BarDataSet(ingresosList, "Ingresos");
        grafico1.setHighLightColor(Color.rgb(244, 117, 117));
        grafico1.setDrawValues(false);
        grafico1.setColor(getResources().getColor(R.color.sky_blue));


        BarDataSet grafico2 = new BarDataSet(gastosList, "Gastos");
        grafico2.setHighLightColor(Color.rgb(244, 117, 117));
        grafico2.setDrawValues(false);
        grafico2.setColor(getResources().getColor(R.color.light_magenta));


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(grafico1);
        dataSets.add(grafico2);

        BarData data = new BarData(dataSets);
        mChart.setData(data);

        // setFitBars is called after setData so the axis is padded and the outer bars are drawn in
        // full. invalidate then redraws the chart with the new data.
        mChart.setFitBars(true);
        mChart.invalidate();


        // Both labels show the same float totals that feed the bars, formatted by Util.formatCoin
        // after the "S/. " prefix.
        factura9.setText("S/. " + Util.formatCoin(total_ingreso));
        gasto9.setText("S/. " + Util.formatCoin(total_gasto));

    }

    @Override
    public void onBackPressed() {
        // Neither super nor finish is called, so back always opens ResumeActivity rather than
        // returning to whatever screen came before.
        Intent intent = new Intent(this, ResumeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The menu inflated from menu_add_ticket must contain both ids, because findItem's result
        // is used without a null check.
        MenuItem shareItem = menu.findItem(R.id.action_share);
        shareItem.setVisible(false);

        MenuItem moneyItem = menu.findItem(R.id.action_money);
        moneyItem.setVisible(false);

        return true;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_ticket, menu);
        return true;
    }


    /**
     * Uses the same navigation as the system back press.
     */
    @OnClick(R.id.btn_back)
    public void onViewClickedBtnBack() {
        Intent intent = new Intent(this, ResumeActivity.class);
        startActivity(intent);
    }
}
