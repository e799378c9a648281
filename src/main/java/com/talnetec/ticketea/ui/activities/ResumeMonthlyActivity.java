/*
 * Shows one month's income and expenses. For a half-open range in epoch milliseconds,
 * refreshReport sums expense totals and document totals, leaving out document statuses 12 and 13.
 * It then writes the net result, both amounts, their percentage shares and two progress bars.
 * onCreate runs it for the current calendar month. The menu's report item opens a month picker
 * whose confirm button computes the new range and calls refreshReport again. The back button and
 * the back press both start ResumeActivity.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.util.Util;
import com.kal.rackmonthpicker.RackMonthPicker;

import java.util.Calendar;
import java.util.Locale;

public class ResumeMonthlyActivity extends EmptyActivity {

    private static String TAG = "ResumeDailyActivity";
    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;


    @BindView(R.id.tv_report_monthly_date)
    TextView tvReportMonthlyDate;
    @BindView(R.id.tv_rmonthly_ingreso)
    TextView tvRmonthlyIngreso;
    @BindView(R.id.tv_rmonthly_ingreso_porcentaje)
    TextView tvRmonthlyIngresoPorcentaje;
    @BindView(R.id.tv_rmonthly_ingreso_valor)
    TextView tvRmonthlyIngresoValor;
    @BindView(R.id.bar_monthly_ingreso)
    RoundCornerProgressBar barMonthlyIngreso;
    @BindView(R.id.tv_rmonthly_gasto_porcentaje)
    TextView tvRmonthlyGastoPorcentaje;
    @BindView(R.id.tv_rmonthly_gasto_valor)
    TextView tvRmonthlyGastoValor;
    @BindView(R.id.bar_rmonthly_gasto)
    RoundCornerProgressBar barRmonthlyGasto;
    @BindView(R.id.labelReporte)
    TextView lblCabReporte;

    Environment environment;
    DatabaseManager dbConnection;
    /**
     * Created once in onCreate and reused every time filterMonth shows it.
     */
    RackMonthPicker rackMonthPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_monthly);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.resume_month);

        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);

        rackMonthPicker = new RackMonthPicker(this);

        // Setting both HOUR and HOUR_OF_DAY to 0, with the smaller fields also zeroed, puts the
        // start at local midnight on the 1st. The end follows the same steps and then adds one
        // month, so in December it rolls over to January 1st of the following year.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.HOUR, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarStart.set(Calendar.SECOND, 0);
        calendarStart.set(Calendar.MILLISECOND, 0);
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.DAY_OF_MONTH, 1);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.HOUR, 0);
        calendarEnd.set(Calendar.MINUTE, 0);
        calendarEnd.set(Calendar.SECOND, 0);
        calendarEnd.set(Calendar.MILLISECOND, 0);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
        calendarEnd.set(Calendar.DAY_OF_MONTH, 1);
        calendarEnd.add(Calendar.MONTH, 1);

        // The dates are passed as epoch milliseconds because refreshReport compares them
        // numerically against FECHA_REGISTRO.
        refreshReport(calendarStart.getTime().getTime(), calendarEnd.getTime().getTime());


        findViewById(R.id.btn_back).setOnClickListener(view -> {
            Intent intent = new Intent(this, ResumeActivity.class);
            startActivity(intent);
        });

    }

    /**
     * dateStart is inclusive and dateEnd is exclusive, both in epoch milliseconds. The month and
     * year in the header come from dateStart only.
     */
    private void refreshReport(long dateStart, long dateEnd) {

        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(dateStart);
        int mes_actual = ca.get(Calendar.MONTH);
        String nombreMes = Util.getMonth(mes_actual);
        int anho_actual = ca.get(Calendar.YEAR);
        tvReportMonthlyDate.setText(String.format("Reporte mensual : %s %s", nombreMes, anho_actual));

        // The long bounds are concatenated into the SQL. A range with no rows makes sum() return
        // NULL, which reads as 0.
        Cursor r = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_Gastos where FECHA_REGISTRO >= " + dateStart + " and FECHA_REGISTRO < " + dateEnd, new String[]{});
        r.moveToFirst();
        final float total_gasto = (float) r.getDouble(0);
        r.close();

        // Document totals leave out status ids 12 and 13 but use the same half-open range.
        Cursor h = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_Documento where FECHA_REGISTRO >= " + dateStart + " and FECHA_REGISTRO < " + dateEnd + " and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13", new String[]{});
        h.moveToFirst();
        float total_ingreso = (float) h.getDouble(0);
        h.close();

        // Each side's share is its part of the combined total. Income 300 and expenses 100 give a
        // total of 400, so 75.00% and 25.00%. A zero total shows each side at 50 instead of
        // dividing by zero.
        float total = total_ingreso + total_gasto;
        float pIngreso, pGasto;
        if (total > 0) {
            pIngreso = (total_ingreso / total) * 100f;
            pGasto = (total_gasto / total) * 100f;
        } else {
            pIngreso = 50;
            pGasto = 50;
            tvRmonthlyIngreso.setText("S/. " + total_gasto);
        }


        // When both totals are equal, the second branch runs and shows a zero net amount.
        if (total_gasto > total_ingreso) {
            // A loss shows the difference after a minus sign: expenses 150 and income 100 give
            // "S/. - " followed by 50 formatted.
            lblCabReporte.setText("Perdidas");
            tvRmonthlyIngreso.setText(String.format("S/. - %s", Util.formatCoin(total_gasto - total_ingreso)));
        } else {
            lblCabReporte.setText("Ganancias");
            tvRmonthlyIngreso.setText(String.format("S/. %s", Util.formatCoin(total_ingreso - total_gasto)));
        }


        tvRmonthlyGastoValor.setText(String.format("S/. %s", Util.formatCoin(total_gasto)));
        tvRmonthlyIngresoValor.setText(String.format("S/. %s", Util.formatCoin(total_ingreso)));


        // String.format without a Locale uses the device's default, so the decimal separator can
        // be a comma.
        tvRmonthlyGastoPorcentaje.setText(String.format("%.2f", pGasto) + "%");
        tvRmonthlyIngresoPorcentaje.setText(String.format("%.2f", pIngreso) + "%");

        // Both bars share the combined total as their maximum, so their filled lengths add up to
        // the full width. With income 300 and expenses 100, the bars fill 3/4 and 1/4.
        barMonthlyIngreso.setMax(total);
        barMonthlyIngreso.setProgress(total_ingreso);

        barRmonthlyGasto.setMax(total);
        barRmonthlyGasto.setProgress(total_gasto);

    }

    @Override
    public void onBackPressed() {
        // Back always opens ResumeActivity; neither super nor finish is called.
        Intent intent = new Intent(this, ResumeActivity.class);
        startActivity(intent);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_report_daily, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The only item handled here opens the month picker. Every other id goes to the
            // superclass.
            case R.id.action_report_daily: {
                filterMonth();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void filterMonth() {
        Locale locale = new Locale("es", "ES");
        // The picker uses Spanish labels. The callback's month is treated as 1-based, so month 1
        // becomes Calendar.MONTH 0.
        rackMonthPicker.setLocale(locale)
                .setPositiveButton((month, startDate, endDate, year, monthLabel) -> {
                    Log.i(TAG, "onDateMonth month: " + month);
                    Log.i(TAG, "onDateMonth startDate: " + startDate);
                    Log.i(TAG, "onDateMonth endDate: " + endDate);
                    Log.i(TAG, "onDateMonth year: " + year);
                    Log.i(TAG, "onDateMonth monthLabel: " + monthLabel);

                    Calendar cStart = Calendar.getInstance();
                    cStart.set(Calendar.YEAR, year);
                    cStart.set(Calendar.MONTH, month - 1);
                    cStart.set(Calendar.HOUR, 0);
                    cStart.set(Calendar.MINUTE, 0);
                    cStart.set(Calendar.SECOND, 0);
                    cStart.set(Calendar.MILLISECOND, 0);
                    cStart.set(Calendar.HOUR_OF_DAY, 0);
                    cStart.set(Calendar.DAY_OF_MONTH, 1);

                    // cEnd copies cStart's year and month, then moves forward one month, so
                    // choosing December ends the range at January 1st of the next year.
                    Calendar cEnd = Calendar.getInstance();
                    cEnd.set(Calendar.YEAR, cStart.get(Calendar.YEAR));
                    cEnd.set(Calendar.MONTH, cStart.get(Calendar.MONTH));
                    cEnd.set(Calendar.HOUR, 0);
                    cEnd.set(Calendar.MINUTE, 0);
                    cEnd.set(Calendar.SECOND, 0);
                    cEnd.set(Calendar.MILLISECOND, 0);
                    cEnd.set(Calendar.HOUR_OF_DAY, 0);
                    cEnd.set(Calendar.DAY_OF_MONTH, 1);
                    cEnd.add(Calendar.MONTH, 1);


                    refreshReport(cStart.getTime().getTime(), cEnd.getTime().getTime());

                })
                .setNegativeButton(Dialog::dismiss)
                .show();
    }

    /**
     * The inflated menu is shown as it is, with no item hidden.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return true;
    }
}
