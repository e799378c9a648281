/*
 * Builds a pie chart and a searchable list of the best-selling products for the week held in
 * DatosPersistentes.UI.rptSemanal, and can export that list to an Excel sheet. onCreateView binds
 * the views and runs preparandoChart, which queries the week's documents and their detail lines
 * from the local greenDAO database and sums quantities and amounts per product. It then fills the
 * chart arrays xData and yData for setData and hands the ranked list to ProductoAdaptador, whose
 * filter preparandoBuscador connects to the search box. The ranked list lives in
 * listaFiltradaFinal with an empty row at index 0, and the chart and export code count on that
 * offset. iniciarExportacion refuses to export while that list is empty; otherwise it starts the
 * Exportar task, which writes the file in the background and shares it on completion.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Lists;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DetDocumentoTienda;
import com.talnetec.ticketea.model.DocumentoTienda;
import com.talnetec.ticketea.model.dao.DocumentoTiendaDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador.ProductoAdaptador;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.modelo.ProductoDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Keeps view references, the ranked product list and the chart arrays in fields shared by
 * preparandoChart, setData and the export task, so the order in which those methods run matters.
 */
public class ProductoMasVendidoxDiaFragmento  extends Fragment {

    @BindView(R.id.noRptProductos)
    View noRptProductos;
    @BindView(R.id.mSearchProductos)
    SearchView mSearchProductos;
    @BindView(R.id.listaProductosReporte)
    RecyclerView mListaProductosReporte;
    @BindView(R.id.titletotal)
    TextView labelTitulo;
    @BindView(R.id.chartProductos)
    PieChart pieChart;
    /**
     * Assigned only inside preparandoChart, and only when a week is stored.
     */
    DatabaseManager dbConnection;
    @BindView(R.id.txtMontoTotalDetalleProx)
    TextView txtMontoTotal;
    /**
     * Created only when preparandoChart finds products, so it stays null for an empty week and the
     * search listener checks for that before filtering.
     */
    ProductoAdaptador adaptador;
    /**
     * The context, dialog and environment below are set by iniciarExportacion and read by the
     * export task on both the worker and the UI thread; the context and environment are set only
     * once there is data to export.
     */
    Context mContextActivity = null;
    GeneralDialog mGeneralDialog;
    Environment environment;
    /**
     * Name of the exported file in Downloads, written by exportarExcell on the worker thread and
     * read in onPostExecute; null marks a failed export.
     */
    private String fileName;


    /**
     * Orders products by descending quantity because the arguments are swapped: for quantities 5
     * and 2, Double.compare(2, 5) returns -1, so the 5 sorts first.
     */
    private Comparator<ProductoDto> mCantidadComparator = new Comparator<ProductoDto>() {
        @Override
        public int compare(ProductoDto o1, ProductoDto o2) {
            return Double.compare(o2.getCantidadProducto(), o1.getCantidadProducto());
        }
    };

    /**
     * Chart labels and percentages, indexed by slice; 100 slots are allocated, but preparandoChart
     * fills at most five and setData skips any slot whose value is not positive.
     */
    private String[] xData;
    private float[] yData;


