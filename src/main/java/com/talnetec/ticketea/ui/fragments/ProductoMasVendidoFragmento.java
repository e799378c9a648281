/*
 * Builds a product sales report for a date range. It reads store documents and their detail rows
 * through greenDAO, groups the rows by product, and shows the result as a searchable list, a total
 * amount and a pie chart of quantity shares. onCreateView drives the flow by calling
 * preparandoChart, which fills the shared listaFiltradaFinal and creates the adapter that the
 * search box filters. iniciarExportacion later reads the same list on a background task, writes it
 * into a copy of a spreadsheet template in the public Downloads folder, and offers the file
 * through a send intent. The date range and the selected store come from static state in
 * DatosPersistentes.UI.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.ProgressDialog;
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
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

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

public class ProductoMasVendidoFragmento extends Fragment {

    @BindView(R.id.mSearchProductos)
    SearchView mSearchProductos;
    @BindView(R.id.listaProductosReporte)
    RecyclerView mListaProductosReporte;
    @BindView(R.id.noRptProductos)
    View noRptProductos;
    @BindView(R.id.txtMontoTotalDetalleProx)
    TextView txtMontoTotal;
    @BindView(R.id.titletotal)
    TextView labelTitulo;
    @BindView(R.id.chartProductos)
    PieChart pieChart;
    DatabaseManager dbConnection;
    /**
     * Percentage of total quantity for each chart slice. preparandoChart fills it and setData
     * reads it; slots left at 0 are not drawn.
     */
    private float[] yData;
    /**
     * Slice labels, paired index for index with yData.
     */
    private String[] xData;
    /**
     * Context stored by iniciarExportacion and used by exportarExcell, onPostExecute and
     * shareFile, so an export has to be started through iniciarExportacion.
     */
    Context mContextActivity = null;
    GeneralDialog mGeneralDialog;
    /**
     * Name of the spreadsheet written by exportarExcell; shareFile uses it to find the file again
     * in Downloads.
     */
    private String fileName;
    /**
     * Set to false at the start of each export and to true only after the workbook is written and
     * closed. onPostExecute reads it to choose between sharing the file and showing an error
     * toast.
     */
    private boolean exportacionCorrecta;
    Environment environment;
    /**
     * Stays null until preparandoChart builds a report with products. The search callbacks check
     * for null, so typing before then filters nothing.
     */
    ProductoAdaptador adaptador;
    ImageButton perdida;

    /**
     * Holds one aggregated entry per product once a report is built, sorted by quantity with an
     * empty placeholder at index 0. The export loop starts at index 1 to skip that placeholder,
     * and iniciarExportacion treats an empty list as having no data.
     */
    List<ProductoDto> listaFiltradaFinal = new ArrayList<>();


    /**
     * Orders products by quantity, highest first, because it compares the second argument against
     * the first. Quantities 2, 7 and 5 sort as 7, 5, 2.
     */
    private Comparator<ProductoDto> mCantidadComparator = new Comparator<ProductoDto>() {
        @Override
        public int compare(ProductoDto primero, ProductoDto segundo) {
            return Double.compare(segundo.getCantidadProducto(), primero.getCantidadProducto());
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All report work runs synchronously inside onCreateView, so the database reads below
        // happen on the main thread before the view is returned.
        View view = inflater.inflate(R.layout.fragment_rpt_detalleproductox, container, false);
        // This dialog is replaced by the one the caller passes to iniciarExportacion.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()),  getActivity());

        // Binding has to come before preparandoChart and preparandoBuscador, because both use the
        // bound views. The report is built for currency code "PEN" and is shown with the symbol
        // "S/".
        ButterKnife.bind(this, view);

        environment = new Environment(getActivity());

        //CHART
        preparandoChart("PEN", "S/",
                getActivity(),  pieChart, mSearchProductos, mListaProductosReporte,
                noRptProductos, txtMontoTotal, labelTitulo);

        preparandoBuscador();

        eventoBoton();


        return view;
    }


    /**
     * Connects the search box to the adapter's filter. Every text change and every submit pass the
     * current text to the filter. Returning false leaves the search view's default handling in
     * place.
     */
    private void preparandoBuscador() {

        // The searchable configuration is looked up through the hosting activity's component name.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        mSearchProductos.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        mSearchProductos.setMaxWidth(Integer.MAX_VALUE);
        mSearchProductos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (adaptador != null) {
                    adaptador.getFilter().filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (adaptador != null) {
                    adaptador.getFilter().filter(s);
                }
                return false;
            }
        });
    }



    //adapatador seteo
    public void preparandoChart(final String MONEDA, final String simboloMoneda, final Context context, PieChart mPieChart, SearchView mSearchProductos,
                                RecyclerView mListaProductosReporte, View noRptProductos, TextView txtMontoTotal, TextView labelTitulo) {

        // Builds the whole report in one pass on the views passed in. MONEDA filters documents by
        // their currency code, and simboloMoneda is stored on each product entry. The bold font is
        // loaded from the assets on every call.
        Typeface raleway = Typeface.createFromAsset(context.getAssets(), "fonts/raleway-bold.ttf");

        txtMontoTotal.setTypeface(raleway);
        labelTitulo.setTypeface(raleway);

        // A missing range bound defaults to the current moment before both bounds are moved to the
        // start of their month.
        if (DatosPersistentes.UI.zcal1 == null){
            DatosPersistentes.UI.zcal1 = Calendar.getInstance();
        }
        if (DatosPersistentes.UI.zcal2 == null){
            DatosPersistentes.UI.zcal2 = Calendar.getInstance();
        }

        // zcal11 and zcal22 are the same Calendar objects held in DatosPersistentes.UI, so the
        // changes below also alter the shared range. Setting DAY_OF_MONTH to 1 and every time
        // field to 0 moves each bound to midnight on the first of its month. For example, the 17th
        // at 15:40 becomes the 1st of the same month at 00:00.
        Calendar zcal11 = DatosPersistentes.UI.zcal1;
        zcal11.set(Calendar.HOUR, 0);
        zcal11.set(Calendar.MINUTE, 0);
        zcal11.set(Calendar.SECOND, 0);
        zcal11.set(Calendar.MILLISECOND, 0);
        zcal11.set(Calendar.HOUR_OF_DAY, 0);
        zcal11.set(Calendar.DAY_OF_MONTH, 1);

        Calendar zcal22 = DatosPersistentes.UI.zcal2;
        zcal22.set(Calendar.HOUR, 0);
        zcal22.set(Calendar.MINUTE, 0);
        zcal22.set(Calendar.SECOND, 0);
        zcal22.set(Calendar.MILLISECOND, 0);
        zcal22.set(Calendar.HOUR_OF_DAY, 0);
        zcal22.set(Calendar.DAY_OF_MONTH, 1);

        Log.e("FECHAS [] ", "CHICHA => " + zcal11.getTime() + " - " + zcal22.getTime());
        // The FECHA_REGISTRO columns are compared as millisecond timestamps in both the raw SQL
        // and the greenDAO conditions. The start bound is inclusive and the end bound exclusive,
        // so equal bounds select no rows.
        long zcalEnviar1 =zcal11.getTime().getTime();
        long zcalEnviar2 =zcal22.getTime().getTime();

        //sumas de gastos y documentos del periodo
        dbConnection = DatabaseManager.getInstance(context);
        // Sums expense amounts in the range with raw SQL. The two timestamps are longs built in
        // this method and are concatenated into the query text.
        Cursor cursorGasto = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_Gastos where FECHA_REGISTRO >= " + zcalEnviar1 + " and FECHA_REGISTRO < " + zcalEnviar2, new String[]{});
        cursorGasto.moveToFirst();
        double montoTotal_gastos = cursorGasto.getDouble(0);
        cursorGasto.close();
        // Sums store document totals in the range, leaving out statuses 12 and 13, the same
        // statuses the builders below exclude.
        Cursor cursorDocTda = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_DocumentoTienda where FECHA_REGISTRO >= " + zcalEnviar1 + " and FECHA_REGISTRO < " + zcalEnviar2+" and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13", new String[]{});
        cursorDocTda.moveToFirst();
        double montoTotal_DocumentoTiendas = cursorDocTda.getDouble(0);
        cursorDocTda.close();



        // Exactly one branch below assigns the builder, because the checks cover a null store,
        // store id "0" and every other id.
        QueryBuilder<DocumentoTienda> builder_documento_x = null;

        if (DatosPersistentes.UI.tiendaDto == null) {
            builder_documento_x = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
            // With no store selected, the query is fixed to business "15". All three branches
            // exclude document type 7 and statuses 12 and 13. The end bound is exclusive.
            builder_documento_x.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq("15"),
                    DocumentoTiendaDao.Properties.FechaRegistro.ge(zcalEnviar1), DocumentoTiendaDao.Properties.FechaRegistro.lt(zcalEnviar2),
                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
        } else if (DatosPersistentes.UI.tiendaDto != null) {

            // A store id of "0", compared ignoring case, stands for the whole business. The query
            // then filters on the store's business id instead of a store id.
            if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                Log.e("DATOS PERSISTENTES :", " " + DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());
                //obtener documento de todo un negocio
                builder_documento_x = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                builder_documento_x.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                        DocumentoTiendaDao.Properties.FechaRegistro.ge(zcalEnviar1), DocumentoTiendaDao.Properties.FechaRegistro.lt(zcalEnviar2),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));

            } else if (!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                builder_documento_x = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                // Any other store id limits the documents to that single store, with the same
                // date, type and status conditions.
                builder_documento_x.where(DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                        DocumentoTiendaDao.Properties.FechaRegistro.ge(zcalEnviar1), DocumentoTiendaDao.Properties.FechaRegistro.lt(zcalEnviar2),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));

            }
        }

        //detalles
        List<DetDocumentoTienda> detalles_documento_tienda = dbConnection.daoSession().getDetDocumentoTiendaDao().queryBuilder().list();

        // The detail query above loads every detail row in the table with no date filter. The
        // nested loop below keeps only rows whose document id matches a document from the range.
        List<DocumentoTienda> listaGenerada = new ArrayList<>();

        //documentos (por fechas)
        listaGenerada = builder_documento_x.list();

        List<ProductoDto> listadoProductos = new ArrayList<>();

        //por fechas obtenemos los detalles
        if (detalles_documento_tienda.size() > 0) {
            // Compares each document with each detail row, so the work grows with documents times
            // details. A row becomes a product entry only when a store is selected, the document's
            // currency equals MONEDA ignoring case, and the document ids match. With no store
            // selected nothing is collected, and the no-data view is shown.
            for (int i = 0; i < listaGenerada.size(); i++) {

                for (int j = 0; j < detalles_documento_tienda.size(); j++) {

                    if (DatosPersistentes.UI.tiendaDto != null) {
                        if (listaGenerada.get(i).getTipoMoneda().equalsIgnoreCase(MONEDA) && listaGenerada.get(i).getIdTnDocumento().equalsIgnoreCase(detalles_documento_tienda.get(j).getIdTnDocumento())) {

                            // Each entry keeps the product id as text, the line's quantity and
                            // unit price, and the currency symbol rather than the code.
                            ProductoDto productoDto = new ProductoDto();

                            productoDto.setIdProducto(String.valueOf(detalles_documento_tienda.get(j).getTnProdServicioIdTnProdServicio()));
                            productoDto.setNomProducto(detalles_documento_tienda.get(j).getNombreItem());
                            productoDto.setCantidadProducto(detalles_documento_tienda.get(j).getCantidadItem());
                            productoDto.setPrecioProducto(detalles_documento_tienda.get(j).getPrcItem());
                            productoDto.setMoneda(simboloMoneda);
                            listadoProductos.add(productoDto);
                        }
                    }


                }
            }
        }

        // With no product lines, the list, chart, title and total are all hidden before the checks
        // below.
        if (listadoProductos.size() == 0) {
            noRptProductos.setVisibility(View.VISIBLE);
            mListaProductosReporte.setVisibility(View.GONE);
            mPieChart.setVisibility(View.GONE);
            labelTitulo.setVisibility(View.GONE);
            txtMontoTotal.setVisibility(View.GONE);
        }


        // With no documents in the range, the no-data view stays and the list is hidden.
        if (listaGenerada.size() == 0) {
            noRptProductos.setVisibility(View.VISIBLE);
            mListaProductosReporte.setVisibility(View.GONE);

        } else {
            if (listadoProductos.size() > 0) {
                List<ProductoDto> listaSeteadaItems = new ArrayList<>();
                noRptProductos.setVisibility(View.GONE);
                mListaProductosReporte.setVisibility(View.VISIBLE);
                mPieChart.setVisibility(View.VISIBLE);
                labelTitulo.setVisibility(View.VISIBLE);
                txtMontoTotal.setVisibility(View.VISIBLE);
                List<ProductoDto> listaFiltrada = new ArrayList<>();

                // A LinkedHashMap keyed by product id keeps one entry per id, in order of first
                // appearance. A later duplicate replaces the stored value but keeps its position,
                // so the name and currency kept are those of the last line seen for that id.
                HashMap<String, ProductoDto> duplicateRemoved = new LinkedHashMap<>();
                for (int i = 0; i < listadoProductos.size(); i++) {
                    duplicateRemoved.put(listadoProductos.get(i).getIdProducto(), listadoProductos.get(i));
                }

                //restauración los distintos codigos en otra lista
                listaFiltrada = Lists.newArrayList(duplicateRemoved.values());

                listaFiltradaFinal = new ArrayList<>();

                //cantidad y costo equivalente
                for (int i = 0; i < listaFiltrada.size(); i++) {

                    ProductoDto productoDto = new ProductoDto();
                    productoDto.setIdProducto(String.valueOf(listaFiltrada.get(i).getIdProducto()));
                    productoDto.setNomProducto(listaFiltrada.get(i).getNomProducto());

                    // Each distinct product gets the sum of the quantities and of price times
                    // quantity over all its lines. Example: quantity 2 at 3.0 and quantity 1 at
                    // 4.0 give quantity 3.0 and amount 2×3.0 + 1×4.0 = 10.0. The stored price is
                    // therefore the product's total amount, not a unit price.
                    double costoTotal = 0.0;
                    double cantidadTotal = 0.0;
                    double cantidadAcumuladora = 0.0;

                    for (int j = 0; j < listadoProductos.size(); j++) {

                        if (listaFiltrada.get(i).getIdProducto().equalsIgnoreCase(listadoProductos.get(j).getIdProducto())) {

                            double nCosto = listadoProductos.get(j).getPrecioProducto();
                            double nCantidad = listadoProductos.get(j).getCantidadProducto();
                            cantidadAcumuladora = cantidadAcumuladora + listadoProductos.get(j).getCantidadProducto();
                            cantidadTotal = cantidadAcumuladora;
                            productoDto.setCantidadProducto(cantidadTotal);

                            costoTotal = (listadoProductos.get(j).getPrecioProducto() * listadoProductos.get(j).getCantidadProducto()) + costoTotal;
                        }
                    }

                    productoDto.setPrecioProducto(costoTotal);
                    productoDto.setMoneda(listaFiltrada.get(i).getMoneda());
                    listaFiltradaFinal.add(productoDto);
                }

                //prepare for sector pie chart

                xData = new String[100];
                // Both arrays have 100 slots, but at most five slices are filled: four products
                // plus "Otros". setData skips every slot whose value is not positive.
                yData = new float[100];


                //obtener los 4 primeros y los otros

                //listado
                List<ProductoDto> listaReportado = new ArrayList<>();

                // The sum of all product quantities is the denominator of every slice percentage.
                double cantidadTotal = 0.0;
                double MONTO_TOTAL = 0.0;

                for (int i = 0; i < listaFiltradaFinal.size(); i++) {
                    cantidadTotal = cantidadTotal + listaFiltradaFinal.get(i).getCantidadProducto();

                }

                if (listaFiltradaFinal.size() > 0) {
                    // Sorting first means the highest quantities sit right after the placeholder
                    // inserted at index 0, so indices 1 to 4 hold the top four products.
                    Collections.sort(listaFiltradaFinal, mCantidadComparator);
                    ProductoDto productoDto = new ProductoDto();
                    productoDto.setIdProducto("");
                    productoDto.setNomProducto("");
                    productoDto.setMoneda("");
                    productoDto.setCantidadProducto(0.0);
                    productoDto.setPrecioProducto(0.0);

                    // The placeholder shifts every product up by one index. The top-four copy and
                    // the "Otros" loop below both count with that offset.
                    listaFiltradaFinal.add(0, productoDto);
                    Log.e("LOGGING ", " " + listaFiltradaFinal.size());
                    int contador = 0;
                    // More than four entries, placeholder included, means at least four products,
                    // and the top four are copied with the currency code MONEDA. contador equals i
                    // minus 1 on every pass, so the inner condition always holds. With four
                    // entries or fewer, every entry is copied, including the placeholder, which
                    // becomes a zero slice that setData drops.
                    if (listaFiltradaFinal.size() > 4) {
                        for (int i = 1; i < 5; i++) {
                            Log.e("CONTADOR ", " " + contador);
                            ProductoDto mProducto = new ProductoDto();
                            if (contador < i) {
                                mProducto.setIdProducto(listaFiltradaFinal.get(i).getIdProducto());
                                mProducto.setNomProducto(listaFiltradaFinal.get(i).getNomProducto());
                                mProducto.setPrecioProducto(listaFiltradaFinal.get(i).getPrecioProducto());
                                mProducto.setCantidadProducto(listaFiltradaFinal.get(i).getCantidadProducto());
                                mProducto.setMoneda(MONEDA);
                            }
                            listaReportado.add(mProducto);
                            contador++;
                        }

                    } else {
                        for (int i = 0; i < listaFiltradaFinal.size(); i++) {
                            ProductoDto mProducto = new ProductoDto();
                            mProducto.setIdProducto(listaFiltradaFinal.get(i).getIdProducto());
                            mProducto.setNomProducto(listaFiltradaFinal.get(i).getNomProducto());
                            mProducto.setPrecioProducto(listaFiltradaFinal.get(i).getPrecioProducto());
                            mProducto.setCantidadProducto(listaFiltradaFinal.get(i).getCantidadProducto());
                            mProducto.setMoneda(listaFiltradaFinal.get(i).getMoneda());
                            listaReportado.add(mProducto);
                        }
                    }


                    //load others
                    ProductoDto mProductoOthers = new ProductoDto();
                    // "Otros" collects every product beyond the top four, that is indices 5 and up
                    // after the placeholder. Example: six products occupy indices 1 to 6, so the
                    // fifth and sixth, at indices 5 and 6, are summed here.
                    mProductoOthers.setIdProducto("0");
                    mProductoOthers.setNomProducto("Otros");
                    double cantidadOthers = 0;
                    double costoOthers = 0;
                    String regional = "";
                    for (int i = 0; i < listaFiltradaFinal.size(); i++) {
                        if (i > 4) {
                            // Quantities are summed as doubles, so fractional quantities are
                            // kept: 1.5 then 2.5 accumulate to 1.5 and then 4.0.
                            cantidadOthers = cantidadOthers + listaFiltradaFinal.get(i).getCantidadProducto();
                            costoOthers = costoOthers + listaFiltradaFinal.get(i).getPrecioProducto();
                            regional = listaFiltradaFinal.get(i).getMoneda();
                        }
                    }
                    mProductoOthers.setCantidadProducto(cantidadOthers);
                    mProductoOthers.setPrecioProducto(costoOthers);
                    mProductoOthers.setMoneda(regional);
                    // "Otros" is inserted only when exactly four entries were reported. Its
                    // quantity can be zero, for example with exactly four products or with three
                    // products plus the placeholder, and setData then drops that slice.
                    if (listaReportado.size() > 0) {
                        if (listaReportado.size() == 4) {
                            listaReportado.add(4, mProductoOthers);
                        }
                    }

                    //set x y y values


                    for (int i = 0; i < listaReportado.size(); i++) {
                        Log.e("LISTA CHART ", " " + listaReportado.get(i).toString());
                        xData[i] = listaReportado.get(i).getNomProducto();
                        // Each slice is its quantity as a percentage of the overall quantity.
                        // Example: quantities 5, 3 and 2 out of 10 give 50, 30 and 20. If the
                        // overall quantity is 0, the result is NaN, which fails the positive check
                        // in setData and is not drawn.
                        double operacion = (listaReportado.get(i).getCantidadProducto() * 100) / cantidadTotal;
                        yData[i] = (float) operacion;
                    }



                    // The report total is the sum of the per-product amounts; the placeholder adds
                    // 0.
                    for (int i = 0; i < listaFiltradaFinal.size(); i++) {
                        MONTO_TOTAL = MONTO_TOTAL + listaFiltradaFinal.get(i).getPrecioProducto();
                        Log.e("LISTA FINAL :", " " + listaFiltradaFinal.get(i).toString());
                    }
                }


                //configuration chart
                if (MONTO_TOTAL > 0) {
                    // The chart is configured and the total shown only when the total amount is
                    // positive; otherwise only the total text is hidden.
                    if (listaFiltradaFinal.size() > 0) {
                        mPieChart.getDescription().setEnabled(false);
                        mPieChart.setDrawHoleEnabled(true);
                        Legend l = mPieChart.getLegend();
                        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        l.setMaxSizePercent(1f);
                        l.setXEntrySpace(10f);
                        l.setForm(Legend.LegendForm.CIRCLE);
                        l.setWordWrapEnabled(true);
                        mPieChart.setRotationAngle(30);
                        mPieChart.setRotationEnabled(true);
                        // setData needs xData and yData filled above. The Y animation then draws
                        // the new data over 1400 ms.
                        setData(context, mPieChart);
                        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
                        mPieChart.setDrawEntryLabels(false);

                        mPieChart.setEntryLabelColor(Color.WHITE);
                        mPieChart.setEntryLabelTextSize(12f);

                        //total de card

                        String monto = Util.formatCoin(MONTO_TOTAL);
                        txtMontoTotal.setText(monto);

                    }
                }else{
                    txtMontoTotal.setVisibility(View.GONE);
                }


                // The placeholder is removed and the list re-sorted, then a fresh placeholder goes
                // back at index 0. The list given to the adapter and the list read by the export
                // therefore both start with an empty entry.
                if (listaFiltradaFinal.size() > 0) {
                    listaFiltradaFinal.remove(0);
                    Collections.sort(listaFiltradaFinal, mCantidadComparator);
                    ProductoDto productoDto = new ProductoDto();
                    productoDto.setIdProducto("");
                    productoDto.setNomProducto("");
                    productoDto.setCantidadProducto(0.0);
                    productoDto.setPrecioProducto(0.0);
                    productoDto.setMoneda("");

                    listaFiltradaFinal.add(0, productoDto);

                    // The adapter is created from listaFiltradaFinal, the same field the export
                    // later reads, and the search callbacks start filtering once it is set.
                    adaptador = new ProductoAdaptador(listaFiltradaFinal);
                    mListaProductosReporte.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mListaProductosReporte.setAdapter(adaptador);

                }

            } else if (listadoProductos.size() == 0) {
                // When documents exist but none of them yields product lines, the search box is
                // hidden as well as the list.
                mListaProductosReporte.setVisibility(View.GONE);
                mSearchProductos.setVisibility(View.GONE);
                noRptProductos.setVisibility(View.VISIBLE);
            }


        }

    }

    /**
     * Builds the pie data from the two arrays. Only positive values become entries, each labeled
     * with the name at the same index; i % xData.length equals i because both arrays have 100
     * slots.
     */
    private void setData(Context context, PieChart mPieChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        Log.e("DATA Y L", " " + yData.length);
        for (int i = 0; i < yData.length; i++) {
            if (yData[i] > 0) {
                Log.e("QUE HAY ¿?", " " + yData[i]);
                entries.add(new PieEntry(yData[i], xData[i % xData.length]));
            }
        }


        // Twelve colors are listed in order and assigned to the slices in entry order.
        ArrayList<Integer> colors = new ArrayList<>();

        //aqui colores creación
        colors.add(context.getResources().getColor(R.color.orange_chart));
        colors.add(context.getResources().getColor(R.color.pink_chart));
        colors.add(context.getResources().getColor(R.color.butterscotch));
        colors.add(context.getResources().getColor(R.color.bleu_chart));
        colors.add(context.getResources().getColor(R.color.weird_green));
        colors.add(context.getResources().getColor(R.color.md_blue_grey_400));
        colors.add(context.getResources().getColor(R.color.magenta_chart));
        colors.add(context.getResources().getColor(R.color.black));
        colors.add(context.getResources().getColor(R.color.accent));
        colors.add(context.getResources().getColor(R.color.cloudy_blue));
        colors.add(context.getResources().getColor(R.color.gunmetal));
        colors.add(context.getResources().getColor(R.color.md_green_50));


        for (int i = 0; i < entries.size(); i++) {
            Log.e("ENTRIES CHART ", entries.get(i).toString());
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(1.f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(3f);


        dataSet.setSelectionShift(5f);
        dataSet.setDrawIcons(false);
        // setSliceSpace is called twice, and the later 6f is the spacing that applies.
        dataSet.setSliceSpace(6f);

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to each value. The values are already percentages
        // computed in preparandoChart, so they are shown as they are.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);


        mPieChart.setData(data);
        // Passing null to highlightValues clears any highlighted slice, and invalidate redraws the
        // chart with the new data.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

    private void eventoBoton() {


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Starts an export. With an empty list it shows a red snackbar and stops. Otherwise it stores
     * the context and environment that the background work and sharing use, then starts the task.
     * A built report keeps a placeholder at index 0, so the list is empty only until a report with
     * products has been built.
     */
    public void iniciarExportacion(View view, Context mContext, GeneralDialog mGeneralDialog, Environment environment) {
        this.mGeneralDialog = mGeneralDialog;


        if (listaFiltradaFinal.size() == 0) {
            Snackbar snackbar = Snackbar.make(view, "No hay datos para exportar", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE);

            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_rojo));
            snackbar.show();

        } else {
            this.mContextActivity = mContext;
            this.environment = environment;
            new Exportar().execute();
        }

    }

    /**
     * Shows the progress dialog on the UI thread, writes the file on a background thread, then
     * hides the dialog and either shares the file or shows a failure toast. fileName and
     * exportacionCorrecta carry the result from doInBackground to onPostExecute.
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
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            mGeneralDialog.showGeneraldialog(false, R.string.download_excell);
            if (exportacionCorrecta) {
                shareFile(fileName);
            } else {
                Toast.makeText(mContextActivity, "No se pudo exportar el reporte", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Copies the bundled template "reporte_ventas.xls" into the public Downloads folder and fills
     * its "VENTAS" sheet with a header and one row per product.
     */
    private void exportarExcell() {

        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat dateConvert = new SimpleDateFormat("dd/MM/yyyy");
        // The name carries the year, month, day and hour, so a second export within the same hour
        // reuses it. The existing file is deleted before the new one is written.
        String formatFile = new SimpleDateFormat("yyyy_MM_dd_HH").format(date);
        fileName = "reporte_ventas_" + formatFile + ".xls";
        exportacionCorrecta = false;
        AssetManager assetManager = mContextActivity.getAssets();
        InputStream in = null;
        WritableWorkbook wb = null;
        try {
            in = assetManager.open("reporte_ventas.xls");
            File dirOrigen = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            File folder = new File(dirOrigen.getAbsolutePath());
            File dir = new File(folder, fileName);
            if (dir.exists()) {
                dir.delete();
            }
            File file = new File(folder, fileName);
            // createWorkbook with the template as source writes a copy to the new file, so the
            // asset itself is not changed.
            Workbook workbook = Workbook.getWorkbook(in);
            WorkbookSettings wbSettings = new WorkbookSettings();
            wbSettings.setLocale(new Locale("es", "ES"));
            wb = Workbook.createWorkbook(file, workbook, wbSettings);
            WritableSheet sheet = wb.getSheet("VENTAS");
            WritableFont headerFontING10N = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont headerFont20 = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont headerFont10 = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont headerFontING = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableCellFormat headerFormatING10CENTER = new WritableCellFormat(headerFontING);
            WritableCellFormat headerFormatING10B = new WritableCellFormat(headerFont10);
            WritableCellFormat headerFormatING20CENTER = new WritableCellFormat(headerFont20);
            headerFormatING10CENTER.setAlignment(Alignment.CENTRE);
            headerFormatING10CENTER.setVerticalAlignment(VerticalAlignment.CENTRE);
            headerFormatING10CENTER.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormatING20CENTER.setAlignment(Alignment.CENTRE);
            headerFormatING20CENTER.setVerticalAlignment(VerticalAlignment.CENTRE);
            headerFormatING10B.setAlignment(Alignment.CENTRE);
            headerFormatING10B.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat headerFormatbackRed = new WritableCellFormat(headerFontING);
            headerFormatbackRed.setBackground(Colour.GRAY_25);
            headerFormatbackRed.setAlignment(Alignment.CENTRE);
            headerFormatbackRed.setVerticalAlignment(VerticalAlignment.CENTRE);
            headerFormatbackRed.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat headerFormatbackTTotal = new WritableCellFormat(headerFontING);
            headerFormatbackTTotal.setBackground(Colour.ORANGE);
            headerFormatbackTTotal.setAlignment(Alignment.CENTRE);
            headerFormatbackTTotal.setVerticalAlignment(VerticalAlignment.CENTRE);
            headerFormatbackTTotal.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat headerFormatbackRedPrecio = new WritableCellFormat(headerFontING10N);
            headerFormatbackRedPrecio.setBackground(Colour.GRAY_25);
            headerFormatbackRedPrecio.setAlignment(Alignment.CENTRE);
            headerFormatbackRedPrecio.setVerticalAlignment(VerticalAlignment.CENTRE);
            headerFormatbackRedPrecio.setBorder(Border.ALL, BorderLineStyle.THIN);

            String fechaB = dateFormat.format(date);

            // jxl Label takes column then row, both zero-based. Column 7 gets the business name in
            // row 3, or a fixed title when the name is null, and the RUC in row 4. Row 5 of column
            // 6 gets the time the report was generated.
            for (int i = 1; i < 6; i++) {
                if (i == 3) {
                    sheet.addCell(new Label(7, i, environment.getRaison() == null ? "Producto mas vendido " : environment.getRaison(), headerFormatING20CENTER));

                }
                if (i == 4) {
                    sheet.addCell(new Label(7, i, environment.getRuc() == null ? "" : "RUC :" + environment.getRuc(), headerFormatING10B));

                }
                if (i == 5) {
                    sheet.addCell(new Label(6, i, "Fecha del Reporte " + fechaB));

                }
            }
            // Product rows start at row 11, with the name in column 3, the quantity in column 7
            // and the amount in column 9. The loop starts at 1 to skip the placeholder. Numbers
            // are written as text labels: a quantity of 2.5 becomes "2.5" and 0 becomes "0.0".
            int iterator = 11;
            for (int i = 1; i < listaFiltradaFinal.size(); i++) {
                sheet.addCell(new Label(3, iterator, listaFiltradaFinal.get(i).getNomProducto() == null ? "" : listaFiltradaFinal.get(i).getNomProducto(), headerFormatbackRed));
                sheet.addCell(new Label(7, iterator, (listaFiltradaFinal.get(i).getCantidadProducto() == 0.0 ? "0.0" : listaFiltradaFinal.get(i).getCantidadProducto()) + "", headerFormatING10CENTER));
                sheet.addCell(new Label(9, iterator, (listaFiltradaFinal.get(i).getPrecioProducto() == 0.0 ? "0.0" : listaFiltradaFinal.get(i).getPrecioProducto()) + "", headerFormatING10CENTER));
                iterator++;
            }
            // The flag is set only after write and close both succeed. wb is cleared after
            // closing, so the finally block receives null for it on success and the still-open
            // workbook only on failure.
            wb.write();
            wb.close();
            wb = null;
            exportacionCorrecta = true;

        } catch (IOException e) {
            // Each caught failure is logged and leaves exportacionCorrecta false, so onPostExecute
            // shows the error toast.
            e.printStackTrace();
            Log.e("IOEXCEPTION ", "  " + e.getMessage());
        } catch (BiffException e) {
            e.printStackTrace();
            Log.e("BiffException ", "  " + e.getMessage());
        } catch (WriteException e) {
            e.printStackTrace();
            Log.e("WriteException ", "  " + e.getMessage());
        } finally {
            Util.cerrarExportacion(wb, null, in);
        }
    }

    /**
     * Shares the exported file only if it exists in Downloads; if it is missing, nothing happens.
     * From Android N onward the Uri comes from the FileProvider authority
     * "com.talnetec.ticketea.provider", because file Uris cannot be handed to other apps there.
     * Earlier versions use a plain file Uri.
     */
    private void shareFile(String fileName) {
        File downloadDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);

        String outPath = downloadDir.getPath() + File.separator + fileName;
        File infile = new File(outPath);
        if (infile.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContextActivity, "com.talnetec.ticketea.provider", infile);
            } else {
                uri = Uri.fromFile(infile);
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The file travels as the EXTRA_STREAM of an ACTION_SEND intent, which is started
            // directly, without a chooser.
            intent.setType("application/excel");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            mContextActivity.startActivity(intent);
        }

    }
}
