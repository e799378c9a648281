/*
 * Builds a monthly sales report per product from the local database, shows it as a pie chart and a
 * searchable list, and can export it to an Excel file that is then shared. onCreateView binds the
 * views and calls preparandoChart. That method reads the calendars in DatosPersistentes.UI to get
 * a date range, joins store documents with their detail lines in memory, and totals value per
 * product. It keeps the sorted result in listaFiltradaFinal, with a blank row at index 0, and
 * fills xData and yData for setData to draw. iniciarExportacion later reads that same list in a
 * background Exportar task, which writes a copy of an asset template into Downloads and then hands
 * the file to shareFile.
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
import android.widget.ImageButton;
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
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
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
 * Fragment for the product-value report; the host must call iniciarExportacion with its own
 * context, dialog and environment before an export can run.
 */
public class ProductoMasValorFragmento extends Fragment {

    @BindView(R.id.listaProductosReporte)
    RecyclerView mListaProductosReporte;
    @BindView(R.id.mSearchProductos)
    SearchView mSearchProductos;
    @BindView(R.id.noRptProductos)
    View noRptProductos;
    @BindView(R.id.chartProductos)
    PieChart pieChart;

    /**
     * Database singleton, obtained inside preparandoChart and used only there for raw SQL and
     * greenDAO queries.
     */
    DatabaseManager dbConnection;

    ProductoAdaptador adaptador;
    /**
     * Aggregated products sorted by descending total value. After preparandoChart succeeds, index
     * 0 holds a blank placeholder row. The adapter and the exporter share this list, so the
     * exporter starts at index 1.
     */
    List<ProductoDto> listaFiltradaFinal = new ArrayList<>();
    @BindView(R.id.txtMontoTotalDetalleProx)
    TextView txtMontoTotal;
    @BindView(R.id.titletotal)
    TextView labelTitulo;

    ImageButton perdida;
    Environment mEnvironment;
    TicketeaPagerAdapter pagerAdapter;
    /**
     * Parallel arrays of chart labels and percentages, sized 100 in preparandoChart; slots never
     * filled stay null/0 and setData skips them.
     */
    private String[] xData;
    private float[] yData;

    /**
     * Name of the last exported file, set by exportarExcell on the worker thread and read by
     * onPostExecute to share it.
     */
    private String fileName;

    GeneralDialog mGeneralDialog;

    /**
     * Context stored by iniciarExportacion; exportarExcell and shareFile depend on it, so both
     * fail if an export starts before it is set.
     */
    Context mContextActivity = null;


    /**
     * Sorts in descending order of getPrecioProducto, which after aggregation holds a product's
     * total value, not its unit price; Double.compare also gives NaN a fixed place.
     */
    private Comparator<ProductoDto> mPrecioComparator = new Comparator<ProductoDto>() {

        @Override
        public int compare(ProductoDto o1, ProductoDto o2) {
            // descending order by price
            return Double.compare(o2.getPrecioProducto(), o1.getPrecioProducto());
        }
    };


