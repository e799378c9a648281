/*
 * Shows a one-day summary of income against expenses, broken down by document type and payment
 * method, for today on start or for a day picked from the options menu. Both paths turn the day
 * into a millisecond range from local midnight to the next midnight and pass it to refreshReport,
 * which sets every total, percentage and bar. refreshReport reads the expense and income sums with
 * raw SQL, then loads the day's documents through greenDAO and folds them into one summary row for
 * the RecyclerView. The back button and the system back key both open ResumeActivity.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.ResumenDiarioDto;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.ResumenDiarioAdaptador;
import com.talnetec.ticketea.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

public class ResumeDailyActivity extends EmptyActivity {
  private static String TAG = "ResumeDailyActivity";
  Environment environment;
  @BindView(R.id.toolbar_search_tick)
  Toolbar mToolbar;
  @BindView(R.id.tv_report_daily_date)
  TextView tvReportDailyDate;
  /**
   * Singleton obtained in onCreate. refreshReport uses its greenDAO session for both the raw SQL
   * sums and the Documento queries, so it must be set before the first refresh.
   */
  DatabaseManager dbConnection;
  @BindView(R.id.tv_rd_ingreso)
  TextView tvRdIngreso;
  @BindView(R.id.tv_rdaily_gasto_valor)
  TextView tvRdailyGastoValor;
  @BindView(R.id.tv_rdaily_ingreso_valor)
  TextView tvRdailyIngresoValor;
  @BindView(R.id.tv_rdaily_ingreso_porcentaje)
  TextView tvRdailyIngresoPorcentaje;
  @BindView(R.id.tv_rdaily_gasto_porcentaje)
  TextView tvRdailyGastoPorcentaje;
  @BindView(R.id.bar_rdaily_ingreso)
  RoundCornerProgressBar barRdailyIngreso;
  @BindView(R.id.bar_rdaily_gasto)
  RoundCornerProgressBar barRdailyGasto;
  /**
   * Recreated on each refresh that finds documents, replacing the previous adapter on the list.
   */
  ResumenDiarioAdaptador adaptador;
  @BindView(R.id.listaResumen)
  RecyclerView mListaResumen;

  /**
   * Header set to Perdidas when expenses exceed income and to Ganancias otherwise.
   */
  @BindView(R.id.txtTextCab) TextView txtCab;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_resume_daily);
    // Binding must follow setContentView because the annotated fields are looked up in the
    // inflated layout; without it, setSupportActionBar below would get a null toolbar.
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setTitle(R.string.resume_daily);
    environment = new Environment(this);
    dbConnection = DatabaseManager.getInstance(this);
    Calendar calendar = Calendar.getInstance();
    // This pattern pads day and month to two digits, unlike the date-picker label in filterDay.
    SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy");
    tvReportDailyDate.setText(String.format("Reporte diario : %s", simpleDate.format(calendar.getTime())));
    long toDate;
    long fromDate;
    calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // HOUR_OF_DAY is set last so it overrides the 12-hour HOUR field and fixes the start at local
    // midnight, whatever the current AM/PM.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    fromDate = calendar.getTime().getTime();
    // Adding a calendar day instead of a fixed count of milliseconds keeps the end at the next
    // local midnight even on a day with a daylight-saving shift. The range is later queried with
    // fromDate inclusive and toDate exclusive.
    calendar.add(Calendar.DAY_OF_MONTH, 1);
    toDate = calendar.getTime().getTime();
    refreshReport(fromDate, toDate);
    // Starts ResumeActivity on top of the stack; this screen is not finished here.
    findViewById(R.id.btn_back).setOnClickListener(v -> {
      Intent intent = new Intent(ResumeDailyActivity.this, ResumeActivity.class);
      startActivity(intent);
    });
  }

  @Override
  public void onBackPressed() {
    // Replaces the default back behavior: super is not called, so this activity stays on the stack
    // beneath the newly started ResumeActivity.
    Intent intent = new Intent(ResumeDailyActivity.this, ResumeActivity.class);
    startActivity(intent);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_report_daily, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      // Only the report action is handled here; other items go to the superclass.
      case R.id.action_report_daily:
        filterDay();
        return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  private void filterDay() {
    // This calendar only supplies today's year, month and day as the picker's starting selection.
    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.datepicker, (view, year1, monthOfYear, dayOfMonth) -> {
      // The picker's month is zero-based, hence the plus one. Values are not padded, so day 5 of
      // month index 2 shows as 5/3/ followed by the year.
      tvReportDailyDate.setText(String.format("Reporte diario : %s/%s/%s", dayOfMonth, monthOfYear + 1, year1));
      // Starting from getInstance keeps the current time zone. The fields set below replace the
      // date and zero the time, giving the same midnight-to-midnight range as onCreate, but for
      // the chosen day.
      Calendar calendar1 = Calendar.getInstance();
      calendar1.set(Calendar.YEAR, year1);
      calendar1.set(Calendar.MONTH, monthOfYear);
      calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      calendar1.set(calendar1.HOUR, 0);
      calendar1.set(calendar1.MINUTE, 0);
      calendar1.set(calendar1.SECOND, 0);
      calendar1.set(calendar1.MILLISECOND, 0);
      calendar1.set(calendar1.HOUR_OF_DAY, 0);
      long fromDate = calendar1.getTime().getTime();
      calendar1.add(Calendar.DAY_OF_MONTH, 1);
      long toDate = calendar1.getTime().getTime();
      refreshReport(fromDate, toDate);
    }, year, month, day);
    // The range is computed and the report refreshed only when the user confirms a date in this
    // dialog.
    datePickerDialog.show();
  }

  private void refreshReport(long fromDate, long toDate) {

    Log.e("TIMES?", " "+fromDate+"-"+toDate);
    float totalGastos;
    float totalIngresos;
    // Both defaults of 50 are kept when there is nothing to compare, so an empty day shows 50.00%
    // for each.
    float porcentajeGastos = 50f;
    float porcentajeIngresos = 50f;
    float notasCredito = 0;

    // Timestamps are epoch milliseconds, compared with fromDate inclusive and toDate exclusive. An
    // aggregate with no GROUP BY returns exactly one row, so moveToFirst always lands on it.
    Cursor cursorGastos = this.dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_Gastos where FECHA_REGISTRO >= " + fromDate + " and FECHA_REGISTRO < " + toDate, new String[0]);
    cursorGastos.moveToFirst();
    totalGastos = (float) cursorGastos.getDouble(0);
    cursorGastos.close();
    Log.e("GASTOS A", " "+ totalGastos);
    // Income leaves out documents of type 7 and those with status 12 or 13; type 7 is summed on
    // its own in the next query.
    Cursor cursorIngresos = this.dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_Documento where FECHA_REGISTRO >= " + fromDate + " and FECHA_REGISTRO < " + toDate + " and ID_TN_TIPO_DOCUMENTO <>7 and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13", new String[0]);
    Cursor cursorNotas = this.dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_Documento where FECHA_REGISTRO >= " + fromDate + " and FECHA_REGISTRO < " + toDate + " and ID_TN_TIPO_DOCUMENTO=7", new String[0]);
    cursorIngresos.moveToFirst();
    cursorNotas.moveToFirst();

    totalIngresos = (float) cursorIngresos.getDouble(0);
    cursorIngresos.close();

    notasCredito = (float) cursorNotas.getDouble(0);
    cursorNotas.close();
    Log.e("NOTAS CREDITO ", " "+ notasCredito);

    // Example: expenses 30 and income 70 give a total of 100, so income shows 70.00% and expenses
    // 30.00%.
    float total = totalGastos + totalIngresos;
    if (total > 0) {
      porcentajeIngresos = (totalIngresos / total) * 100;
      porcentajeGastos = (totalGastos / total) * 100;
    } else {
      // Zero totals match neither branch below, so the header and the difference are set here.
      txtCab.setText("Ganancias");
      tvRdIngreso.setText("S/ " + totalGastos);
    }

    // Loss example: expenses 80 and income 20 give Perdidas and the text S/ -60.0, because the
    // difference is concatenated without formatCoin.
    if (totalGastos > totalIngresos) {
      txtCab.setText("Perdidas");
      tvRdIngreso.setText("S/ -" + (double) (totalGastos - totalIngresos));
    } else if (totalGastos < totalIngresos || total > 0){
      Log.e("TOTAL NOTAS CREDITO ", " "+ notasCredito);

      txtCab.setText("Ganancias");
      tvRdIngreso.setText(String.format("S/. %s", Util.formatCoin(totalIngresos - totalGastos)));
    }

    // These labels use the S/. prefix with formatCoin. Percentages are formatted in
    // Locale.ENGLISH, so the decimal separator is a dot.
    tvRdailyGastoValor.setText(String.format("S/. %s", Util.formatCoin(totalGastos)));
    tvRdailyIngresoValor.setText(String.format("S/. %s", Util.formatCoin(totalIngresos)));
    tvRdailyGastoPorcentaje.setText(String.format(Locale.ENGLISH, "%.2f", porcentajeGastos) + "%");
    tvRdailyIngresoPorcentaje.setText(String.format(Locale.ENGLISH, "%.2f", porcentajeIngresos) + "%");
    // Both bars share total as their maximum, so their lengths show each part's share; with a
    // total of 0, both get a zero maximum and zero progress.
    barRdailyIngreso.setMax(total);
    barRdailyIngreso.setProgress(totalIngresos);
    barRdailyGasto.setMax(total);
    barRdailyGasto.setProgress(totalGastos);
    QueryBuilder<Documento> dcbDocumento = this.dbConnection.daoSession().getDocumentoDao().queryBuilder();
    // The lower bound is inclusive and the upper exclusive, so a document stamped exactly at toDate
    // is left out of this list, as in the raw-SQL sums above.
    dcbDocumento.where(DocumentoDao.Properties.FechaRegistro.ge(fromDate), DocumentoDao.Properties.FechaRegistro.lt(toDate), DocumentoDao.Properties.IdTnTipoDocumento.notEq(Integer.valueOf(7)), DocumentoDao.Properties.IdTnStatusDocumento.notEq(Integer.valueOf(12)), DocumentoDao.Properties.IdTnStatusDocumento.notEq(Integer.valueOf(13)));


    QueryBuilder<Documento> dcbDocDet = this.dbConnection.daoSession().getDocumentoDao().queryBuilder();
    // greenDAO ANDs repeated where calls on one builder. This between condition, inclusive at both
    // ends, is therefore combined with the lt bound above, and the range stays half-open. The
    // repeated type and status filters do not change the result.
    dcbDocumento.where(DocumentoDao.Properties.FechaRegistro.between(fromDate, toDate), DocumentoDao.Properties.IdTnTipoDocumento.notEq(Integer.valueOf(7)), DocumentoDao.Properties.IdTnStatusDocumento.notEq(Integer.valueOf(12)), DocumentoDao.Properties.IdTnStatusDocumento.notEq(Integer.valueOf(13)));

    // listaDoc holds the day's income documents, the same rows that the income sum counted.
    List<Documento> listaDoc = dcbDocumento.list();

    List<Documento> listaDet = dcbDocDet.list();

    Log.e("SIZEOFP", " "+listaDoc.size());

    if (listaDet != null && listaDet.size() > 0) {
      for (int i = 0; i < listaDet.size(); i++) {
        Log.e("DOCUMENTLIST", " "+ listaDet.get(i).toString());

        if (listaDet.get(i).getIdTnTipoDocumento() == 7) {

          if (listaDet.get(i).getTipoMoneda().equalsIgnoreCase("PEN")) { // SI LA MONEDA ES SOLES

            double monto = listaDet.get(i).getMontoTotal();
            if (listaDet.get(i).getFormaPago() != null) {

              if (listaDet.get(i).getFormaPago().equalsIgnoreCase("efectivo")) {
                double ingresoEfectivo = listaDet.get(i).getMontoTotal();
              } else if (listaDet.get(i).getFormaPago().equalsIgnoreCase("tarjeta")) {
                double ingresoTarjeta = listaDet.get(i).getMontoTotal();
              } else if (listaDet.get(i).getFormaPago().equalsIgnoreCase("deposito")) {
                double ingresoDeposito = listaDet.get(i).getMontoTotal();
              }
            }

          } else if (listaDet.get(i).getTipoMoneda().equalsIgnoreCase("USD")) { // SI LA MONEDA ES DOLARES

            double montoTotalNota = listaDet.get(i).getMontoTotal();
            if (listaDet.get(i).getFormaPago() != null) {
              if (listaDet.get(i).getFormaPago().equalsIgnoreCase("efectivo")) {
                double ingresoEfectivoDolares = listaDet.get(i).getMontoTotal();
              } else if (listaDet.get(i).getFormaPago().equalsIgnoreCase("tarjeta")) {
                double ingresoTarjetaDolares = listaDet.get(i).getMontoTotal();
              } else if (listaDet.get(i).getFormaPago().equalsIgnoreCase("deposito")) {
                double ingresoDepositoDolares = listaDet.get(i).getMontoTotal();
              }
            }

          }

        }

      }
    }
    // The three markers stay empty unless at least one document of that type is present; then they
    // hold 1, 3 or 2 as set in the loop.
    String tipoDocFact = "";
    String tipoDocBoleta = "";
    String tipoDocNotaV = "";
    double totalSolesF = 0.0;
    double totalDolarF = 0.0;
    double totalSolesB = 0.0;
    double totalDolarB = 0.0;
    double totalSolesN = 0.0;
    double totalDolarN = 0.0;
    double totalTipoPagoSolesE = 0.0;
    double totalTipoPagoDolarE = 0.0;
    double totalTipoPagoSolesT = 0.0;
    double totalTipoPagoDolarT = 0.0;
    double totalTipoPagoSolesD = 0.0;
    double totalTipoPagoDolarD = 0.0;
    if (listaDoc != null) {
      if (listaDoc.size() > 0) {
        List<ResumenDiarioDto> listaRes = new ArrayList<ResumenDiarioDto>();
        for (int i = 0; i < listaDoc.size(); i++) {
          Log.e("TIPO DOC "," "+ listaDoc.get(i).toString());

            // Type 1 goes to the F totals, type 2 to the N totals and type 3 to the B totals. Any
            // other type adds to none of these but can still count in the payment totals below.
            if (listaDoc.get(i).getIdTnTipoDocumento() == 1) {

              // Currency codes are compared ignoring case; a document in a currency other than PEN
              // or USD adds to no document-type total.
              if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("PEN")) {
                String tipomon = listaDoc.get(i).getTipoMoneda();
                totalSolesF = totalSolesF + listaDoc.get(i).getMontoTotal();
              } else if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("USD")) {
                String tipomon = listaDoc.get(i).getTipoMoneda();
                totalDolarF = totalDolarF + listaDoc.get(i).getMontoTotal();
              }

              tipoDocFact = "1";
            } else if (listaDoc.get(i).getIdTnTipoDocumento() == 2) {

              if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("PEN")) {
                String tipomon = listaDoc.get(i).getTipoMoneda();
                totalSolesN = totalSolesN + listaDoc.get(i).getMontoTotal();
              } else if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("USD")) {
                String tipomon = listaDoc.get(i).getTipoMoneda();
                totalDolarN = totalDolarN + listaDoc.get(i).getMontoTotal();
              }

              tipoDocNotaV = "2";
            } else if (listaDoc.get(i).getIdTnTipoDocumento() == 3) {

              if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("PEN")) {
                String tipomon = listaDoc.get(i).getTipoMoneda();
                totalSolesB = totalSolesB + listaDoc.get(i).getMontoTotal();
              } else if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("USD")) {
                String tipomon = listaDoc.get(i).getTipoMoneda();
                totalDolarB = totalDolarB + listaDoc.get(i).getMontoTotal();
              }

              tipoDocBoleta = "3";
            }

          // Payment totals are kept apart from the type totals, so one document can add to one of
          // each. A null payment method, or one other than efectivo, tarjeta or deposito, is
          // skipped. Example: a type 3 document of 50 PEN paid with tarjeta raises both
          // totalSolesB and totalTipoPagoSolesT by 50.
          if (listaDoc.get(i).getFormaPago() != null) {

            if (listaDoc.get(i).getFormaPago().equalsIgnoreCase("efectivo")) {

              if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("PEN")) {
                totalTipoPagoSolesE = totalTipoPagoSolesE + listaDoc.get(i).getMontoTotal();
              } else if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("USD")) {
                totalTipoPagoDolarE = totalTipoPagoDolarE + listaDoc.get(i).getMontoTotal();
              }

            } else if (listaDoc.get(i).getFormaPago().equalsIgnoreCase("tarjeta")) {
              if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("PEN")) {
                totalTipoPagoSolesT = totalTipoPagoSolesT + listaDoc.get(i).getMontoTotal();
              } else if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("USD")) {
                totalTipoPagoDolarT = totalTipoPagoDolarT + listaDoc.get(i).getMontoTotal();
              }
            } else if (listaDoc.get(i).getFormaPago().equalsIgnoreCase("deposito")) {
              if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("PEN")) {
                totalTipoPagoSolesD = totalTipoPagoSolesD + listaDoc.get(i).getMontoTotal();
              } else if (listaDoc.get(i).getTipoMoneda().equalsIgnoreCase("USD")) {
                totalTipoPagoDolarD = totalTipoPagoDolarD + listaDoc.get(i).getMontoTotal();
              }
            }
          }

        }

        // All documents fold into this one summary object, each amount turned into text with an S/
        // or $ prefix, so the list below shows a single row.
        ResumenDiarioDto daily = new ResumenDiarioDto();
        daily.setTipoDocFact(tipoDocFact);
        daily.setTipoDocBoleta(tipoDocBoleta);
        daily.setTipoDocNotaV(tipoDocNotaV);
        daily.setTotalSolesF("S/ " + Util.formatCoin(totalSolesF));
        daily.setTotalDolaresF("$ " + Util.formatCoin(totalDolarF));
        daily.setTotalSolesB("S/ " + Util.formatCoin(totalSolesB));
        daily.setTotalDolaresB("$ " + Util.formatCoin(totalDolarB));
        daily.setTotalSolesN("S/ " + Util.formatCoin(totalSolesN));
        daily.setTotalDolaresN("$ " + Util.formatCoin(totalDolarN));
        daily.setTotalTipoPagoSolesE("S/ " + Util.formatCoin(totalTipoPagoSolesE));
        daily.setTotalTipoPagoDolaresE("$ " + Util.formatCoin(totalTipoPagoDolarE));
        daily.setTotalTipoPagoSolesT("S/ " + Util.formatCoin(totalTipoPagoSolesT));
        daily.setTotalTipoPagoDolaresT("$ " + Util.formatCoin(totalTipoPagoDolarT));
        daily.setTotalTipoPagoSolesD("S/ " + Util.formatCoin(totalTipoPagoSolesD));
        daily.setTotalTipoPagoDolaresD("$ " + Util.formatCoin(totalTipoPagoDolarD));
        listaRes.add(daily);

        if (listaRes.size() > 0) {

          for (int i = 0; i < listaRes.size(); i++) {
            Log.e("RESD ", listaRes.get(i).toString());
          }

          // The list is made visible again here because an earlier refresh for an empty day may
          // have hidden it.
          mListaResumen.setVisibility(View.VISIBLE);
          adaptador = new ResumenDiarioAdaptador(listaRes);
          // A new layout manager and adapter are set on every refresh, replacing the previous
          // contents rather than updating them.
          LinearLayoutManager lln = new LinearLayoutManager(this);
          mListaResumen.setLayoutManager(lln);
          mListaResumen.setItemAnimator(new DefaultItemAnimator());
          mListaResumen.setAdapter(adaptador);
        }

      } else {
        Log.e("RESUMEN", " ENTRAS AQUEEE!!!");
        // With no documents the list is hidden, but the header, totals and bars set earlier still
        // describe the day.
        if (listaDoc.size() == 0) {
          mListaResumen.setVisibility(View.GONE);
        }
      }
    }
  }


}
