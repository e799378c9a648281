/*
 * Builds a one-day sales report by product for the selected store or business and lets the user
 * export it to a spreadsheet. onCreateView binds the views and calls preparandoChart. That method
 * reads the day's documents and their detail lines and merges them into one row per product. It
 * then draws a pie chart and fills a filterable list. The result, listaFiltradaFinal, keeps a
 * blank row at index 0 and is shared by the list adapter and the export. Export runs as
 * iniciarExportacion, then Exportar, then exportarExcell and shareFile, with context, dialog and
 * environment passed through fields.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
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
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Report of the products sold on the day in DatosPersistentes.UI.zfechaDia. It shows a pie chart
 * of shares by quantity, a searchable list, and can export the list to an Excel sheet built from
 * an asset template.
 */
public class ProductoMasVendidoxDia2Fragmento extends Fragment {


    @BindView(R.id.mSearchProductos)
    SearchView mSearchProductos;
    @BindView(R.id.listaProductosReporte)
    RecyclerView  mListaProductosReporte;
    @BindView(R.id.titletotal)
    TextView labelTitulo;
    @BindView(R.id.txtMontoTotalDetalleProx)
    TextView txtMontoTotal;
    @BindView(R.id.chartProductos)
    PieChart pieChart;
    /**
     * Stays null until preparandoChart finds at least one product row, so the search listeners
     * check it before filtering.
     */
    ProductoAdaptador adaptador;
    /**
     * Assigned on each preparandoChart call from DatabaseManager.getInstance and used for both the
     * raw SQL and the greenDAO queries.
     */
    DatabaseManager dbConnection;
    @BindView(R.id.noRptProductos)
    View noRptProductos;
    String [] months={"Jan","Feb","Mar"};
    int [] porc ={500,800,6000};
    /**
     * Set by iniciarExportacion and read later by exportarExcell for the asset template and by
     * shareFile for the FileProvider and startActivity, so export must go through
     * iniciarExportacion.
     */
    Context mContextActivity=null;
    /**
     * Supplies the business name and tax id written to the sheet header. It is set in
     * iniciarExportacion just before the background task starts.
     */
    Environment environment;
    /**
     * Written by exportarExcell on the background thread and read by onPostExecute on the UI
     * thread, so the share step names the same file that was just built.
     */
    private String fileName;
    /**
     * Slice labels for the chart, reallocated to 100 slots on each report build. Only the first
     * four or five are filled, and the remaining slots stay null.
     */
    private String [] xData;
    /**
     * Slice percentages parallel to xData. Unfilled slots stay 0 and setData skips them because it
     * only keeps values above zero.
     */
    private float [] yData;
    /**
     * Progress dialog handed in by the caller of iniciarExportacion. It is shown before the
     * background export and hidden after it.
     */
    GeneralDialog mGeneralDialog;
    /**
     * Aggregated rows for the list and the export, sorted by descending quantity with a blank row
     * at index 0. When no products are found it is not reset, so an empty list here is what
     * iniciarExportacion reads as "no data".
     */
    List<ProductoDto> listaFiltradaFinal =new ArrayList<ProductoDto>();
    public ProductoMasVendidoxDia2Fragmento() {
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rpt_detalleproductox, container, false);
        // Binding has to come before preparandoChart, which reads every bound view and would
        // otherwise get nulls.
        ButterKnife.bind(this,view);
        // Builds the report for currency code "PEN", shown with the symbol "S/". It passes this
        // fragment's own bound views, even though preparandoChart also stores state on the
        // fragment itself.
        preparandoChart("PEN","S/",getActivity(),pieChart,mSearchProductos,mListaProductosReporte,noRptProductos,txtMontoTotal,labelTitulo);
        preparandoBuscador();
        return view;
    }



    /**
     * Connects the SearchView to the activity's searchable configuration and makes every query
     * change or submit filter the product list through the adapter's Filter.
     */
    private void preparandoBuscador() {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // The searchable info comes from the hosting activity's component, so the activity must
        // have a searchable configuration for hints and suggestions to appear.
        mSearchProductos.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Removes the default width cap so the expanded search box can take the full width it is
        // given.
        mSearchProductos.setMaxWidth(Integer.MAX_VALUE);
        // listening to search query text change
        mSearchProductos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                if(adaptador!=null){
                    // The adapter is created only when products exist. With no products,
                    // submitting text has no effect on the list.
                    adaptador.getFilter().filter(query);
                }

                // Returning false lets the SearchView go on with its default submit handling after
                // the filter is applied.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                if(adaptador!=null){
                    // Filtering runs on every keystroke, so the list narrows while the user types.
                    adaptador.getFilter().filter(query);
                }

                // False lets the SearchView keep its default behaviour for text changes as well.
                return false;
            }
        });

    }

    /**
     * Builds the day's best-selling product report. It fills the pie chart (top four plus
     * "Otros"), the total amount and the list, and leaves listaFiltradaFinal ready for export.
     * codigoMoneda is the currency code to filter on, and simboloMoneda is the symbol to show.
     */
    public void preparandoChart(String codigoMoneda, String simboloMoneda, Context fragmentActivity, PieChart pieChart, SearchView mSearchProductos, RecyclerView mListaProductosReporte, View noRptProductos, TextView txtMontoTotal, TextView labelTitulo) {
        // The font is loaded from assets on every call and applied to the total and its title
        // label.
        Typeface type = Typeface.createFromAsset(fragmentActivity.getAssets(), "fonts/raleway-bold.ttf");
        txtMontoTotal.setTypeface(type);
        labelTitulo.setTypeface(type);
        // dbConnection is stored on the fragment, so the greenDAO queries below use this instance.
        dbConnection = DatabaseManager.getInstance(fragmentActivity);
        Log.e( "FECHAS 22[]", " " + DatosPersistentes.UI.zfechaDia);
        Log.e( "CHICHARRONCIO "," "+DatosPersistentes.UI.tiendaDto.getIdTnTienda());
        Date fecharegistro;
        try {
            // Parsing uses the device's default time zone, so the day window is local midnight to
            // local midnight.
            SimpleDateFormat formatServer = new SimpleDateFormat("dd/MM/yyyy");
            // zfechaDia must be in dd/MM/yyyy form. If parsing fails, the catch only logs and the
            // view keeps its layout defaults.
            fecharegistro = formatServer.parse(DatosPersistentes.UI.zfechaDia);
            Calendar calendar = dateToCalendar(fecharegistro);
            // HOUR_OF_DAY is set last and decides the hour. Together with the zeroed minutes,
            // seconds and milliseconds, this pins the calendar to the start of the day.
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            Date startDate = calendar.getTime();
            long startxdate = startDate.getTime();
            // Adding one DATE moves to the next local midnight, so the window is [day 00:00, next
            // day 00:00). FECHA_REGISTRO is compared as epoch milliseconds against both bounds.
            calendar.add(Calendar.DATE, 1);
            Date endDate = calendar.getTime();
            long endxdate = endDate.getTime();
            float xGastos = 0;
            float xtWithOut = 0;
            float xTipo7 = 0;
            // The bounds are written into the SQL text as numbers. The single aggregate row is
            // read at column 0 and the cursor is closed right after.
            Cursor cursorGastos = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_Gastos where FECHA_REGISTRO >= " + startxdate + " and FECHA_REGISTRO < " + endxdate, new String[]{});
            cursorGastos.moveToFirst();
            xGastos = (float) cursorGastos.getDouble(0);
            cursorGastos.close();
            Log.e( "GASTOS A", " " + xGastos);

            // Sums document totals for the window, excluding type 7 and statuses 12 and 13. The
            // second query sums only type 7, with no status filter.
            Cursor cursorWithOut = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_DocumentoTienda where FECHA_REGISTRO >= " + startxdate + " and FECHA_REGISTRO < " + endxdate + " and ID_TN_TIPO_DOCUMENTO  "+" <> 7 and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13", new String[]{});
            Cursor cursorTipo7 = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_DocumentoTienda where FECHA_REGISTRO >= " + startxdate + " and FECHA_REGISTRO < " + endxdate + " and ID_TN_TIPO_DOCUMENTO =7" , new String[]{});

            cursorWithOut.moveToFirst();
            cursorTipo7.moveToFirst();
            xtWithOut = (float) cursorWithOut.getDouble(0);
            xTipo7 = (float) cursorTipo7.getDouble(0);
            cursorWithOut.close();
            cursorTipo7.close();
            Log.e("OTROS", " " + xtWithOut);
            QueryBuilder<DocumentoTienda> qb = null;
            QueryBuilder<DocumentoTienda> qbTipo7 = null;
            Log.e( "DatosPN =>"," "+DatosPersistentes.UI.tiendaDto.getIdTnTienda());
            // The store id must be non-null here, since equalsIgnoreCase is called on it directly.
            if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")){
                Log.e( "DATOS PERSISTENTES :"," "+DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());
                qb = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();

                // With store id "0", documents of the whole business are counted. Type 7 and
                // statuses 12 and 13 are left out. This window runs from start up to but not
                // including endxdate.
                qb.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()), DocumentoTiendaDao.Properties.FechaRegistro.ge(startxdate), DocumentoTiendaDao.Properties.FechaRegistro.lt(endxdate),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));


                qbTipo7 = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                qbTipo7.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()), DocumentoTiendaDao.Properties.FechaRegistro.ge(startxdate), DocumentoTiendaDao.Properties.FechaRegistro.lt(endxdate),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.eq(7),DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
            }else {
                // Reached only for a store id other than "0", so qb is filtered by that store.
                // qbTipo7 stays filtered by the whole business in both branches.
                if (!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                    qb = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                    qb.where(DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()), DocumentoTiendaDao.Properties.FechaRegistro.ge(startxdate), DocumentoTiendaDao.Properties.FechaRegistro.lt(endxdate),DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                            DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
                }
                qbTipo7 = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                qbTipo7.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()), DocumentoTiendaDao.Properties.FechaRegistro.ge(startxdate), DocumentoTiendaDao.Properties.FechaRegistro.lt(endxdate),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.eq(7),DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
            }

            List<DocumentoTienda> lista = qb.list();
            List<DocumentoTienda> listaTipo7 = qbTipo7.list();
            // xTipo7 starts from the raw SQL sum and then adds each type-7 document's MontoTotal
            // from the greenDAO query.
            for (int x = 0; x < listaTipo7.size(); x++) {
                xTipo7 = xTipo7 + (float) listaTipo7.get(x).getMontoTotal().doubleValue();
            }
            // With no documents in the window, the chart and list are hidden and the empty-state
            // view is shown. The search box and total keep their current visibility.
            if (lista.size() == 0) {
                pieChart.setVisibility(View.GONE);
                mListaProductosReporte.setVisibility(View.GONE);
                noRptProductos.setVisibility(View.VISIBLE);
            } else {

                // Loads every detail row in the table, not just the day's. The loop below keeps
                // only rows whose document id matches one of the day's documents.
                List<DetDocumentoTienda> listaDetalles = dbConnection.daoSession().getDetDocumentoTiendaDao().queryBuilder().list();

                if (lista.size() > 0) {
                    List<ProductoDto> listaProducto = new ArrayList<>();
                    if (listaDetalles.size() > 0) {
                        // Compares each document with every detail row, so the work grows with
                        // documents times all details. Each match becomes one ProductoDto with
                        // that line's quantity and unit price.
                        for (int i = 0; i < lista.size(); i++) {
                            for (int z = 0; z < listaDetalles.size(); z++) {
                                if (DatosPersistentes.UI.tiendaDto != null) {
                                    // Only documents in the currency given by codigoMoneda are
                                    // counted. simboloMoneda is just the symbol stored on each row
                                    // for display.
                                    if (lista.get(i).getTipoMoneda().equalsIgnoreCase(codigoMoneda)) {
                                        if (lista.get(i).getIdTnDocumento().equalsIgnoreCase(listaDetalles.get(z).getIdTnDocumento())) {
                                            ProductoDto dto = new ProductoDto();
                                            dto.setIdProducto(String.valueOf(listaDetalles.get(z).getTnProdServicioIdTnProdServicio()));
                                            dto.setNomProducto(listaDetalles.get(z).getNombreItem());
                                            dto.setCantidadProducto(listaDetalles.get(z).getCantidadItem().doubleValue());
                                            dto.setPrecioProducto(listaDetalles.get(z).getPrcItem());
                                            dto.setMoneda(simboloMoneda);
                                            listaProducto.add(dto);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // There are documents, but none in the requested currency or none with detail
                    // lines. Every report view is hidden and the empty-state view is shown.
                    if (listaProducto.size() == 0) {
                        mSearchProductos.setVisibility(View.GONE);
                        labelTitulo.setVisibility(View.GONE);
                        txtMontoTotal.setVisibility(View.GONE);
                        pieChart.setVisibility(View.GONE);
                        noRptProductos.setVisibility(View.VISIBLE);
                        mListaProductosReporte.setVisibility(View.GONE);
                    } else {
                        if (lista.size() == 0) {
                            noRptProductos.setVisibility(View.VISIBLE);
                            mListaProductosReporte.setVisibility(View.GONE);
                        } else {
                            if (listaProducto.size() > 0) {
                                List<ProductoDto> listaFinal = new ArrayList<ProductoDto>();
                                mSearchProductos.setVisibility(View.VISIBLE);
                                labelTitulo.setVisibility(View.VISIBLE);
                                txtMontoTotal.setVisibility(View.VISIBLE);
                                pieChart.setVisibility(View.VISIBLE);
                                mListaProductosReporte.setVisibility(View.VISIBLE);
                                noRptProductos.setVisibility(View.GONE);

                                for (int i=0;i<listaProducto.size();i++){
                                    Log.e( "LISTA PRODUCTO "," "+listaProducto.get(i).toString());
                                }
                                // LinkedHashMap keyed by product id keeps one entry per product,
                                // in the order the product first appeared. A later put replaces
                                // the value but keeps the key's position, so each entry holds that
                                // product's last line.
                                HashMap<String,ProductoDto> map = new LinkedHashMap<String, ProductoDto>();

                                for (int k = 0; k < listaProducto.size(); k++) {

                                    map.put(listaProducto.get(k).getIdProducto(), listaProducto.get(k));
                                }

                                List<ProductoDto> listaFiltrada = Lists.newArrayList(map.values());
                                listaFiltradaFinal = new ArrayList<ProductoDto>();


                                // Merges all lines of each product. For example, lines of quantity
                                // 2 at 3.50 and quantity 1 at 4.00 give quantity 3 and precio
                                // 2×3.50 + 1×4.00 = 11.00.
                                for (int k = 0; k < listaFiltrada.size(); k++) {
                                    ProductoDto dto = new ProductoDto();
                                    dto.setIdProducto(String.valueOf(listaFiltrada.get(k).getIdProducto()));
                                    dto.setNomProducto(listaFiltrada.get(k).getNomProducto());
                                    double suma=0.0;
                                    double sumaPrecio=0.0;


                                    for (int j = 0; j < listaProducto.size(); j++) {
                                        if (listaFiltrada.get(k).getIdProducto().equalsIgnoreCase(listaProducto.get(j).getIdProducto())) {
                                            suma += listaProducto.get(j).getCantidadProducto();
                                            dto.setCantidadProducto(suma);
                                            sumaPrecio +=  listaProducto.get(j).getPrecioProducto()*listaProducto.get(j).getCantidadProducto();
                                        }
                                    }
                                    // Currency comes from the map entry, that is, from the
                                    // product's last line.
                                    dto.setMoneda(listaFiltrada.get(k).getMoneda());
                                    // From here on, precioProducto holds the product's total sales
                                    // amount, not a unit price. The chart total, the list and the
                                    // export all read it that way.
                                    dto.setPrecioProducto(sumaPrecio);

                                    listaFiltradaFinal.add(dto);
                                }
                                xData=new String[100];
                                yData=new float[100];
                                // sumaG is the total quantity of all products. Each slice
                                // percentage divides by it.
                                double sumaG=0.0;
                                for(int x=0;x<listaFiltradaFinal.size();x++){
                                    sumaG +=listaFiltradaFinal.get(x).getCantidadProducto();
                                }

                                List<ProductoDto> listaFinalTop5 =new ArrayList<ProductoDto>();

                                // ORDENANDO LA LISTA

                                if (listaFiltradaFinal.size()>0){
                                    // mCantidadComparator sorts in descending order. The blank row
                                    // added at index 0 moves the real products to indices 1..n.
                                    Collections.sort(listaFiltradaFinal,mCantidadComparator);
                                    ProductoDto d = new ProductoDto();
                                    d.setIdProducto("");
                                    d.setNomProducto("");
                                    d.setMoneda("");
                                    d.setCantidadProducto(0);
                                    d.setPrecioProducto(0.0);
                                    listaFiltradaFinal.add(0,d);
                                    Log.e( "LOGGING CERDO "," "+listaFiltradaFinal.size());
                                    // A size above 4 means at least four real products after the
                                    // blank row, so the top four can be taken from indices 1 to 4.
                                    if (listaFiltradaFinal.size()>4){
                                        int counter=0;
                                        // counter equals r-1 at each check, so the copy runs on
                                        // every pass and fills listaFinalTop5 with exactly four
                                        // products.
                                        for (int r=1;r<5;r++){
                                            ProductoDto dto = new ProductoDto();
                                            if (counter<r){
                                                dto.setIdProducto(listaFiltradaFinal.get(r).getIdProducto());
                                                dto.setNomProducto(listaFiltradaFinal.get(r).getNomProducto());
                                                dto.setPrecioProducto(listaFiltradaFinal.get(r).getPrecioProducto());
                                                dto.setCantidadProducto(listaFiltradaFinal.get(r).getCantidadProducto());
                                                dto.setMoneda(listaFiltradaFinal.get(r).getMoneda());
                                            }
                                            listaFinalTop5.add(dto);
                                            counter++;
                                        }

                                        // el resto de productos se agrupa en "Otros"
                                        double cantA=0;
                                        double montoA=0;
                                        String moneda="";
                                        // Rows at index 5 and beyond are summed into the "Otros"
                                        // slice. The last row seen sets its currency, and it stays
                                        // "" when no such row exists.
                                        for (int t=0;t<listaFiltradaFinal.size();t++){
                                            if (t>4){
                                                cantA+=listaFiltradaFinal.get(t).getCantidadProducto();
                                                montoA=montoA+ (listaFiltradaFinal.get(t).getPrecioProducto());
                                                moneda=listaFiltradaFinal.get(t).getMoneda();
                                            }
                                        }

                                        // Example: quantities 10, 6, 4, 3, 2, 1 give top four 10,
                                        // 6, 4, 3, and "Otros" gets quantity 2+1 = 3 plus the
                                        // summed amounts of those two products.
                                        ProductoDto prodOtros = new ProductoDto();
                                        prodOtros.setIdProducto("0");
                                        prodOtros.setNomProducto("Otros");
                                        Log.e( "CUANTO ES EL TAMA\u00d1O ",listaFinalTop5.size()+" ");
                                        prodOtros.setCantidadProducto(cantA);
                                        prodOtros.setMoneda(moneda);
                                        prodOtros.setPrecioProducto(montoA);
                                        Log.e( "TAMA\u00d1O A\u00d1O "," "+listaFinalTop5.size());
                                        // listaFinalTop5 always has four entries here, so "Otros"
                                        // becomes the fifth slice. With exactly four products its
                                        // quantity is 0, and setData drops it.
                                        if (listaFinalTop5.size()>0){
                                            if (listaFinalTop5.size()==4){
                                                listaFinalTop5.add(4,prodOtros);
                                            }
                                        }

                                    }else {
                                        // One to three products: the whole list is copied,
                                        // including the blank row, whose 0 share is later skipped
                                        // by setData.
                                        for (int j=0;j<listaFiltradaFinal.size();j++){
                                            ProductoDto dto = new ProductoDto();
                                            dto.setIdProducto(listaFiltradaFinal.get(j).getIdProducto());
                                            dto.setNomProducto(listaFiltradaFinal.get(j).getNomProducto());
                                            dto.setPrecioProducto(listaFiltradaFinal.get(j).getPrecioProducto());
                                            dto.setCantidadProducto(listaFiltradaFinal.get(j).getCantidadProducto());
                                            dto.setMoneda(listaFiltradaFinal.get(j).getMoneda());
                                            listaFinalTop5.add(dto);
                                        }

                                    }

                                }

                                // Percentages are taken from the total quantity, not the amount.
                                // With the example quantities, sumaG is 26, so 10 gives 38.46 and
                                // "Otros" (3) gives 11.54.
                                for (int x=0;x<listaFinalTop5.size();x++){
                                    xData[x]=listaFinalTop5.get(x).getNomProducto();
                                    double porcentaje = ((listaFinalTop5.get(x).getCantidadProducto()*100)/sumaG);
                                    yData[x]=(float)porcentaje;
                                }

                                // The total adds the amounts of all products, not only those shown
                                // in the chart. The blank row adds 0.
                                double sumaMontoTotal=0.0;
                                double sumaMontoTotalReal=0.0;
                                for (int z=0;z<listaFiltradaFinal.size();z++){
                                    sumaMontoTotal= sumaMontoTotal+listaFiltradaFinal.get(z).getPrecioProducto();
                                }
                                sumaMontoTotalReal=sumaMontoTotal;
                                // The chart is configured and filled only when the total amount is
                                // positive. Otherwise only the total label is hidden, and the
                                // chart keeps the visibility set above.
                                if (sumaMontoTotal>0){
                                    if (listaFiltradaFinal.size()>0)
                                    {pieChart.getDescription().setEnabled(false);
                                        pieChart.setDrawHoleEnabled(true);
                                        Legend l = pieChart.getLegend();
                                        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                                        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                                        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                                        l.setMaxSizePercent(1f);
                                        l.setXEntrySpace(10f);
                                        l.setForm(Legend.LegendForm.CIRCLE);
                                        l.setWordWrapEnabled(true);
                                        pieChart.setRotationAngle(30);
                                        pieChart.setRotationEnabled(true);

                                        // setData replaces the chart data. animateY comes after it
                                        // so the animation runs on the new slices.
                                        setData(fragmentActivity,pieChart);
                                        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
                                        pieChart.setDrawEntryLabels(false);
                                        pieChart.setEntryLabelColor(Color.WHITE);
                                        pieChart.setEntryLabelTextSize(12f);

                                        txtMontoTotal.setText(Util.formatCoin(sumaMontoTotalReal));
                                    }}else{
                                    txtMontoTotal.setVisibility(View.GONE);

                                }

                            }
                        }
                        //Remover el primer elemento
                        if (listaFiltradaFinal.size()>0){
                            listaFiltradaFinal.remove(0);
                            Collections.sort(listaFiltradaFinal,mCantidadComparator);
                            ProductoDto d = new ProductoDto();
                            d.setIdProducto("");
                            d.setNomProducto("");
                            d.setMoneda("");
                            d.setCantidadProducto(0);
                            d.setPrecioProducto(0.0);
                            listaFiltradaFinal.add(0,d);
                            // The adapter gets the same list instance that iniciarExportacion
                            // later checks and exportarExcell writes.
                            adaptador = new ProductoAdaptador(listaFiltradaFinal);
                            // Uses this fragment's activity rather than the fragmentActivity
                            // parameter, so the fragment must be attached when this runs.
                            mListaProductosReporte.setLayoutManager(new LinearLayoutManager(this.getActivity()));
                            mListaProductosReporte.setAdapter(adaptador);
                        }

                    }

                } else {
                    if (lista.size() == 0) {
                        mListaProductosReporte.setVisibility(View.GONE);
                        mSearchProductos.setVisibility(View.GONE);
                        noRptProductos.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (ParseException e) {
            // A date that cannot be parsed is only logged. No view is changed and
            // listaFiltradaFinal keeps its earlier contents.
            e.printStackTrace();
            Log.e( "ERROR <"," ERROR "+e.getMessage());
        }


    }


    /**
     * Wraps the date in a Calendar with the default time zone and locale, so the setters and add
     * above work in local time.
     */
    private Calendar dateToCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
    /**
     * Turns the xData/yData slots into pie entries, applies colors and value-line styling, and
     * redraws the chart. It expects preparandoChart to have filled both arrays first.
     */
    private void setData(Context fragmentActivity, PieChart pieChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        Log.e("DATA Y "," "+yData.length);

        // All 100 slots are scanned. Zero slots, the blank row and an empty "Otros" are skipped by
        // the > 0 test. Since xData has the same length, the modulo index equals i.
        for (int i = 0; i < yData.length; i++) {
            if (yData[i]>0){
                entries.add(new PieEntry(yData[i],
                        xData[i % xData.length]));

            }
        }

        // Twelve colors are listed, more than the five slices this report can produce, so each
        // slice gets its own color.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(fragmentActivity.getResources().getColor(R.color.orange_chart));
        colors.add(fragmentActivity.getResources().getColor(R.color.pink_chart));
        colors.add(fragmentActivity.getResources().getColor(R.color.butterscotch));
        colors.add(fragmentActivity.getResources().getColor(R.color.bleu_chart));
        colors.add(fragmentActivity.getResources().getColor(R.color.weird_green));
        colors.add(fragmentActivity.getResources().getColor(R.color.md_blue_grey_400));
        colors.add(fragmentActivity.getResources().getColor(R.color.magenta_chart));
        colors.add(fragmentActivity.getResources().getColor(R.color.black));
        colors.add(fragmentActivity.getResources().getColor(R.color.accent));
        colors.add(fragmentActivity.getResources().getColor(R.color.cloudy_blue));
        colors.add(fragmentActivity.getResources().getColor(R.color.gunmetal));
        colors.add(fragmentActivity.getResources().getColor(R.color.md_green_50));
        // The data set label is empty, so the legend shows only the per-slice product names.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        // The value lines and OUTSIDE_SLICE put the percentage text outside each slice, joined to
        // it by a two-part line.
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(1.f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        dataSet.setDrawIcons(false);
        // This second setSliceSpace call replaces the earlier 3f, so slices are drawn 6f apart.
        dataSet.setSliceSpace(6f);

        PieData data = new PieData(dataSet);
        // The values are already percentages computed from quantities. PercentFormatter formats
        // them with a percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        pieChart.invalidate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sorts by descending quantity by comparing object2 against object1. For quantities 5 and 3,
     * compare(5, 3) returns Double.compare(3, 5) < 0, so 5 sorts first.
     */
    private Comparator<ProductoDto> mCantidadComparator = new Comparator<ProductoDto>() {
        @Override
        public int compare(ProductoDto object1, ProductoDto object2) {

            return Double.compare(object2.getCantidadProducto(),object1.getCantidadProducto());
        }

    };

    /**
     * Starts the export. It shows a red snackbar when there is nothing to export, and otherwise
     * stores the context, dialog and environment for the background task before starting it.
     */
    public void iniciarExportacion(View view, Context mActivity, GeneralDialog mGeneralDialog, Environment environment) {
        this.mGeneralDialog=mGeneralDialog;
        // After a successful report build, the list holds the blank row plus at least one product,
        // so size 0 means no report data has been built.
        if(listaFiltradaFinal.size()==0){

            Snackbar snackbar=Snackbar.make(view,"No hay datos para exportar", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.color_rojo));
            snackbar.show();
        }else{
            this.mContextActivity=mActivity;
            this.environment=environment;
            // A new AsyncTask is created on each call, because an AsyncTask instance can run only
            // once.
            Exportar exportar=new Exportar();
            exportar.execute();
        }
    }


    /**
     * Runs exportarExcell off the UI thread. The dialog is shown before it and hidden after it,
     * and the resulting file is shared on the UI thread.
     */
    private class Exportar extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work starts, so the progress dialog is
            // visible during the file write.
            mGeneralDialog.showGeneraldialog(true, R.string.download_excell);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Write errors are caught and logged inside exportarExcell, so onPostExecute runs even
            // after a failure.
            exportarExcell();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            mGeneralDialog.showGeneraldialog(false, R.string.download_excell);
            // shareFile only sends when the file exists, so nothing is shared if the workbook was
            // never created.
            shareFile(fileName);
        }
    }


    /**
     * Consolida la informacion en un archivo excel
     */
    private void exportarExcell(){
        // One timestamp is used for both the file name and the report date written on the sheet.
        Date date = new Date();
        SimpleDateFormat formatServer = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat formatReport = new SimpleDateFormat("dd/MM/yyyy");
        // The name has hour precision. Two exports in the same hour, for example at :05 and :40,
        // produce the same name, and the second replaces the first.
        fileName="reporte_ventas_"+new SimpleDateFormat("yyyy_MM_dd_HH").format(date)+".xls";
        AssetManager assetManager = mContextActivity.getAssets();

        InputStream myInput = null;
        Workbook workbook = null;
        WritableWorkbook wb = null;
        try {
            // The workbook is built from the reporte_ventas.xls asset template, which keeps its
            // layout and adds the cells below.
            myInput = assetManager.open("reporte_ventas.xls");
            // The file goes to the public Downloads directory, the same place shareFile looks for
            // it.
            File file = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);

            File yourDir = new File(file.getAbsolutePath());
            File deletefileEx = new File(yourDir, fileName);
            // Any existing file with the same name is deleted before the copy is created.
            if (deletefileEx.exists()) {
                deletefileEx.delete();
            }
            File newFile = new File(yourDir, fileName);
            workbook = Workbook.getWorkbook(myInput);
            WorkbookSettings wbSettings = new WorkbookSettings();
            // The workbook settings use the Spanish (Spain) locale.
            wbSettings.setLocale(new Locale("es", "ES"));
            // createWorkbook with the template makes a writable copy at newFile. Nothing reaches
            // disk until wb.write.
            wb = Workbook.createWorkbook(newFile, workbook, wbSettings);


            // The template must contain a sheet named VENTAS, because all cells are written there.
            WritableSheet hojaVentas = wb.getSheet("VENTAS");
            WritableCell celda = null;
            WritableFont wf = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);

            WritableFont wf_normal = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);

            WritableFont wf_bolder = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);


            WritableFont wf_bold = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            // Centered, thin-bordered cells with no fill, used for the quantity and amount
            // columns.
            WritableCellFormat cformat1 = new WritableCellFormat(wf);
            cformat1.setAlignment(Alignment.CENTRE);
            cformat1.setVerticalAlignment(VerticalAlignment.CENTRE);
            cformat1.setBorder(Border.ALL, BorderLineStyle.THIN);



            // 20-point bold title format, with no borders.
            WritableCellFormat cformattitulo = new WritableCellFormat(wf_bolder);
            cformattitulo.setAlignment(Alignment.CENTRE);
            cformattitulo.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat cformatsubtitulo = new WritableCellFormat(wf_bold);
            cformatsubtitulo.setAlignment(Alignment.CENTRE);
            cformatsubtitulo.setVerticalAlignment(VerticalAlignment.CENTRE);

            // Gray-filled bordered format, used for the product name column.
            WritableCellFormat cformat = new WritableCellFormat(wf);
            cformat.setBackground(Colour.GRAY_25);
            cformat.setAlignment(Alignment.CENTRE);
            cformat.setVerticalAlignment(VerticalAlignment.CENTRE);
            cformat.setBorder(Border.ALL, BorderLineStyle.THIN);



            WritableCellFormat cformat_naranj = new WritableCellFormat(wf);
            cformat_naranj.setBackground(Colour.ORANGE);
            cformat_naranj.setAlignment(Alignment.CENTRE);
            cformat_naranj.setVerticalAlignment(VerticalAlignment.CENTRE);
            cformat_naranj.setBorder(Border.ALL, BorderLineStyle.THIN);


            WritableCellFormat cformatbody = new WritableCellFormat(wf_normal);
            cformatbody.setBackground(Colour.GRAY_25);
            cformatbody.setAlignment(Alignment.CENTRE);
            cformatbody.setVerticalAlignment(VerticalAlignment.CENTRE);
            cformatbody.setBorder(Border.ALL, BorderLineStyle.THIN);

            String date_record = formatServer.format(date);

            // jxl rows and columns are zero-based, so product rows start at the twelfth sheet row.
            int fila=11;
                // The title goes in column H, row 4. It falls back to a fixed text when the
                // environment has no business name.
                celda = new Label(7, 3,environment.getRaison()==null?"Producto mas vendido ":environment.getRaison(),cformattitulo);
                hojaVentas.addCell(celda);

                // The tax id line below the title is left blank when the environment has none.
                celda = new Label(7, 4,environment.getRuc()==null?"":"RUC :"+environment.getRuc(),cformatsubtitulo);
                hojaVentas.addCell(celda);
                // The generation timestamp is written with no cell format, so it keeps the sheet's
                // default style.
                celda = new Label(6, 5, "Fecha del Reporte "+date_record);
                hojaVentas.addCell(celda);

                 // recorriendo y pintando el archivo excell
                for(int a=1;a<listaFiltradaFinal.size();a++){
                    //Descripción del producto
                    celda = new Label(3, fila, listaFiltradaFinal.get(a).getNomProducto()==null?"":listaFiltradaFinal.get(a).getNomProducto(),cformat);
                    // The loop starts at index 1 to skip the blank row. Each product writes its
                    // name in column D of the current row.
                    hojaVentas.addCell(celda);

                    // Quantity goes in column H as a text label, not a number, so 3 is written as
                    // "3.0".
                    celda = new Label(7, fila,String.valueOf(listaFiltradaFinal.get(a).getCantidadProducto()==0.00?"0.0":listaFiltradaFinal.get(a).getCantidadProducto()),cformat1);
                    hojaVentas.addCell(celda);

                    // Column J gets the product's total amount as text, for example "11.0". It is
                    // not a unit price.
                    celda = new Label(9, fila,String.valueOf(listaFiltradaFinal.get(a).getPrecioProducto()==0.00?"0.0":listaFiltradaFinal.get(a).getPrecioProducto()),cformat1);
                    hojaVentas.addCell(celda);
                    // Advances one sheet row per product, with no gaps.
                    fila++;

                }
            // The data must be written before close, or the added cells are not saved.
            wb.write();
            //Cerrando el libro
            wb.close();
            // Nulling wb means the finally step gets null instead of the workbook already closed
            // here.
            wb = null;

        } catch (IOException e) {
            // Each failure is only logged. The method returns normally and the share step still
            // runs.
            e.printStackTrace();
            Log.e( "IOEXCEPTION ","  "+e.getMessage());
        } catch (BiffException e) {
            e.printStackTrace();
            Log.e( "BiffException ","  "+e.getMessage());
        } catch (WriteException e) {
            e.printStackTrace();
            Log.e( "WriteException ","  "+e.getMessage());
        } finally {
            // Runs on every path, handing the writable workbook (if not already closed), the
            // template workbook and the asset stream to Util.cerrarExportacion.
            Util.cerrarExportacion(wb, workbook, myInput);
        }
    }




    /**
     * Sends the exported file from Downloads through an ACTION_SEND intent. It relies on
     * mContextActivity set by iniciarExportacion.
     */
    private void shareFile(String fileName){
        Uri uri ;
        File file = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + fileName);
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(mContextActivity, "com.talnetec.ticketea.provider", file);

            }else {
                uri = Uri.fromFile(file);
            }
            Intent email = new Intent();
            email.setAction(Intent.ACTION_SEND);
            // The MIME type and EXTRA_STREAM let receiving apps attach the spreadsheet.
            email.setType("application/excel");
            email.putExtra(Intent.EXTRA_STREAM, uri);
            // The intent is started directly, without a chooser, on the stored context.
            mContextActivity.startActivity(email);

        }
    }


}