    public ProductoMasValorFragmento() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * ButterKnife must bind before preparandoChart, because the report reads the bound views.
     * mEnvironment must exist first too, since the query built when no store is selected reads its
     * business id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_rpt_detalleproductox, container, false);
        ButterKnife.bind(this, view);
        mEnvironment = new Environment(getActivity());

        // The report is fixed to PEN documents, labelled with the S/ symbol; documents in other
        // currencies are left out of the join.
        preparandoChart("PEN", "S/", getActivity(), pieChart, mSearchProductos, mListaProductosReporte, noRptProductos,
                txtMontoTotal, labelTitulo);

        // Set up after the report so that adaptador may already exist when the first query text
        // arrives.
        preparandoBuscador();

        return view;
    }

    /**
     * Wires the search box to the adapter's Filter; typing or submitting reruns the filter on the
     * list built by preparandoChart.
     */
    private void preparandoBuscador() {
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Without an unbounded max width the SearchView would not stretch across its toolbar area.
        mSearchProductos.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        mSearchProductos.setMaxWidth(Integer.MAX_VALUE);


        mSearchProductos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // adaptador is null when the report found no products, so queries are ignored in
                // that case.
                if (adaptador != null)
                    adaptador.getFilter().filter(s);


                // Returning false leaves the SearchView to do its own default handling after
                // filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (adaptador != null)
                    adaptador.getFilter().filter(newText);

                return false;
            }
        });

    }


    /**
     * Runs the whole report on the calling thread: date range, document query, in-memory join,
     * per-product totals, top-four-plus-Otros chart, then the list. Views come in as parameters,
     * but the method still reads mEnvironment and getActivity(), so it needs an attached fragment.
     */
    public void preparandoChart(String mCoin, String mCoinSymbol, final Context context, final PieChart
            mChart, SearchView mSearchProductos, RecyclerView mRecyclerViewReportProducts,
                                View mnoRptProductos, TextView mTxtMontoTotal, TextView labelTitulo) {

        // Both the total amount and its title use the bundled Raleway bold font.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/raleway-bold.ttf");

        mTxtMontoTotal.setTypeface(custom_font);
        labelTitulo.setTypeface(custom_font);

        double totalMesGastos, totalMesVentas;


        //Mes Inicial
        DatosPersistentes.UI.zcal1.set(Calendar.HOUR, 0);
        DatosPersistentes.UI.zcal1.set(Calendar.MINUTE,0);
        DatosPersistentes.UI.zcal1.set(Calendar.SECOND,0);
        DatosPersistentes.UI.zcal1.set(Calendar.MILLISECOND,0);
        DatosPersistentes.UI.zcal1.set(Calendar.HOUR_OF_DAY, 0);
        // zcal1 is moved to midnight on the first day of its own month, which becomes the
        // inclusive start of the range.
        DatosPersistentes.UI.zcal1.set(Calendar.DAY_OF_MONTH, 1);


        //Mes Final
        DatosPersistentes.UI.zcal2.set(Calendar.HOUR,        0);
        DatosPersistentes.UI.zcal2.set(Calendar.MINUTE,      0);
        DatosPersistentes.UI.zcal2.set(Calendar.SECOND,      0);
        DatosPersistentes.UI.zcal2.set(Calendar.MILLISECOND, 0);
        DatosPersistentes.UI.zcal2.set(Calendar.HOUR_OF_DAY, 0);
        // zcal2 is moved the same way and becomes the exclusive end, so zcal1 in March and zcal2
        // in April select exactly March.
        DatosPersistentes.UI.zcal2.set(Calendar.DAY_OF_MONTH, 1);


        // Millisecond timestamps are compared directly with FECHA_REGISTRO, which stores epoch
        // milliseconds in the same form.
        Date t1 = DatosPersistentes.UI.zcal1.getTime();
        Date t2 = DatosPersistentes.UI.zcal2.getTime();


        long t1F = t1.getTime();
        long t2F = t2.getTime();

        this.dbConnection = DatabaseManager.getInstance(context);
        Cursor cursor;



        // Sums of expenses and of documents over the same half-open range. The document sum leaves
        // out status ids 12 and 13, as the product query below does.
        cursor = dbConnection.daoSession().getDatabase()
                .rawQuery("select sum(MONTO_TOTAL) from TN_Gastos where FECHA_REGISTRO >= " + t1F + " and FECHA_REGISTRO < " + t2F, new String[]{});
        cursor.moveToFirst();

        totalMesGastos =  cursor.getDouble(0);
        cursor.close();

        //Caso Docs
        cursor = dbConnection.daoSession().getDatabase()
                .rawQuery("select sum(MONTO_TOTAL) from TN_DocumentoTienda where FECHA_REGISTRO >= " + t1F + " and FECHA_REGISTRO < " + t2F + " and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13", new String[]{});
        cursor.moveToFirst();

        totalMesVentas = cursor.getDouble(0);
        cursor.close();

        QueryBuilder<DocumentoTienda> qb;

        // Chooses the document filter. With no store selected, the filter is the environment's
        // business. Store id "0" means every store of the selected business. Any other id filters
        // by that one store. All three branches apply the same date range, exclude document type
        // 7, and exclude status ids 12 and 13.
        if (DatosPersistentes.UI.tiendaDto == null) {
            qb = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();

            qb.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(mEnvironment.getIdNegocio()),
                    DocumentoTiendaDao.Properties.FechaRegistro.ge(t1F), DocumentoTiendaDao.Properties.FechaRegistro.lt(t2F), DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12), DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
        }
        else {
            if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                Log.e("DATOS PERSISTENTES :", " " + DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());
                qb = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                qb.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                        DocumentoTiendaDao.Properties.FechaRegistro.ge(t1F), DocumentoTiendaDao.Properties.FechaRegistro.lt(t2F), DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12), DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
            } else {
                qb = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                qb.where(DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                        DocumentoTiendaDao.Properties.FechaRegistro.ge(t1F), DocumentoTiendaDao.Properties.FechaRegistro.lt(t2F), DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12), DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
            }
        }
        List<DetDocumentoTienda> listaDetalle;


        // Every detail line in the table is loaded without filtering; the join below keeps only
        // lines whose document is in the filtered list.
        listaDetalle = dbConnection.daoSession().getDetDocumentoTiendaDao().queryBuilder().list();
        List<DocumentoTienda> listaDocumentoTienda = new ArrayList<>();

        List<ProductoDto> listaProductosFinal = new ArrayList<>();

        listaDocumentoTienda = qb.list();


        // Nested-loop join: for each document and each detail line, a line is kept when its
        // document id matches, case-insensitive, and the document's currency equals mCoin. The
        // cost grows as documents times lines.
        if (listaDetalle.size() > 0) {
            for (int x = 0; x < listaDocumentoTienda.size(); x++) {

                for (int y = 0; y < listaDetalle.size(); y++) {



                        if((listaDocumentoTienda.get(x).getTipoMoneda().equalsIgnoreCase(mCoin)) && (listaDocumentoTienda.get(x).getIdTnDocumento().equalsIgnoreCase(listaDetalle.get(y).getIdTnDocumento())) ) {
                            ProductoDto productoDto = new ProductoDto();
                            // Each kept line becomes one DTO; the product id is turned into a
                            // String so it can serve as a map key below.
                            productoDto.setIdProducto(String.valueOf(listaDetalle.get(y).getTnProdServicioIdTnProdServicio()));
                            productoDto.setNomProducto(listaDetalle.get(y).getNombreItem());
                            productoDto.setCantidadProducto(listaDetalle.get(y).getCantidadItem().doubleValue());
                            productoDto.setPrecioProducto(listaDetalle.get(y).getPrcItem());
                            productoDto.setMoneda(mCoinSymbol);
                            listaProductosFinal.add(productoDto);
                        }
                }

            }
        }

        // No matching lines hides the chart, list and totals. This can happen even when documents
        // exist, for example when all of them are in another currency.
        if(listaProductosFinal.size() == 0) {
            mnoRptProductos.setVisibility(View.VISIBLE);
            mRecyclerViewReportProducts.setVisibility(View.GONE);
            mChart.setVisibility(View.GONE);
            labelTitulo.setVisibility(View.GONE);
            mTxtMontoTotal.setVisibility(View.GONE);
        }
        // With no documents in range only the empty view is shown, and the method returns before
        // touching the chart or adapter.
        if (listaDocumentoTienda.size() == 0) {
            mnoRptProductos.setVisibility(View.VISIBLE);
            mRecyclerViewReportProducts.setVisibility(View.GONE);
            return;
        }

        if (listaProductosFinal.size() > 0) {

            mnoRptProductos.setVisibility(View.GONE);
            mRecyclerViewReportProducts.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.VISIBLE);
            labelTitulo.setVisibility(View.VISIBLE);
            mTxtMontoTotal.setVisibility(View.VISIBLE);

            // LinkedHashMap keyed by product id gives one entry per product, in the order each id
            // first appeared; a later duplicate replaces the value but keeps the first position.
            LinkedHashMap<String, ProductoDto> seen = new LinkedHashMap<>(listaProductosFinal.size());

            for (int j = 0; j < listaProductosFinal.size(); j++)
                seen.put(listaProductosFinal.get(j).getIdProducto(), listaProductosFinal.get(j));

            List<ProductoDto> listaSimplificada = Lists.newArrayList(seen.values());


            ProductoDto temp = null;
            double cantidadTotal = 0;
            double preciosTemp = 0;
            double precioTotal = 0;
            listaFiltradaFinal = new ArrayList<>();
            // For each distinct product, quantities are summed, and value is summed as unit price
            // times quantity. Lines (A, 2 × 5.0) and (A, 1 × 10.0) give quantity 3 and value 20.0,
            // which is stored in the price field.
            for (int z2 = 0; z2 < listaSimplificada.size(); z2++) {

                temp = new ProductoDto();
                temp.setIdProducto(String.valueOf(listaSimplificada.get(z2).getIdProducto()));
                temp.setNomProducto(listaSimplificada.get(z2).getNomProducto());
                cantidadTotal = 0;
                precioTotal = 0;
                for (int a = 0; a < listaProductosFinal.size(); a++) {

                    if (listaSimplificada.get(z2).getIdProducto().equalsIgnoreCase(listaProductosFinal.get(a).getIdProducto())) {
                        preciosTemp = listaProductosFinal.get(a).getPrecioProducto();

                        double cantidadTemp = listaProductosFinal.get(a).getCantidadProducto();
                        cantidadTotal += listaProductosFinal.get(a).getCantidadProducto();

                        temp.setCantidadProducto(cantidadTotal);

                        precioTotal = precioTotal + (listaProductosFinal.get(a).getPrecioProducto() * listaProductosFinal.get(a).getCantidadProducto());
                    }
                }
                temp.setPrecioProducto(precioTotal);
                temp.setMoneda(listaSimplificada.get(z2).getMoneda());
                listaFiltradaFinal.add(temp);
            }


            // The chart arrays have 100 slots, but at most five are filled: four top products plus
            // Otros.
            int count = 100;
            xData = new String[count];
            yData = new float[count];


            // Grand total of all product values, used below as the base for every chart
            // percentage.
            double montoTotal = 0;
            for (int c = 0; c < listaFiltradaFinal.size(); c++) {
                montoTotal += listaFiltradaFinal.get(c).getPrecioProducto();
            }

            List<ProductoDto> listaFinal = new ArrayList<>();
            double montoTotalChart = 0;
            if (listaFiltradaFinal.size() > 0) {
                // Sort by value descending, then put a blank row at index 0. From here on, index 1
                // is the highest-value product.
                Collections.sort(listaFiltradaFinal, mPrecioComparator);


                ProductoDto prodFake = new ProductoDto();
                prodFake.setIdProducto("");
                prodFake.setNomProducto("");
                prodFake.setMoneda("");
                prodFake.setCantidadProducto(0);
                prodFake.setPrecioProducto(0);
                listaFiltradaFinal.add(0, prodFake);


                //Limitar el listado ...
                Log.e("LOGGING ", " " + listaFiltradaFinal.size());
                // More than four entries means at least four real products, so indexes 1 to 4
                // become the four largest slices. a is always c - 1, so the a < c check passes
                // every time and all four are copied.
                if (listaFiltradaFinal.size() > 4) {

                    int a = 0;
                    for (int c = 1; c < 5; c++) {

                        Log.e("CONTADOR ", " " + a);
                        ProductoDto prodTemporal = new ProductoDto();
                        if (a < c) {

                            prodTemporal.setIdProducto(listaFiltradaFinal.get(c).getIdProducto());
                            prodTemporal.setNomProducto(listaFiltradaFinal.get(c).getNomProducto());
                            prodTemporal.setPrecioProducto(listaFiltradaFinal.get(c).getPrecioProducto());
                            prodTemporal.setCantidadProducto(listaFiltradaFinal.get(c).getCantidadProducto());
                            prodTemporal.setMoneda(listaFiltradaFinal.get(c).getMoneda());

                        }
                        listaFinal.add(prodTemporal);
                        a++;
                    }

                } else {
                    // With three or fewer products the whole list is copied, blank row included;
                    // its zero value is dropped later by setData.
                    for (int c = 0; c < listaFiltradaFinal.size(); c++) {

                        ProductoDto prodTemporal = new ProductoDto();

                        prodTemporal.setIdProducto(listaFiltradaFinal.get(c).getIdProducto());
                        prodTemporal.setNomProducto(listaFiltradaFinal.get(c).getNomProducto());
                        prodTemporal.setPrecioProducto(listaFiltradaFinal.get(c).getPrecioProducto());
                        prodTemporal.setCantidadProducto(listaFiltradaFinal.get(c).getCantidadProducto());
                        prodTemporal.setMoneda(listaFiltradaFinal.get(c).getMoneda());
                        listaFinal.add(prodTemporal);
                    }
                }
                ProductoDto prodOtros = new ProductoDto();
                prodOtros.setIdProducto("0");
                prodOtros.setNomProducto("Otros");


                //Añadir otros
                double cantidadOtros = 0;
                double precioOtros = 0;
                // Otros adds up every product from index 5 onward, the fifth-largest and beyond.
                // With 7 products it sums the 5th, 6th and 7th.
                for (int q = 0; q < listaFiltradaFinal.size(); q++) {
                    if (q > 4) {
                        cantidadOtros += listaFiltradaFinal.get(q).getCantidadProducto();
                        precioOtros += listaFiltradaFinal.get(q).getPrecioProducto();
                        prodOtros.setMoneda(listaFiltradaFinal.get(q).getMoneda());
                    }
                }
                prodOtros.setCantidadProducto(cantidadOtros);
                prodOtros.setPrecioProducto(precioOtros);

                if (listaFinal.size() > 0) {


                    // Otros goes into slot 4 only when listaFinal holds exactly four rows. If its
                    // total is 0, setData does not draw it.
                    if (listaFinal.size() == 4) {
                        listaFinal.add(4, prodOtros);
                    }

                }
                for (int k2 = 0; k2 < listaFinal.size(); k2++) {
                    Log.e("LISTA CHART ", " " + listaFinal.get(k2).toString());

                    xData[k2] = listaFinal.get(k2).getNomProducto();
                    double precioTemp = (listaFinal.get(k2).getPrecioProducto());
                    // Each slice is its share of the grand total in percent. Values 50, 30 and 20
                    // out of 100 give 50, 30 and 20, which PercentFormatter then shows with a %
                    // sign.
                    double porcentajeTemp = ((precioTemp * 100) / montoTotal);

                    yData[k2] = (float) porcentajeTemp;

                }

                // This sum matches montoTotal, because the added blank row is worth 0; it decides
                // whether the chart is drawn and gives the amount shown.
                montoTotalChart = 0;
                for (int c = 0; c < listaFiltradaFinal.size(); c++) {
                    montoTotalChart += listaFiltradaFinal.get(c).getPrecioProducto();
                }
            }


            // Chart styling and data are applied only when there is positive value to split;
            // otherwise only the total text is hidden.
            if (montoTotalChart > 0) {

                if (listaFiltradaFinal.size() > 0) {
                    //Chart
                    // configure pie chart
                    mChart.getDescription().setEnabled(false);

                    // enable hole and configure
                    mChart.setDrawHoleEnabled(true);

                    Legend legend = mChart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setMaxSizePercent(1);
                    legend.setXEntrySpace(10);
                    legend.setForm(Legend.LegendForm.CIRCLE);
                    legend.setWordWrapEnabled(true);


                    mChart.setRotationAngle(30);

                    // enable rotation of the chart by touch
                    mChart.setRotationEnabled(true);


                    // setData reads xData and yData, which the loop above filled, so it has to run
                    // after that loop.
                    setData(context, mChart);

                    mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

                    mChart.setDrawEntryLabels(false);
                    mChart.setEntryLabelColor(Color.WHITE);
                    mChart.setEntryLabelTextSize(12f);


                    // The total shown is the sum over all products, not just the slices drawn.
                    mTxtMontoTotal.setText(Util.formatCoin(montoTotalChart));
                }
            } else {
                mTxtMontoTotal.setVisibility(View.GONE);
            }

            // The blank row is removed, the list is re-sorted, and a new blank row is put back at
            // index 0. The adapter and the exporter both expect row 0 to be this placeholder.
            if (listaFiltradaFinal.size() > 0) {
                listaFiltradaFinal.remove(0);

                Collections.sort(listaFiltradaFinal, mPrecioComparator);


                ProductoDto prodFake = new ProductoDto();
                prodFake.setIdProducto("");
                prodFake.setNomProducto("");
                prodFake.setCantidadProducto(0);
                prodFake.setPrecioProducto(0);
                listaFiltradaFinal.add(0, prodFake);


                //Lista
                this.adaptador = new ProductoAdaptador(listaFiltradaFinal);
                // The adapter is given the shared list itself, so filtering and exporting act on
                // the same objects.
                mRecyclerViewReportProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRecyclerViewReportProducts.setAdapter(adaptador);
            }

        } else if (listaProductosFinal.size() == 0) {
            // Only reached when listaProductosFinal is non-empty is false, which the branch above
            // already covered; here the search box is also hidden.
            mRecyclerViewReportProducts.setVisibility(View.GONE);
            mSearchProductos.setVisibility(View.GONE);
            mnoRptProductos.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Turns the filled slots of xData and yData into pie entries, applies colours and value
     * styling, then redraws. Slots with a value of 0 or less are skipped, and so are NaN values,
     * because a comparison with NaN is always false.
     */
    private void setData( Context context, PieChart mChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        //Don't show 0 values
        Log.e("DATA Y ", " " + yData.length);
        // The loop checks all 100 slots. Since xData and yData have the same length, i %
        // xData.length is just i.
        for (int i = 0; i < yData.length; i++) {
            if (yData[i] > 0f)
                entries.add(new PieEntry(yData[i], xData[i % xData.length]));
        }

        ArrayList<Integer> colors = new ArrayList<>();

        // Twelve colours; MPAndroidChart cycles through the list when there are more entries than
        // colours.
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



        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(1f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(3.f);
        dataSet.setSelectionShift(5f);

        dataSet.setDrawIcons(false);

        // This later call replaces the slice spacing of 3 set above, so slices end up 6 apart.
        dataSet.setSliceSpace(6f);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);


        // undo all highlights
        mChart.highlightValues(null);

        // invalidate makes the chart redraw with the new data and cleared highlights.
        mChart.invalidate();
    }



    /**
     * Entry point for export. It stores the dialog right away, then either warns that there is no
     * data or stores the context and environment and starts the background task.
     */
    public void iniciarExportacion(View view, Context mContextActivity, GeneralDialog mGeneralDialog, Environment mEnvironment) {
        this.mGeneralDialog = mGeneralDialog;


        // An empty list means preparandoChart never built a report; the Snackbar is coloured red
        // to flag this.
        if (listaFiltradaFinal.size() == 0) {


            Snackbar snackbar;
            snackbar = Snackbar.make(view, "No hay datos para exportar", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);

            snackbar.getView().setBackgroundColor(ContextCompat.getColor(mContextActivity, R.color.color_rojo));
            snackbar.show();


        } else {
            this.mContextActivity = mContextActivity;
            this.mEnvironment = mEnvironment;
            new Exportar().execute();
        }
    }

    /**
     * Shows a progress dialog on the UI thread, writes the file on a worker thread, and then on
     * the UI thread hides the dialog and shares the result.
     */
    private class Exportar extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mGeneralDialog.showGeneraldialog(true, R.string.download_excell);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            exportarExcell();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mGeneralDialog.showGeneraldialog(false, R.string.download_excell);
            // fileName was set in doInBackground; AsyncTask makes that write visible here. If the
            // export failed, the file was deleted, so shareFile does nothing.
            shareFile(fileName);
        }
    }

    /**
     * Copies the bundled template into Downloads and fills its VENTAS sheet with a header block
     * and one row per product. Any partial file is removed if a step fails.
     */
    private void exportarExcell() {

        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH");

        SimpleDateFormat dfFechaReporte = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // The name is precise only to the hour, so an export in the same hour replaces the earlier
        // file; 14:30 on 5 May 2024 gives reporte_ventas_2024_05_05_14.xls.
        fileName = "reporte_ventas_" + df.format(c) + ".xls";


        AssetManager assetManager = mContextActivity.getAssets();

        InputStream inputStream = null;
        Workbook workbook = null;
        WritableWorkbook workbookCopia = null;
        boolean exito = false;

        try {

            // The template comes from app assets; its layout decides where the cells written below
            // land.
            inputStream = assetManager.open("reporte_ventas.xls");

            File file;

            File path_f = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            File sdCard = new File(path_f.getAbsolutePath());
            File file_int = new File(sdCard, fileName);

            // An earlier file with the same name is deleted first, so the copy below starts from
            // the template and not an old report.
            if (file_int.exists()) file_int.delete();


            file = new File(sdCard, fileName);


            workbook = Workbook.getWorkbook(inputStream);


            WorkbookSettings ws = new WorkbookSettings();
            ws.setLocale(new Locale("es", "ES"));
            // jxl makes a writable copy of the read-only template at the target file; nothing is
            // written to disk until write() is called.
            workbookCopia = Workbook.createWorkbook(file, workbook, ws);
            // The template must have a sheet named VENTAS, or addCell below has no sheet to write
            // into.
            WritableSheet sheetCopia = workbookCopia.getSheet("VENTAS");


            // Crea una fuente para usar con formatos celda

            WritableFont arial10fontCabecera = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont arial10fontTexto = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont arial14fontTitulo = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont arial10fontTituloMenos = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);


            WritableCellFormat celdaDefecto = new WritableCellFormat(arial10fontCabecera);
            celdaDefecto.setAlignment(Alignment.CENTRE);
            celdaDefecto.setVerticalAlignment(VerticalAlignment.CENTRE);
            celdaDefecto.setBorder(Border.ALL, BorderLineStyle.THIN);


            WritableCellFormat celdaDefectoTitulo = new WritableCellFormat(arial14fontTitulo);
            celdaDefectoTitulo.setAlignment(Alignment.CENTRE);
            celdaDefectoTitulo.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat celdaDefectoAux = new WritableCellFormat(arial10fontTituloMenos);
            celdaDefectoAux.setAlignment(Alignment.CENTRE);
            celdaDefectoAux.setVerticalAlignment(VerticalAlignment.CENTRE);


            WritableCellFormat celdaDefectoCabeceraFila = new WritableCellFormat(arial10fontCabecera);
            celdaDefectoCabeceraFila.setBackground(Colour.GRAY_25);
            celdaDefectoCabeceraFila.setAlignment(Alignment.CENTRE);
            celdaDefectoCabeceraFila.setVerticalAlignment(VerticalAlignment.CENTRE);
            celdaDefectoCabeceraFila.setBorder(Border.ALL, BorderLineStyle.THIN);


            WritableCellFormat celdaDefectoCabeceraFilados = new WritableCellFormat(arial10fontCabecera);
            celdaDefectoCabeceraFilados.setBackground(Colour.ORANGE);
            celdaDefectoCabeceraFilados.setAlignment(Alignment.CENTRE);
            celdaDefectoCabeceraFilados.setVerticalAlignment(VerticalAlignment.CENTRE);
            celdaDefectoCabeceraFilados.setBorder(Border.ALL, BorderLineStyle.THIN);


            WritableCellFormat celdaDefectoTotales = new WritableCellFormat(arial10fontTexto);
            celdaDefectoTotales.setBackground(Colour.GRAY_25);
            celdaDefectoTotales.setAlignment(Alignment.CENTRE);
            celdaDefectoTotales.setVerticalAlignment(VerticalAlignment.CENTRE);
            celdaDefectoTotales.setBorder(Border.ALL, BorderLineStyle.THIN);

            String fecha = dfFechaReporte.format(c);

            // jxl Label takes column then row, both zero-based, so (7, 3) is column H, row 4. The
            // title falls back to fixed text when the business name is null.
            Label labelDetalle = new Label(7, 3, mEnvironment.getRaison() == null ? "Producto mas valor " : mEnvironment.getRaison(), celdaDefectoTitulo);
            sheetCopia.addCell(labelDetalle);


            Label labelDetalleRuc = new Label(7, 4, mEnvironment.getRuc() == null ? "" : "RUC :" + mEnvironment.getRuc(), celdaDefectoAux);
            sheetCopia.addCell(labelDetalleRuc);

            Label labelHeaderFecha = new Label(6, 5, "Fecha del Reporte " + fecha);
            sheetCopia.addCell(labelHeaderFecha);



            Label label;

            // Product rows start at zero-based row 11, below the template's header area.
            int fila = 11;


            // Starts at 1 to skip the blank placeholder row at index 0.
            for (int i = 1; i < listaFiltradaFinal.size(); i++) {

                label = new Label(3, fila, listaFiltradaFinal.get(i).getNomProducto() == null ? "" : listaFiltradaFinal.get(i).getNomProducto(), celdaDefectoCabeceraFila);
                sheetCopia.addCell(label);

                // Quantity and value are written as text labels, not numeric cells; 0.0 and -0.0
                // both show as "0.0".
                String cantidad = listaFiltradaFinal.get(i).getCantidadProducto() == 0.0 ? "0.0" : String.valueOf(listaFiltradaFinal.get(i).getCantidadProducto());
                label = new Label(7, fila, cantidad, celdaDefecto);
                sheetCopia.addCell(label);


                String monto = listaFiltradaFinal.get(i).getPrecioProducto() == 0.0 ? "0.0" : String.valueOf(listaFiltradaFinal.get(i).getPrecioProducto());
                label = new Label(9, fila, monto, celdaDefecto);
                sheetCopia.addCell(label);


                fila++;
            }


            workbookCopia.write();
            WritableWorkbook libroEscrito = workbookCopia;
            // The reference is cleared before closing, so the finally block passes null and not a
            // workbook that is already closed.
            workbookCopia = null;
            libroEscrito.close();
            // exito turns true only after write and close have both finished without an exception.
            exito = true;


        } catch (IOException e) {
            e.printStackTrace();
            Log.e("IOEXCEPTION ", "  " + e.getMessage());
        } catch (BiffException e) {
            e.printStackTrace();
            Log.e("BiffException ", "  " + e.getMessage());
        } catch (WriteException e) {
            e.printStackTrace();
            Log.e("WriteException ", "  " + e.getMessage());
        } finally {
            // Whatever is still open is closed. If exporting failed, the file in Downloads is
            // deleted so that shareFile finds nothing to share.
            Util.cerrarExportacion(workbookCopia, workbook, inputStream);
            if (!exito) {
                new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), fileName).delete();
            }
        }


    }

    /**
     * Shares the exported file through an ACTION_SEND intent, but only if the file exists in
     * Downloads.
     */
    private void shareFile(String filepath) {

        File path_f = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        File fileXls = new File(path_f.getPath() + File.separator + filepath);

        if (fileXls.exists()) {
            Uri uri;

            if (Build.VERSION.SDK_INT >= 24) {

                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                uri = FileProvider.getUriForFile(mContextActivity, "com.talnetec.ticketea.provider", fileXls);


            } else {

                uri = Uri.fromFile(fileXls);


            }


            Intent intentShareFile = new Intent();
            intentShareFile.setAction(Intent.ACTION_SEND);
            // Setting the type of data and the uri as stream
            intentShareFile.setType("application/excel");
            // The file is attached as EXTRA_STREAM, the standard extra that receiving apps read
            // for shared content.
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);

            // The intent is started directly with no chooser, so the system picks or asks for the
            // app that handles it.
            mContextActivity.startActivity(intentShareFile);
        }
    }


}
