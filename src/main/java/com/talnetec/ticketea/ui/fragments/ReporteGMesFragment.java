/*
 * Builds a monthly report that compares income with expenses for one calendar month, as a bar
 * chart plus sales counts and totals per currency. When the view is created it works out the
 * current month as a half-open range, from the first day at midnight to the first day of the next
 * month, and passes that range and every bound view to preparandoChart. The filter button opens a
 * month picker whose positive button works out the range for the chosen month and calls the same
 * method. preparandoChart queries the database, switches between the report and the empty-state
 * view, fills the chart and labels, and stores the range calendars in DatosPersistentes.UI. The
 * card click reads that stored zcal2 before it opens the product detail activity.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.TextView;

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
import com.talnetec.ticketea.model.dao.DocumentoTiendaDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.ReporteDetalleProductosActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;
import com.kal.rackmonthpicker.RackMonthPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

public class ReporteGMesFragment extends Fragment {
    /**
     * Taken from DatabaseManager.getInstance on each preparandoChart call, so it is only usable
     * after the first report has run.
     */
    DatabaseManager dbConnection;
    TextView gastosMes;

    @BindView(R.id.fabmenu)
    FloatingActionsMenu fabmenu;
    @BindView(R.id.accion_filtrar)
    FloatingActionButton fabFiltrar;

    @BindView(R.id.chart1)
    BarChart mChart;
    @BindView(R.id.txtMontoTotal)
    TextView txtMontoTotal;
    @BindView(R.id.monthReporte)
    TextView monthR;
    @BindView(R.id.txtTotal)
    TextView totalS;

    @BindView(R.id.txtTotald)
    TextView totald;
    @BindView(R.id.txtNumVentas)
    TextView numVentas;

    @BindView(R.id.txtNumVentad)
    TextView numVentad;

    @BindView(R.id.txtMonedad)
    TextView monedaD;
    @BindView(R.id.txtMonedas)
    TextView monedaS;

    @BindView(R.id.titletotal)
    TextView labelTotal;

    /**
     * Empty-state view, made visible only when the month's document query returns no rows.
     */
    @BindView(R.id.noRptMensual)
    View viewnoRptMensual;

    /**
     * Holds the report contents and is hidden in the empty case, so the empty-state view is the
     * only thing left on screen.
     */
    @BindView(R.id.scrollMensual)
    View scrollMensual;

    /**
     * Tapping this card opens the product detail activity, but only after a range has been stored
     * in DatosPersistentes.UI.
     */
    @BindView(R.id.clickReporteGMensual)
    CardView cardReporteGMensual;

    //LABELS
    @BindView(R.id.labeltotal)
    TextView labeltotalV;
    @BindView(R.id.labelmoneda)
    TextView labelMoneda;
    @BindView(R.id.labelmes)
    TextView labelMes;
    @BindView(R.id.labelnumv)
    TextView labelNumv;

    /**
     * Month picker that filterMonth configures and shows; its positive button recomputes the range
     * and redraws the whole report.
     */
    RackMonthPicker rackMonthPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rackMonthPicker = new RackMonthPicker(getActivity());
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reporteg_mensual, container, false);

        // Must run before anything else here, because preparandoChart and eventoClick dereference
        // the bound fields directly.
        ButterKnife.bind(this, rootView);

        rackMonthPicker= new RackMonthPicker(getActivity());

        // Start of the current month: the time fields are cleared and the day is set to 1. For
        // example, a moment on the 17th at 15:42 becomes the 1st at 00:00:00.000. HOUR_OF_DAY is
        // cleared as well as HOUR, so the 24-hour field ends up at zero too.
        Calendar zcal1= Calendar.getInstance();
        zcal1.set(Calendar.HOUR, 0);
        zcal1.set(Calendar.SECOND, 0);
        zcal1.set(Calendar.MINUTE, 0);
        zcal1.set(Calendar.MILLISECOND, 0);
        zcal1.set(Calendar.HOUR_OF_DAY, 0);
        zcal1.set(Calendar.DATE,1);

        // Same start-of-month value, then moved forward one month to give the exclusive upper
        // bound. From December, add() rolls over to January of the next year.
        Calendar zcal2= Calendar.getInstance();
        zcal2.set(Calendar.HOUR, 0);
        zcal2.set(Calendar.SECOND, 0);
        zcal2.set(Calendar.MINUTE, 0);
        zcal2.set(Calendar.MILLISECOND, 0);
        zcal2.set(Calendar.HOUR_OF_DAY, 0);
        zcal2.set(Calendar.DATE,1);
        zcal2.add(Calendar.MONTH,1);

        // Epoch milliseconds that the queries use as FECHA_REGISTRO >= start and < end. A record
        // stamped exactly at next month's midnight therefore belongs to the next month.
        long fechaInicial= zcal1.getTime().getTime();
        long fechaFinal= zcal2.getTime().getTime();

        Log.e("VER MESES ", " " + zcal1.getTime()+ " - " +zcal2.getTime());
        // The Calendar objects are passed along with the millis because preparandoChart needs them
        // for the month label and stores them as shared state.
        preparandoChart(getActivity(),fechaInicial,fechaFinal,zcal1,zcal2,
                mChart, txtMontoTotal,labelTotal,monthR,monedaS,numVentas,
                totalS,monedaD,numVentad,totald,labelMes,labelMoneda,labelNumv,
                labeltotalV,viewnoRptMensual,scrollMensual,cardReporteGMensual);

        // Wired after ButterKnife.bind, since both listeners use bound views.
        eventoClick();
        return rootView;
    }

    /*****************************************************
     * EVENTOS RELACIONAN CON FILTROS CALENDARY LETC.
     *****************************************************/
    private void eventoClick(){

        fabFiltrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Passes the same view set that onCreateView uses, so picking a month redraws
                    // the same widgets in place.
                    filterMonth(rackMonthPicker,getActivity(),mChart, txtMontoTotal,labelTotal,monthR,monedaS,numVentas,
                            totalS,monedaD,numVentad,totald,labelMes,labelMoneda,labelNumv,
                            labeltotalV,viewnoRptMensual,scrollMensual,cardReporteGMensual);
                   // Collapses the floating menu once the picker has been opened.
                   fabmenu.collapse();
            }
        });

        cardReporteGMensual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // zcal2 is set only by preparandoChart after a month with documents has been
                // drawn, so this check blocks navigation until a range exists.
                if(DatosPersistentes.UI.zcal2 !=null){
                    Intent i = new Intent(getActivity(), ReporteDetalleProductosActivity.class);
                    startActivity(i);
                }

            }
        });

    }

    /**
     * Reads DatosPersistentes.UI.zcal2 in its message, so it needs preparandoChart to have stored
     * a range first. Its positive button opens the same detail activity as the card.
     */
    public void alertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("LOG MI TIENDA DEMO ");
        builder.setIcon(R.drawable.logo_tunegocio_2);
        builder.setMessage("FECHA CALENDAR DE LA CONSULTA "+ DatosPersistentes.UI.zcal2.getTime());
        builder.setPositiveButton("siguiente ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(getActivity(), ReporteDetalleProductosActivity.class);
                startActivity(i);
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Inicializa el grafico para mostrar la data.
     */
    private void preparandoChart(final Context context,
                                 long fechaInicial, long fechaFinal,Calendar fInicial,Calendar fFinal,
                                 BarChart mChart,TextView txtMontoTotal, TextView labelTotal,
                                 TextView monthR,TextView monedaS, TextView numVentas,TextView totalS,
                                 TextView monedaD, TextView numVentad, TextView totald,TextView labelMes,
                                 TextView labelMoneda,  TextView labelNumv, TextView labeltotalV,
                                 View viewnoRptMensual, View scrollMensual, CardView cardView) {

        // The font is loaded from assets on every call and applied to all labels and values of the
        // report.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/raleway-semibold.ttf");


        labelTotal.setTypeface(typeface);
        monedaS.setTypeface(typeface);
        labelMes.setTypeface(typeface);
        labelMoneda.setTypeface(typeface);
        labelNumv.setTypeface(typeface);
        labeltotalV.setTypeface(typeface);
        txtMontoTotal.setTypeface(typeface);
        numVentas.setTypeface(typeface);
        monedaD.setTypeface(typeface);
        totalS.setTypeface(typeface);
        numVentad.setTypeface(typeface);
        totald.setTypeface(typeface);
        monthR.setTypeface(typeface);

        dbConnection = DatabaseManager.getInstance(getActivity());

        /* GASTOS*/
        String sqlbuscarGastos = "select sum(MONTO_TOTAL) from TN_Gastos where FECHA_REGISTRO >= " +
                fechaInicial+ " and FECHA_REGISTRO < "+fechaFinal;

        // An aggregate sum always returns exactly one row, so moveToFirst lands on it. This
        // expense total is filtered only by date range and not by store or business.
        Cursor cursorGastos = dbConnection.daoSession().getDatabase().rawQuery(sqlbuscarGastos, new String[]{});
        cursorGastos.moveToFirst();
        float montoGastos = (float) cursorGastos.getDouble(0);
        cursorGastos.close();

        /*VENTAS*/
        String sqlbuscarMontoTotal = "select sum(MONTO_TOTAL) from TN_DocumentoTienda where FECHA_REGISTRO >= " +
                fechaInicial+ " and FECHA_REGISTRO < "+fechaFinal +
                " and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13";
        // Sum of document totals over the range, excluding status 12 and 13. Unlike the list query
        // below, it is not filtered by store, business or document type 7. The cursor stays open
        // until one of the two close calls below.
        Cursor cursorMontoTotal = dbConnection.daoSession().getDatabase().rawQuery(sqlbuscarMontoTotal, new String[]{});

        // Exactly one of the two branches always assigns it, because the second condition is the
        // negation of the first.
        QueryBuilder<DocumentoTienda> qbDocumentoTienda = null;

        if(DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")){ // sin tienda: se filtra por negocio
            Log.e("DATOS PERSISTENTES :" , " " + DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());
            qbDocumentoTienda = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
            // Both branches use the same range and exclusions (type 7, status 12 and 13). They
            // differ only in whether the owner key is the business id or the store id.
            qbDocumentoTienda.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                                    DocumentoTiendaDao.Properties.FechaRegistro.ge(fechaInicial),
                                    DocumentoTiendaDao.Properties.FechaRegistro.lt(fechaFinal),
                                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
        } else if(!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")){ // se filtra por tienda
            qbDocumentoTienda = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
            qbDocumentoTienda.where(DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                                    DocumentoTiendaDao.Properties.FechaRegistro.ge(fechaInicial),
                                    DocumentoTiendaDao.Properties.FechaRegistro.lt(fechaFinal),
                                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));

        }
        List<DocumentoTienda> documentosTienda = new ArrayList<>();
        documentosTienda = qbDocumentoTienda.list();

        // With no documents, the report views are hidden and the cursor is closed before the early
        // return. DatosPersistentes is then left untouched, so the card keeps any earlier range.
        if(documentosTienda.size() == 0){
            labelTotal.setVisibility(View.GONE);
            txtMontoTotal.setVisibility(View.GONE);
            mChart.setVisibility(View.GONE);

            scrollMensual.setVisibility(View.GONE);
            viewnoRptMensual.setVisibility(View.VISIBLE);
            cursorMontoTotal.close();
            return;
        }else{
            viewnoRptMensual.setVisibility(View.GONE);
            labelTotal.setVisibility(View.VISIBLE);
            txtMontoTotal.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.VISIBLE);

            scrollMensual.setVisibility(View.VISIBLE);
        }


        // Read only after the document list is known to be non-empty, and used only to choose
        // between the label cases below.
        cursorMontoTotal.moveToFirst();
        float montoTotal = (float) cursorMontoTotal.getDouble(0);
        cursorMontoTotal.close();

        // Count and money total per currency, built from the filtered document list rather than
        // from the SQL sum.
        int numVentasSoles = 0;
        double numVentasSol = 0;
        double numVentasDol = 0;
        int numVentasDolares = 0;

        if(documentosTienda.size() > 0){
            for(int i =0; i<documentosTienda.size(); i++){
                // Only PEN and USD documents are counted. Documents in any other currency code are
                // skipped by both tallies.
                if(documentosTienda.get(i).getTipoMoneda().equalsIgnoreCase("PEN")){
                    numVentasSoles = numVentasSoles + 1;
                    numVentasSol += documentosTienda.get(i).getMontoTotal();
                }else  if(documentosTienda.get(i).getTipoMoneda().equalsIgnoreCase("USD")){
                    numVentasDolares = numVentasDolares + 1;
                    numVentasDol += documentosTienda.get(i).getMontoTotal();
                }
            }
        }

        // Default labels: the soles total in labelTotal and the dollar total in txtMontoTotal.
        labelTotal.setText(String.format("Total (S/.) %s", Util.formatCoin(numVentasSol)));
        txtMontoTotal.setText(String.format("Total ($.) %s", Util.formatCoin(numVentasDol)));
        // montoTotal becomes the soles total whenever expenses and the SQL sum differ, and 0 when
        // they are equal. For example, with expenses of 900, a sum of 800 and no PEN sales,
        // labelTotal reads "Total de Perdidas" and the income bar is 0. If 650 came in PEN, the
        // label goes back to the soles total and the bar is 650.
        if(montoGastos > montoTotal){
            labelTotal.setText("Total de Perdidas");

            if(numVentasSol != 0){
                labelTotal.setText(String.format("Total (S/.) %s", Util.formatCoin(numVentasSol)));
                txtMontoTotal.setText(String.format("Total ($.) %s", Util.formatCoin(numVentasDol)));
            }

            montoTotal = (float) numVentasSol;

        }else if(montoGastos < montoTotal){

            if(numVentasSol != 0){
                labelTotal.setText(String.format("Total (S/.) %s", Util.formatCoin(numVentasSol)));
                txtMontoTotal.setText(String.format("Total ($.) %s", Util.formatCoin(numVentasDol)));
            }

            montoTotal = (float) numVentasSol;
        }else{
            // Equal values, for example both sums 0, give a zero-height income bar.
            montoTotal = 0;
        }


        // Turns off the description text, shadows and grid background. The left axis and x-axis
        // below also drop their grid lines.
        mChart.getDescription().setEnabled(false);

        mChart.setMaxVisibleValueCount(30);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);

        YAxis leftAxis = mChart.getAxisLeft();

        leftAxis.setDrawGridLines(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        // Bars sit at x = 0, 1 and 2, and a granularity of 3 keeps the x-axis labels at least 3
        // units apart.
        xAxis.setGranularity(3f);

        mChart.animateY(1500);

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        // x=0 is a zero-height entry and x=1 is income. Expenses go at x=2 in a separate set so
        // they get their own color and legend label.
        yVals1.add(new BarEntry(0, 0));
        yVals1.add(new BarEntry(1, montoTotal));
        yVals2.add(new BarEntry(2, montoGastos));

        BarDataSet set1 = new BarDataSet(yVals1, "Ingresos");
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawValues(false);

        set1.setColor(context.getResources().getColor(R.color.sky_blue));

        BarDataSet set2 = new BarDataSet(yVals2,"Gastos");
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setDrawValues(false);
        set2.setColor(context.getResources().getColor(R.color.color_rojo));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        // Both sets go into one BarData. setFitBars pads the axis so the edge bars are not
        // clipped, and invalidate forces a redraw.
        BarData data = new BarData(dataSets);
        mChart.setData(data);
        mChart.setFitBars(true);
        mChart.invalidate();

        Log.e("MESES : ", " MESES : " + 2);
        Log.e("MESES A: ", " MESES A: " + 3);
        Log.e("MESES C: ", " MESES C: " + fFinal.get(Calendar.MONTH));


        // Calendar.MONTH is zero-based, so one is added before the lookup. For example, March
        // gives 2 + 1 = 3, which maps to "Marzo".
        monthR.setText(obtenerMes(fInicial.get(Calendar.MONTH) + 1));

        // The Calendar objects themselves are stored here, and the card click checks zcal2. This
        // point is reached only when the month has documents.
        DatosPersistentes.UI.zcal1= fInicial;
        DatosPersistentes.UI.zcal2= fFinal;

        // Per-currency sale counts and formatted totals taken from the loop above.
        numVentas.setText(String.valueOf(numVentasSoles));
        numVentad.setText(String.valueOf(numVentasDolares));
        totalS.setText(String.format("%s",Util.formatCoin(numVentasSol)));
        totald.setText(String.format("%s",Util.formatCoin(numVentasDol)));

    }


    /**
     * metodo para obtener la lista de semanas de un mes.
     */
    private List<List<String>> getNumbersOfWeeks(int year, int month) {
        // Lists Monday-to-Sunday date pairs, formatted dd-MM-yyyy, for each week whose Monday lies
        // in the given month, starting with the week that contains day 1. The month is a
        // zero-based Calendar value. For a month whose 1st is a Wednesday, the first pair starts
        // on the Monday two days earlier, in the previous month. Each later pair starts on day 1 +
        // 5 + 7k of the month.
        SimpleDateFormat format_date = new SimpleDateFormat("dd-MM-yyyy");
        List<List<String>> result = new ArrayList<>();
        Calendar in = Calendar.getInstance();
        in.set(Calendar.YEAR, year);
        in.set(Calendar.MONTH, month);
        in.set(Calendar.DAY_OF_MONTH, 1);
        while (in.get(Calendar.MONTH) == month) {
            List<String> dates = new ArrayList<>();

            // The first pass rewinds to Monday. After that, each pass starts on the Monday reached
            // by the +1 at the end, so the loop does nothing.
            while (in.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY ) {
                in.add(Calendar.DATE, -1);
            }
            dates.add(format_date.format(in.getTime()));//primer dia semana luneseees


            // Six days after Monday is Sunday, which may fall in the next month. The outer loop
            // stops only when the next Monday leaves the month.
            in.add(Calendar.DATE, 6);
            dates.add(format_date.format(in.getTime()));//siguiente domingos

            result.add(dates);
            in.add(Calendar.DATE, 1);
        }
        System.out.println(result);
        return result;
    }


    /**
     * Counts weeks by starting at 1 and adding one for each Monday reached while stepping a day at
     * a time from day 1. The check runs after each step, including the step onto the next month's
     * first day. For example, a 30-day month that starts on a Monday meets Mondays on days 8, 15,
     * 22 and 29, and the next month starts on a Wednesday, so it returns 5.
     */
    static int getNumberOfWeeks(int year, int month) {
        Calendar in = Calendar.getInstance();

        in.set(Calendar.YEAR, year);
        in.set(Calendar.MONTH, month);
        in.set(Calendar.DAY_OF_MONTH, 1);
        int count = 1;
        while (in.get(Calendar.MONTH) == month) {
            in.add(Calendar.DATE, 1);
            if (in.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                count++;
            }
        }
        return count;
    }


    /***
     * METODO PARA FILTRAR EL REPORTE POR MES
     */
    public void filterMonth(RackMonthPicker rackMonthPicker, final Context context,
                            BarChart mChart,TextView txtMontoTotal, TextView labelTotal,
                            TextView monthR,TextView monedaS, TextView numVentas,TextView totalS,
                            TextView monedaD, TextView numVentad, TextView totald,
                            TextView labelMes,TextView labelMoneda,  TextView labelNumv, TextView labeltotalV,
                            View viewnoRptMensual, View scrollMensual, CardView cardView) {

        // Spanish locale for the picker's labels. Cancelling simply dismisses the dialog and
        // leaves the current report as it is.
        rackMonthPicker.setLocale(new Locale("es","ES"))
                .setPositiveButton((month, startDate, endDate, year, monthLabel) -> {

                    Log.i("TAG", "onDateMonth month: " + month);
                    Log.i("TAG", "onDateMonth startDate: " + startDate);
                    Log.i("TAG", "onDateMonth endDate: " + endDate);
                    Log.i("TAG", "onDateMonth year: " + year);
                    Log.i("TAG", "onDateMonth monthLabel: " + monthLabel);


                    // The picker's month is treated as 1 to 12 and converted to the zero-based
                    // Calendar.MONTH. The remaining fields give the first day of that month at
                    // midnight.
                    Calendar zcal1= Calendar.getInstance();
                    zcal1.set(Calendar.YEAR,year);
                    zcal1.set(Calendar.MONTH,month-1);
                    zcal1.set(Calendar.HOUR, 0);
                    zcal1.set(Calendar.SECOND, 0);
                    zcal1.set(Calendar.MINUTE, 0);
                    zcal1.set(Calendar.MILLISECOND, 0);
                    zcal1.set(Calendar.HOUR_OF_DAY, 0);
                    zcal1.set(Calendar.DATE,1);

                    // Copies year and month from zcal1, then adds one month for the exclusive end.
                    // Picking December rolls over to January of the following year.
                    Calendar zcal2= Calendar.getInstance();
                    zcal2.set(Calendar.YEAR,zcal1.get(Calendar.YEAR));
                    zcal2.set(Calendar.MONTH,zcal1.get(Calendar.MONTH));
                    zcal2.set(Calendar.HOUR, 0);
                    zcal2.set(Calendar.SECOND, 0);
                    zcal2.set(Calendar.MINUTE, 0);
                    zcal2.set(Calendar.MILLISECOND, 0);
                    zcal2.set(Calendar.HOUR_OF_DAY, 0);
                    zcal2.set(Calendar.DATE,1);
                    zcal2.add(Calendar.MONTH,1);

                    long fechaInicial= zcal1.getTime().getTime();
                    long fechaFinal= zcal2.getTime().getTime();

                    Log.e("QUE ENVIO ", " ENVIANDOOO " + zcal1.getTime()+ " - " +zcal2.getTime());
                    // Redraws with the chosen range and, when the month has documents, replaces
                    // the calendars stored in DatosPersistentes.UI.
                    preparandoChart(context,fechaInicial,fechaFinal,zcal1,zcal2,
                            mChart, txtMontoTotal,labelTotal,monthR,monedaS,numVentas,
                            totalS,monedaD,numVentad,totald,labelMes,labelMoneda,labelNumv,
                            labeltotalV,viewnoRptMensual,scrollMensual,cardView);
                })

                .setNegativeButton(Dialog::dismiss).show();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Maps a 1-based month number to the Spanish name shown in monthR. Any value outside 1 to 12
     * returns null.
     */
    private String obtenerMes(int i) {
        String diaalquilerDesde = null;
        switch (i) {
            case 1:
                diaalquilerDesde = "Enero";
                break;
            case 2:
                diaalquilerDesde = "Febero";
                break;
            case 3:
                diaalquilerDesde = "Marzo";
                break;
            case 4:
                diaalquilerDesde = "Abril";
                break;
            case 5:
                diaalquilerDesde = "Mayo";
                break;
            case 6:
                diaalquilerDesde = "Junio";
                break;
            case 7:
                diaalquilerDesde = "Julio";
                break;
            case 8:
                diaalquilerDesde = "Agosto";
                break;
            case 9:
                diaalquilerDesde = "Setiembre";
                break;
            case 10:
                diaalquilerDesde = "Octubre";
                break;

            case 11:
                diaalquilerDesde = "Noviembre";
                break;
            case 12:
                diaalquilerDesde = "Diciembre";
                break;
        }
        return diaalquilerDesde;
    }

}