    /**
     * Aggregated products sorted by quantity, with an empty placeholder at index 0 once built; the
     * adapter receives this same list, and the Excel export reads real products from index 1.
     */
    List<ProductoDto> listaFiltradaFinal = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout, binds the views and builds the whole report synchronously, so the
     * database queries run before the view is returned. Lines are matched on the "PEN" currency
     * code and amounts are labelled with "S/".
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rpt_detalleproductox, container, false);
        ButterKnife.bind(this, rootView);


        preparandoChart("PEN", "S/", getActivity(), pieChart, mSearchProductos, mListaProductosReporte, noRptProductos, txtMontoTotal, labelTitulo);

        preparandoBuscador();


        return rootView;
    }



    /**
     * Both submitting and every change of the search text re-filter the adapter's list; returning
     * false leaves SearchView's own default handling in place.
     */
    private void preparandoBuscador() {

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        mSearchProductos.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        mSearchProductos.setMaxWidth(Integer.MAX_VALUE);
        mSearchProductos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String texto) {

                if (adaptador != null) {
                    adaptador.getFilter().filter(texto);
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String texto) {

                if (adaptador != null) {
                    adaptador.getFilter().filter(texto);
                }


                return false;
            }
        });
    }

    /**
     * Parses the week bounds, queries the matching documents, joins their detail lines in memory,
     * sums each product's quantity and amount, and then feeds the chart and the list. adaptador
     * and listaFiltradaFinal are still written as fields even though the views arrive as
     * parameters. Nothing happens when no week is stored, and a date that fails to parse is only
     * logged.
     */
    public void preparandoChart(String moneda, String simbolo, Context mContext, PieChart pieChart,
                                SearchView mSearchProductos, RecyclerView mListaProductosReporte, View noRptProductos
            , TextView txtMontoTotal, TextView labelTitulo) {

        // Typeface.createFromAsset throws if this asset path is not in the app's assets.
        Typeface tyBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/raleway-bold.ttf");

        txtMontoTotal.setTypeface(tyBold);
        labelTitulo.setTypeface(tyBold);

        Calendar c = Calendar.getInstance();

        c.set(Calendar.HOUR, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);

        c.set(Calendar.DAY_OF_MONTH, 1);
        Calendar calendarFin = Calendar.getInstance();
        calendarFin.set(Calendar.HOUR, 0);
        calendarFin.set(Calendar.MINUTE, 0);
        calendarFin.set(Calendar.SECOND, 0);
        calendarFin.set(Calendar.MILLISECOND, 0);
        calendarFin.set(Calendar.HOUR_OF_DAY, 0);
        calendarFin.set(Calendar.DAY_OF_MONTH, 1);
        calendarFin.add(Calendar.MONTH, 1);


        // Without a stored week no query runs and the views keep the state from their layout.
        if (DatosPersistentes.UI.rptSemanal != null) {

            try {
                dbConnection = DatabaseManager.getInstance(mContext);

                Log.e("REPORTE SEMANAL :", " " + DatosPersistentes.UI.rptSemanal.toString());
                Log.e("CHICHARRONCIO ", " " + DatosPersistentes.UI.tiendaDto.getIdTnTienda());
                // The week string is split on commas, and the first two parts, with "[" removed,
                // are the start and end dates; with no comma, reading fechas[1] throws an
                // exception that the ParseException handler does not catch.
                String[] fechas = DatosPersistentes.UI.rptSemanal.getSemana().split(",");

                Log.e("FECHAS :", " " + fechas[0] + " - " + fechas[1]);

                Log.e("FECHAS 2 ", " " + fechas[0].replace("[", ""));

                String sFechaInicio = fechas[0].replace("[", "");
                String sFechaFin = fechas[1].replace("[", "");

                // Both bounds must follow the day-month-year pattern with dashes; any mismatch
                // raises ParseException, which is caught at the end of the method.
                Date fechaInicial1 = new SimpleDateFormat("dd-MM-yyyy").parse(sFechaInicio);
                Date fechaFinal1 = new SimpleDateFormat("dd-MM-yyyy").parse(sFechaFin);

                Calendar fechaInicio = dateToCalendar(fechaInicial1);
                Calendar fechaFin = dateToCalendar(fechaFinal1);

                // Only the day of month is read here; the year and month are copied separately
                // into the bounds below.
                int diaInicial = fechaInicio.get(Calendar.DATE);
                int diafinal = fechaFin.get(Calendar.DATE);


                Log.e("DIA 1 :", " " + diaInicial + " - " + diafinal);


                // The start bound is midnight of the first day; HOUR and HOUR_OF_DAY are both set,
                // and Calendar resolves the hour from whichever was set last, here HOUR_OF_DAY.
                Calendar startDate = Calendar.getInstance();
                startDate.set(Calendar.YEAR, fechaInicio.get(Calendar.YEAR));
                startDate.set(Calendar.HOUR, 0);
                startDate.set(Calendar.MINUTE, 0);
                startDate.set(Calendar.SECOND, 0);
                startDate.set(Calendar.MILLISECOND, 0);
                startDate.set(Calendar.HOUR_OF_DAY, 0);
                startDate.set(Calendar.DAY_OF_MONTH, diaInicial);
                startDate.set(Calendar.MONTH, fechaInicio.get(Calendar.MONTH));

                // The end bound is 23:59:59.000 of the last day; HOUR_OF_DAY is set after HOUR
                // again, so 23 wins over 0.
                Calendar endDate = Calendar.getInstance();
                endDate.set(Calendar.YEAR, fechaFin.get(Calendar.YEAR));
                endDate.set(Calendar.HOUR, 0);
                endDate.set(Calendar.MINUTE, 59);
                endDate.set(Calendar.SECOND, 59);
                endDate.set(Calendar.MILLISECOND, 0);
                endDate.set(Calendar.HOUR_OF_DAY, 23);
                endDate.set(Calendar.DAY_OF_MONTH, diafinal);
                endDate.set(Calendar.MONTH, fechaFin.get(Calendar.MONTH));

                // When the start is not before the end, nothing below runs and the views stay as
                // they are.
                if (startDate.before(endDate)) {
                    // FechaRegistro is compared as epoch milliseconds, and greenDAO's between maps
                    // to SQL BETWEEN, which includes both ends.
                    long fechaInicioTime = startDate.getTime().getTime();
                    long fechaFinTime = endDate.getTime().getTime();


                    QueryBuilder<DocumentoTienda> queryBuilder = null;
                    Log.e("IDTIENDA PERRO ", " " + DatosPersistentes.UI.tiendaDto.getIdTnTienda());

                    // A store id of "0" selects every document of the business, and any other id
                    // restricts the query to that one store. The else-if tests the exact negation,
                    // so one branch always runs. Both queries drop document type 7 and statuses 12
                    // and 13.
                    if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {

                        Log.e("DATOS PERSISTENTES :", " " + DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());
                        queryBuilder = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();

                        queryBuilder.where(
                                DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                                DocumentoTiendaDao.Properties.FechaRegistro.between(fechaInicioTime, fechaFinTime),
                                DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                                DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                                DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13)
                        );

                    } else if (!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {

                        queryBuilder = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();


                        queryBuilder.where(
                                DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                                DocumentoTiendaDao.Properties.FechaRegistro.between(fechaInicioTime, fechaFinTime),
                                DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                                DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                                DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13)
                        );

                    }


                    // Loads every detail line in the table, not only the week's; the loops below
                    // keep only those belonging to the queried documents.
                    List<DetDocumentoTienda> listaDetalle = dbConnection.daoSession().getDetDocumentoTiendaDao().queryBuilder().list();

                    List<DocumentoTienda> listaDocumentoTiendas = queryBuilder.list();

                    List<ProductoDto> listaProd = new ArrayList<>();


                    // With no document in range, the final else branch hides the chart, list,
                    // search box, title and total and shows only the empty view.
                    if (listaDocumentoTiendas.size() > 0) {

                        if (listaDetalle.size() > 0) {

                            // Compares every document with every detail line, so the cost grows
                            // with documents times lines. A line is kept when its document's
                            // currency equals moneda and the two document ids match, both compared
                            // ignoring case.
                            for (int documentoActual = 0; documentoActual < listaDocumentoTiendas.size(); documentoActual++) {

                                for (int detalleActual = 0; detalleActual < listaDetalle.size(); detalleActual++) {

                                    if (listaDocumentoTiendas.get(documentoActual).getTipoMoneda().equalsIgnoreCase(moneda) && listaDocumentoTiendas.get(documentoActual).getIdTnDocumento().equalsIgnoreCase(listaDetalle.get(detalleActual).getIdTnDocumento())) {

                                        // Each kept line becomes one ProductoDto carrying the
                                        // line's unit price and quantity; the same product can
                                        // appear many times here and is merged below.
                                        ProductoDto productoDto = new ProductoDto();
                                        productoDto.setIdProducto(String.valueOf(listaDetalle.get(detalleActual).getTnProdServicioIdTnProdServicio()));
                                        productoDto.setNomProducto(listaDetalle.get(detalleActual).getNombreItem());
                                        productoDto.setCantidadProducto(listaDetalle.get(detalleActual).getCantidadItem().doubleValue());
                                        productoDto.setPrecioProducto(listaDetalle.get(detalleActual).getPrcItem());
                                        productoDto.setMoneda(simbolo);

                                        listaProd.add(productoDto);

                                    }
                                }
                            }

                        }


                        // When no line is in the requested currency, the empty view is shown here;
                        // the listaProd > 0 test below then fails, so the else-if further down
                        // also hides the search box.
                        if (listaProd.size() == 0) {
                            noRptProductos.setVisibility(View.VISIBLE);
                            mListaProductosReporte.setVisibility(View.GONE);
                            pieChart.setVisibility(View.GONE);
                            labelTitulo.setVisibility(View.GONE);
                            txtMontoTotal.setVisibility(View.GONE);

                        }

                        if (listaDocumentoTiendas.size() == 0) {
                            noRptProductos.setVisibility(View.VISIBLE);
                            mListaProductosReporte.setVisibility(View.GONE);
                            return;
                        }

                        List<ProductoDto> listaFiltrada = new ArrayList<>();

                        // From here on at least one product line exists, so all report views are
                        // made visible again.
                        if (listaProd.size() > 0) {


                            noRptProductos.setVisibility(View.GONE);
                            mListaProductosReporte.setVisibility(View.VISIBLE);
                            pieChart.setVisibility(View.VISIBLE);
                            labelTitulo.setVisibility(View.VISIBLE);
                            txtMontoTotal.setVisibility(View.VISIBLE);

                            // The LinkedHashMap keeps one entry per product id in order of first
                            // appearance; a later duplicate replaces the stored value but not its
                            // position.
                            HashMap<String, ProductoDto> mapeador = new LinkedHashMap<String, ProductoDto>();

                            for (int i = 0; i < listaProd.size(); i++) {


                                mapeador.put(listaProd.get(i).getIdProducto(), listaProd.get(i));

                            }

                            // The distinct entries supply only id, name and currency symbol;
                            // quantity and amount are rebuilt by summing every matching line.
                            List<ProductoDto> list = Lists.newArrayList(mapeador.values());


                            listaFiltradaFinal = new ArrayList<>();

                            for (int j = 0; j < list.size(); j++) {


                                ProductoDto item = new ProductoDto();

                                item.setIdProducto(String.valueOf(list.get(j).getIdProducto()));
                                item.setNomProducto(list.get(j).getNomProducto());

                                Log.e("LISTA HASHMAP :", " " + list.get(j).toString());
                                double cantidad = 0;
                                double monto = 0;
                                // Sums quantity and quantity times unit price over all lines with
                                // this id. For lines of 2 at 3.5 and 1 at 4.0 the item gets
                                // cantidad 3 and monto 2*3.5 + 1*4.0 = 11.0. monto is stored in
                                // precioProducto, so from here on that field holds a total amount
                                // rather than a unit price.
                                for (int i = 0; i < listaProd.size(); i++) {

                                    if (list.get(j).getIdProducto().equalsIgnoreCase(listaProd.get(i).getIdProducto())) {


                                        cantidad = cantidad + listaProd.get(i).getCantidadProducto();
                                        item.setCantidadProducto(cantidad);
                                        monto = monto + listaProd.get(i).getPrecioProducto() * listaProd.get(i).getCantidadProducto();

                                    }
                                }

                                item.setMoneda(list.get(j).getMoneda());
                                item.setPrecioProducto(monto);
                                listaFiltradaFinal.add(item);

                            }


                            // New arrays are created on each build, so no slot from an earlier
                            // result reaches the chart.
                            xData = new String[100];
                            yData = new float[100];


                            // Total quantity of all products; it is the denominator of every
                            // slice's percentage.
                            double totalCantidad = 0;

                            // Obtenemos el total de la cantidad

                            for (int i = 0; i < listaFiltradaFinal.size(); i++) {

                                totalCantidad = totalCantidad + listaFiltradaFinal.get(i).getCantidadProducto();

                            }

                            double montoTotal = 0;



                            /*Obtenemos los 4 mas Vendidos*/
                            List<ProductoDto> topProductos = new ArrayList<>();
                            if (listaFiltradaFinal.size() > 0) {

                                // After sorting by descending quantity, an empty zero row is put
                                // at index 0, so the top seller sits at index 1 and the product
                                // ranked n sits at index n.
                                Collections.sort(listaFiltradaFinal, mCantidadComparator);

                                ProductoDto item2 = new ProductoDto();
                                item2.setIdProducto("");
                                item2.setNomProducto("");
                                item2.setMoneda("");
                                item2.setCantidadProducto(0);
                                item2.setPrecioProducto(0);
                                listaFiltradaFinal.add(0, item2);

                                Log.e("LOGGING ", " " + listaFiltradaFinal.size());

                                // A size of five or more means at least four real products, and
                                // rows 1 to 4 become the top slices. contador always trails j by
                                // one, so the condition holds on every pass and each of those rows
                                // is copied.
                                if (listaFiltradaFinal.size() >= 5) {

                                    int contador = 0;
                                    for (int j = 1; j < 5; j++) {

                                        ProductoDto item = new ProductoDto();

                                        Log.e("CONTADOR ", " " + contador);

                                        if (contador < j) {

                                            item.setIdProducto(listaFiltradaFinal.get(j).getIdProducto());
                                            item.setNomProducto(listaFiltradaFinal.get(j).getNomProducto());
                                            item.setPrecioProducto(listaFiltradaFinal.get(j).getPrecioProducto());
                                            item.setCantidadProducto(listaFiltradaFinal.get(j).getCantidadProducto());
                                            item.setMoneda(listaFiltradaFinal.get(j).getMoneda());
                                        }
                                        topProductos.add(item);
                                        contador++;

                                    }

                                } else {


                                    // With three or fewer real products the copy starts at index
                                    // 0, so the empty row is included; its zero quantity gives a 0
                                    // value that setData leaves out.
                                    for (int j = 0; j < listaFiltradaFinal.size(); j++) {

                                        ProductoDto item = new ProductoDto();
                                        item.setIdProducto(listaFiltradaFinal.get(j).getIdProducto());
                                        item.setNomProducto(listaFiltradaFinal.get(j).getNomProducto());
                                        item.setPrecioProducto(listaFiltradaFinal.get(j).getPrecioProducto());
                                        item.setMoneda(listaFiltradaFinal.get(j).getMoneda());
                                        item.setCantidadProducto(listaFiltradaFinal.get(j).getCantidadProducto());
                                        topProductos.add(item);


                                    }

                                }


                                // "Otros" accumulates every row from index 5 on. The amount adds
                                // line totals, and the currency comes from the last row summed.
                                ProductoDto otros = new ProductoDto();
                                otros.setIdProducto("0");
                                otros.setNomProducto("Otros");

                                double montoOtros = 0;
                                double cantidadOtros = 0;
                                String monedaOtros = "";

                                for (int i = 0; i < listaFiltradaFinal.size(); i++) {

                                    // Index 5 holds the fifth-ranked product because index 0 is
                                    // the empty row, so the four best sellers shown as slices are
                                    // never counted in Otros.
                                    if (i > 4) {

                                        cantidadOtros = cantidadOtros + listaFiltradaFinal.get(i).getCantidadProducto();
                                        montoOtros = montoOtros + listaFiltradaFinal.get(i).getPrecioProducto();

                                        monedaOtros = listaFiltradaFinal.get(i).getMoneda();
                                    }

                                }

                                otros.setCantidadProducto(cantidadOtros);
                                otros.setMoneda(monedaOtros);
                                otros.setPrecioProducto(montoOtros);

                                // Otros is appended only when the top list has exactly four
                                // entries. That happens with four or more real products, or with
                                // three real products plus the empty row; in the second case Otros
                                // sums nothing and its zero slice is dropped by setData.
                                if (topProductos.size() > 0) {
                                    if (topProductos.size() == 4) {

                                        topProductos.add(4, otros);

                                    }
                                }


                                // Each top entry gets a label and its percentage of totalCantidad;
                                // for example, quantities 6, 3 and 1 out of 10 give 60, 30 and 10.
                                // With a total of 0, the double expression 0 * 100 / 0 is NaN,
                                // which fails the positive check in setData.
                                for (int k = 0; k < topProductos.size(); k++) {
                                    Log.e("LISTA CHART ", " " + topProductos.get(k).toString());

                                    xData[k] = topProductos.get(k).getNomProducto();

                                    double valor = topProductos.get(k).getCantidadProducto();
                                    double resul = valor * 100 / totalCantidad; // Obtenemos el porcentaje de la cantidad

                                    yData[k] = (float) resul; // Obtenemos el valor porcentual

                                }


                                // Sums the per-product amounts; the index-0 row adds 0.
                                for (int i = 0; i < listaFiltradaFinal.size(); i++) {
                                    /* Monto total de todos los productos */
                                    montoTotal = montoTotal + listaFiltradaFinal.get(i).getPrecioProducto();

                                    Log.e("LISTA FINAL :", " " + listaFiltradaFinal.get(i).toString());
                                }

                            }


                            // The chart is configured and filled only when the summed amount is
                            // positive; otherwise only the total label is hidden and the chart
                            // gets no new data.
                            if (montoTotal > 0) {

                                if (listaFiltradaFinal.size() > 0) {
                                    pieChart.getDescription().setEnabled(false);
                                    pieChart.setDrawHoleEnabled(true);
                                    Legend l = pieChart.getLegend();
                                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                                    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                                    l.setMaxSizePercent(1f);
                                    l.setXEntrySpace(10);
                                    l.setForm(Legend.LegendForm.CIRCLE);
                                    l.setWordWrapEnabled(true);
                                    pieChart.setRotationAngle(30);
                                    pieChart.setRotationEnabled(true);
                                    // setData reads the xData and yData filled just above, so it
                                    // must run after that loop.
                                    setData(mContext, pieChart);
                                    pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
                                    pieChart.setDrawEntryLabels(false);
                                    pieChart.setEntryLabelColor(Color.WHITE);
                                    pieChart.setEntryLabelTextSize(12f);
                                    txtMontoTotal.setText(Util.formatCoin(montoTotal));
                                }

                            } else {

                                txtMontoTotal.setVisibility(View.GONE);
                            }



                            // Removes the empty row, sorts again and puts the row back, so the
                            // list handed to the adapter keeps its order and still begins with the
                            // placeholder.
                            if (listaFiltradaFinal.size() > 0) {

                                listaFiltradaFinal.remove(0);
                                Collections.sort(listaFiltradaFinal, mCantidadComparator);

                                ProductoDto item2 = new ProductoDto();
                                item2.setIdProducto("");
                                item2.setNomProducto("");
                                item2.setMoneda("");
                                item2.setCantidadProducto(0);
                                item2.setPrecioProducto(0);
                                listaFiltradaFinal.add(0, item2);

                                // The adapter holds listaFiltradaFinal itself, the same list the
                                // export later reads; the layout manager is built from the hosting
                                // activity, not from the mContext parameter.
                                adaptador = new ProductoAdaptador(listaFiltradaFinal);
                                mListaProductosReporte.setLayoutManager(new LinearLayoutManager(getActivity()));
                                mListaProductosReporte.setAdapter(adaptador);
                            }


                        } else if (listaProd.size() == 0) {


                            mListaProductosReporte.setVisibility(View.GONE);
                            mSearchProductos.setVisibility(View.GONE);
                            noRptProductos.setVisibility(View.VISIBLE);

                        }

                    } else {


                        // No document matched the week and store, so every report view is hidden
                        // and only the empty view is shown.
                        pieChart.setVisibility(View.GONE);
                        mListaProductosReporte.setVisibility(View.GONE);
                        mSearchProductos.setVisibility(View.GONE);
                        txtMontoTotal.setVisibility(View.GONE);
                        labelTitulo.setVisibility(View.GONE);
                        noRptProductos.setVisibility(View.VISIBLE);

                    }

                }


            } catch (ParseException e) {
                // Only parse failures are caught here; the views keep whatever state they had.
                e.printStackTrace();
                Log.e("ERROR FECHA ", " " + e.getMessage());
            }
        }
    }

    /**
     * Wraps the Date in a Calendar using the default time zone and locale, so its fields can be
     * read separately.
     */
    private Calendar dateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Converts the xData and yData arrays into a pie data set. Only slots with a value above zero
     * become entries, which leaves out unused slots, the empty row and a zero Otros; i %
     * xData.length equals i because both arrays have the same length.
     */
    private void setData(Context mContext, PieChart pieChart) {
        ArrayList<PieEntry> yVals = new ArrayList<>();

        Log.e("DATA Y ", " " + yData.length);


        for (int i = 0; i < yData.length; i++) {

            if (yData[i] > 0) {
                yVals.add(new PieEntry(yData[i], xData[i % xData.length]));

            }

        }


        // Twelve colours are listed; MPAndroidChart picks a colour by entry index modulo the list
        // size, and with at most five entries only the first five are used.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(mContext.getResources().getColor(R.color.orange_chart));
        colors.add(mContext.getResources().getColor(R.color.pink_chart));
        colors.add(mContext.getResources().getColor(R.color.butterscotch));
        colors.add(mContext.getResources().getColor(R.color.bleu_chart));
        colors.add(mContext.getResources().getColor(R.color.weird_green));
        colors.add(mContext.getResources().getColor(R.color.md_blue_grey_400));
        colors.add(mContext.getResources().getColor(R.color.magenta_chart));
        colors.add(mContext.getResources().getColor(R.color.black));
        colors.add(mContext.getResources().getColor(R.color.accent));
        colors.add(mContext.getResources().getColor(R.color.cloudy_blue));
        colors.add(mContext.getResources().getColor(R.color.gunmetal));
        colors.add(mContext.getResources().getColor(R.color.md_green_50));

        PieDataSet dataSet = new PieDataSet(yVals, "");

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(1.f);
        // Values are drawn outside their slices, joined to them by a value line whose two segment
        // lengths are set just above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        dataSet.setDrawIcons(false);

        // This call replaces the 3f slice spacing set a few lines earlier.
        dataSet.setSliceSpace(6f);

        PieData data = new PieData(dataSet);

        // The y values are already percentages, and PercentFormatter adds the percent sign when
        // they are drawn.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        pieChart.invalidate();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Takes the view used for messages, a context, the progress dialog, and the environment that
     * supplies the business name and RUC, then starts Exportar. A list built by preparandoChart
     * always carries the index-0 row, so the list is empty only when none was built; in that case
     * a red snackbar is shown and nothing is exported.
     */
    public void iniciarExportacion(View mContainerView, Context mContext, GeneralDialog
            mGeneralDialog, Environment environment) {

        this.mGeneralDialog = mGeneralDialog;

        // Sin datos no hay nada que exportar
        if (listaFiltradaFinal.size() == 0) {

            Snackbar snackbar = Snackbar.make(mContainerView, "No hay datos para exportar",
                    Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(mContext, R.color
                    .color_rojo));

            snackbar.show();

            return;
        }

        // The export task reads this context and environment later, from both the worker and the
        // UI thread.
        this.mContextActivity = mContext;
        this.environment = environment;

        // Exportar runs exportarExcell off the UI thread, showing the dialog before and hiding it
        // after.
        new Exportar().execute();
    }

    /**
     * Runs on the AsyncTask worker thread. It copies the bundled template "reporte_ventas.xls"
     * into Downloads and fills its "VENTAS" sheet. Errors are logged and clear fileName.
     */
    private void exportarExcell() {

        // The file name includes the date down to the hour, so exports within the same hour share
        // one name and the older file is deleted below.
        Date date = new Date();
        SimpleDateFormat dateFormatWithDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        fileName = "reporte_ventas" + "_" + new SimpleDateFormat("yyyy_MM_dd_HH").format(date) + ".xls";
        AssetManager assetManager = mContextActivity.getAssets();

        InputStream in = null;
        Workbook plantilla = null;
        WritableWorkbook copy = null;
        File file = null;

        try {

            in = assetManager.open("reporte_ventas" + ".xls");
            // The copy goes into the public Downloads directory, where shareFile looks it up again
            // by name.
            File externalStorageDirectory = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment
                    .DIRECTORY_DOWNLOADS);

            File myDir = new File(externalStorageDirectory.getAbsolutePath());
            File f = new File(myDir, fileName);
            if (f.exists()) {
                f.delete();
            }

            file = new File(myDir, fileName);

            // jxl reads the template from the asset stream, and createWorkbook writes a copy to
            // the target file with Spanish locale settings; the writes below go to the copy's
            // VENTAS sheet.
            plantilla = Workbook.getWorkbook(in);

            // Locale en español para el libro exportado
            WorkbookSettings s = new WorkbookSettings();
            s.setLocale(new Locale("es", "ES"));
            //Cargamos el archivo
            copy = Workbook.createWorkbook(file, plantilla, s);
            //obtenemos la hoja VENTAS
            WritableSheet sheet1 = copy.getSheet("VENTAS");


            WritableFont cellFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont
                    .NO_BOLD, false, UnderlineStyle.NO_UNDERLINE,
                    jxl.format.Colour.AUTOMATIC);
            WritableFont fontCelda = new WritableFont(WritableFont.ARIAL, 10, WritableFont
                    .NO_BOLD, false, UnderlineStyle.NO_UNDERLINE,
                    jxl.format.Colour.AUTOMATIC);
            WritableFont cellTotalFont = new WritableFont(WritableFont.ARIAL, 20, WritableFont
                    .BOLD, false, UnderlineStyle.NO_UNDERLINE,
                    jxl.format.Colour.AUTOMATIC);
            WritableFont cellBoldFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont
                    .BOLD, false, UnderlineStyle.NO_UNDERLINE,
                    jxl.format.Colour.AUTOMATIC);

            WritableCellFormat cellFormato = new WritableCellFormat(cellFont);
            cellFormato.setAlignment(Alignment.CENTRE);
            cellFormato.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellFormato.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat cellFormatoTotal = new WritableCellFormat(cellTotalFont);
            cellFormatoTotal.setAlignment(Alignment.CENTRE);
            cellFormatoTotal.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat cellFormatoBold = new WritableCellFormat(cellBoldFont);
            cellFormatoBold.setAlignment(Alignment.CENTRE);
            cellFormatoBold.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat cellFormatoHeader = new WritableCellFormat(cellFont);
            cellFormatoHeader.setBackground(Colour.GRAY_25);
            cellFormatoHeader.setAlignment(Alignment.CENTRE);
            cellFormatoHeader.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellFormatoHeader.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat cellFormatoHeaderNaranja = new WritableCellFormat(cellFont);
            cellFormatoHeaderNaranja.setBackground(Colour.ORANGE);
            cellFormatoHeaderNaranja.setAlignment(Alignment.CENTRE);
            cellFormatoHeaderNaranja.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellFormatoHeaderNaranja.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat cellFormatoHeaderCelda = new WritableCellFormat(fontCelda);
            cellFormatoHeaderCelda.setBackground(Colour.GRAY_25);
            cellFormatoHeaderCelda.setAlignment(Alignment.CENTRE);
            cellFormatoHeaderCelda.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellFormatoHeaderCelda.setBorder(Border.ALL, BorderLineStyle.THIN);

            String formatFecha = dateFormatWithDate.format(date);


            // jxl Label takes column then row, both zero-based: the business name, or a default
            // title, goes at column 7 row 3, the RUC below it, and the report timestamp at column
            // 6 row 5.
            sheet1.addCell(new Label(7, 3, environment.getRaison() == null ? "Producto " +
                    "mas vendido " : environment.getRaison(), cellFormatoTotal));
            sheet1.addCell(new Label(7, 4, environment.getRuc() == null ? "" : "RUC :" +
                    environment.getRuc(), cellFormatoBold));
            sheet1.addCell(new Label(6, 5, "Fecha del Reporte " + formatFecha));


            // Product rows start at row 11 and skip index 0 of listaFiltradaFinal, the empty
            // placeholder; the name goes in column 3, the quantity in column 7 and the summed
            // amount in column 9.
            int fila = 11;

            for (int i = 1; i < listaFiltradaFinal.size(); i++) {


                sheet1.addCell(new Label(3, fila, listaFiltradaFinal.get(i).getNomProducto() ==
                        null ? "" : listaFiltradaFinal.get(i)
                        .getNomProducto(), cellFormatoHeader));

                // Quantity and amount are written as text labels, not numeric cells, and a zero
                // value is written as "0.0".
                sheet1.addCell(new Label(7, fila, String.valueOf(listaFiltradaFinal.get(i)
                        .getCantidadProducto() == 0 ? "0.0" : listaFiltradaFinal.get(i)
                        .getCantidadProducto()), cellFormato));
                sheet1.addCell(new Label(9, fila, String.valueOf(listaFiltradaFinal.get(i)
                        .getPrecioProducto() == 0 ? "0.0" : listaFiltradaFinal.get(i)
                        .getPrecioProducto()), cellFormato));
                fila++;

            }


            // write and close flush the workbook to the file; copy is then set to null, so the
            // finally block passes null for it.
            copy.write();
            copy.close();
            copy = null;

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("IOEXCEPTION ", "  " + e.getMessage());
            fileName = null;
        } catch (BiffException e) {
            e.printStackTrace();
            Log.e("BiffException ", "  " + e.getMessage());
            fileName = null;
        } catch (WriteException e) {
            e.printStackTrace();
            Log.e("WriteException ", "  " + e.getMessage());
            fileName = null;
        } finally {
            // Receives the workbook copy, the template and the asset stream whether the export
            // succeeded or failed.
            Util.cerrarExportacion(copy, plantilla, in);
        }


    }

    /**
     * Sends the exported file from Downloads to another app; nothing happens when the file does
     * not exist.
     */
    private void shareFile(String filename) {

        File file = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + filename);

        if (file.exists()) {


            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                uri = FileProvider.getUriForFile(
                        mContextActivity,
                        "com.talnetec.ticketea.provider",
                        file);
            } else {
                uri = Uri.fromFile(file);
            }


            // An ACTION_SEND intent carries the file as EXTRA_STREAM with the application/excel
            // type, and startActivity is called without an explicit chooser.
            Intent intentShareFile = new Intent();
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.setType("application/excel");
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);

            mContextActivity.startActivity(intentShareFile);

        }

    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, and AsyncTask
     * makes fields written in the background, such as fileName, visible to onPostExecute.
     */
    private class Exportar extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mGeneralDialog.showGeneraldialog(true, R.string.download_excell);
        }

        @Override
        protected Void doInBackground(Void... params) {

            exportarExcell();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The dialog is hidden first, whether the export succeeded or failed.
            mGeneralDialog.showGeneraldialog(false, R.string.download_excell);

            // fileName is null when the export failed.
            if (fileName != null) {
                shareFile(fileName);
            } else {
                Toast.makeText(mContextActivity, "No se pudo exportar el archivo", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
