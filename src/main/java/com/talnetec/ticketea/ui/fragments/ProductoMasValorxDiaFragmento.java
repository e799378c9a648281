/*
 * Builds a per-product revenue report for the week stored in DatosPersistentes.UI.rptSemanal. It
 * loads that week's store documents and all detail lines from the greenDAO database, then totals
 * quantity and revenue per product for one currency. The result appears as a pie chart of the
 * highest-earning products with an "Otros" slice, a searchable RecyclerView list and a formatted
 * grand total. onCreateView must call preparandoChart before preparandoBuscador, because the
 * search listener is only wired once the adapter exists. The aggregated list stays in
 * listaFiltradaFinal, which iniciarExportacion later writes into an .xls template on an AsyncTask
 * and then hands to a share intent.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jxl.Workbook;
import jxl.WorkbookSettings;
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
 * Fragment that fills the report views from the local database. It also keeps the aggregated
 * product list so the same data can be exported to a spreadsheet.
 */
public class ProductoMasValorxDiaFragmento extends Fragment {


    /**
     * Product list bound by ButterKnife in onCreateView. Its adapter is only set when at least one
     * product line matches the currency.
     */
    @BindView(R.id.listaProductosReporte)
    RecyclerView mListaProductosReporte;


    /**
     * Pie chart of revenue shares. It is hidden whenever no documents or no matching product lines
     * are found.
     */
    @BindView(R.id.chartProductos)
    PieChart pieChart;

    /**
     * Slice values as percentages of total revenue, parallel to xData by index. Both arrays are
     * reallocated with 100 slots on every preparandoChart run, and slots that are never filled
     * stay 0f.
     */
    private float yData[];
    /**
     * Slice labels, where xData[i] names the product whose percentage is yData[i].
     */
    private String xData[];

    /**
     * Search box whose text is passed to the adapter's filter. It is hidden when there is nothing
     * to show.
     */
    @BindView(R.id.mSearchProductos)
    SearchView mSearchProductos;

    /**
     * Progress dialog supplied by the caller of iniciarExportacion. Exportar shows it before the
     * export runs and hides it afterwards.
     */
    GeneralDialog mGeneralDialog;

    /**
     * Name of the last generated .xls file. exportarExcell sets it on the background thread, and
     * onPostExecute reads it to find the file to share.
     */
    private String fileName;

    /**
     * Set to true by exportarExcell when reading the template or writing the copy throws.
     * onPostExecute then shows a toast instead of sharing.
     */
    private boolean exportacionFallida;

    @BindView(R.id.titletotal)
    TextView labelTitulo;

    @BindView(R.id.txtMontoTotalDetalleProx)
    TextView txtMontoTotal;

    @BindView(R.id.noRptProductos)
    View noRptProductos;

    /**
     * Adapter created in preparandoChart. It stays null when nothing was aggregated, and
     * preparandoBuscador checks for that case.
     */
    ProductoAdaptador adaptador;

    /**
     * Database singleton obtained from the context passed to preparandoChart.
     */
    DatabaseManager dbConnection;

    /**
     * Context used by the export for assets, the FileProvider and starting the share activity. It
     * is only assigned when there is data to export.
     */
    Context mContextActivity = null;

    /**
     * Source of the business name and RUC printed in the spreadsheet header.
     */
    Environment environment;

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment after
     * configuration changes or process death.
     */
    public ProductoMasValorxDiaFragmento(){

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the report layout and binds the annotated views. The binding must happen before
        // preparandoChart, which receives those views as arguments.
        View vista = inflater.inflate(R.layout.fragment_rpt_detalleproductox,container,false);
        ButterKnife.bind(this,vista);

       // Always builds the report for the "PEN" currency code and labels every product with "S/".
       // Lines in other currencies are skipped.
       preparandoChart("PEN", "S/", getActivity(), pieChart, mSearchProductos, mListaProductosReporte, noRptProductos, txtMontoTotal, labelTitulo);

        // Must run after preparandoChart, because it does nothing while adaptador is still null.
        preparandoBuscador();

        return vista;
    }


    /**
     * Connects the SearchView to the adapter's filter. When the report produced no adapter, the
     * search box is left unwired.
     */
    private void preparandoBuscador(){
        if(adaptador != null) {

            // Registers the host activity's searchable configuration on the view and lets the box
            // take the full available width.
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            mSearchProductos.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            mSearchProductos.setMaxWidth(Integer.MAX_VALUE);


            // Submitting and typing both re-filter the list, so results update on every keystroke.
            // Returning false leaves the default SearchView handling in place.
            mSearchProductos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {

                    adaptador.getFilter().filter(s);

                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    adaptador.getFilter().filter(s);

                    return false;
                }
            });
        }
    }


    /**
     * Does all the report work synchronously on the calling thread. It reads the selected week,
     * queries documents, joins them with detail lines in memory, and aggregates per product. It
     * then fills the chart arrays and the list, and toggles visibility of the empty-state view.
     * Nothing changes when rptSemanal is null, when the range is not ascending, or when a date
     * fails to parse.
     */
    public void preparandoChart(String codMoneda, String labelMoneda, final Context context, final PieChart graficoTorta, final SearchView mSearchProductos, final RecyclerView lista,
                                final View noRptProductos, final TextView totalChart, final TextView labelChart) {

        // Loads the bold Raleway font from assets for the total amount and its title.
        Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/raleway-bold.ttf");
        totalChart.setTypeface(myTypeFace);
        labelChart.setTypeface(myTypeFace);


        Calendar mCalendarInicio2 = Calendar.getInstance();


        mCalendarInicio2.set(Calendar.MILLISECOND, 0);
        mCalendarInicio2.set(Calendar.SECOND, 0);
        mCalendarInicio2.set(Calendar.MINUTE, 0);
        mCalendarInicio2.set(Calendar.HOUR, 0);
        mCalendarInicio2.set(Calendar.HOUR_OF_DAY, 0);
        mCalendarInicio2.set(Calendar.DAY_OF_MONTH, 1);

        Calendar mCalendarFin2 = Calendar.getInstance();


        mCalendarFin2.set(Calendar.MILLISECOND, 0);
        mCalendarFin2.set(Calendar.SECOND, 0);
        mCalendarFin2.set(Calendar.MINUTE, 0);
        mCalendarFin2.set(Calendar.HOUR, 0);
        mCalendarFin2.set(Calendar.HOUR_OF_DAY, 0);
        mCalendarFin2.set(Calendar.DAY_OF_MONTH, 1);
        mCalendarFin2.add(Calendar.MONTH, 1);

        List<DocumentoTienda> documentos = null;
        final List<ProductoDto> productoDtos = new ArrayList<>();
        // Without a selected week there is nothing to query, so every view keeps its layout
        // default.
        if(DatosPersistentes.UI.rptSemanal != null) {
            try{
                dbConnection = DatabaseManager.getInstance(context);

                Log.e("REPORTE SEMANAL :", " " + DatosPersistentes.UI.rptSemanal.toString());
                Log.e("CHICHARRONCIO ", " " + DatosPersistentes.UI.tiendaDto.getIdTnTienda());
                // getSemana is expected to hold two dd-MM-yyyy dates separated by a comma,
                // optionally wrapped in brackets. Both halves have "[" stripped before parsing,
                // and each half needs a parseable date.
                String[] fechasBetween = DatosPersistentes.UI.rptSemanal.getSemana().split(",");

                Log.e("FECHAS :", " " + fechasBetween[0] +  " - " + fechasBetween[1]);


                Log.e("FECHAS 2 ", " " + fechasBetween[0].replace("[",""));

                String min = fechasBetween[0].replace("[","");
                String max = fechasBetween[1].replace("[","");


                // SimpleDateFormat.parse reads only as much of the string as the pattern needs. A
                // malformed date throws ParseException, which is caught at the end of this method.
                Date dateMin = new SimpleDateFormat("dd-MM-yyyy").parse(min);
                Date dateMax = new SimpleDateFormat("dd-MM-yyyy").parse(max);

                Calendar mCalendarInicial = dateToCalendar(dateMin);
                Calendar mCalendarFinal = dateToCalendar(dateMax);



                int day_inicial = mCalendarInicial.get(Calendar.DAY_OF_MONTH);
                int day_final = mCalendarFinal.get(Calendar.DAY_OF_MONTH);

                Log.e("DIA 1 :", " " + day_inicial + " - " + day_final);

                // Rebuilds the first date as 00:00:00.000 in the default time zone. The fields are
                // resolved together when getTime or before is called, so setting MONTH after
                // DAY_OF_MONTH still gives the intended day.
                Calendar cI = Calendar.getInstance();
                cI.set(Calendar.YEAR, mCalendarInicial.get(Calendar.YEAR));
                cI.set(Calendar.MILLISECOND, 0);
                cI.set(Calendar.SECOND, 0);
                cI.set(Calendar.MINUTE, 0);
                cI.set(Calendar.HOUR, 0);
                cI.set(Calendar.HOUR_OF_DAY, 0);
                cI.set(Calendar.DAY_OF_MONTH, day_inicial);
                cI.set(Calendar.MONTH, mCalendarInicial.get(Calendar.MONTH));


                // Rebuilds the last date as 23:59:59.000, so the query range covers the whole
                // final day. HOUR_OF_DAY is set after HOUR, so 23 is the value that holds.
                Calendar cF = Calendar.getInstance();

                cF.set(Calendar.YEAR, mCalendarFinal.get(Calendar.YEAR));
                cF.set(Calendar.MILLISECOND, 0);
                cF.set(Calendar.SECOND, 59);
                cF.set(Calendar.MINUTE, 59);
                cF.set(Calendar.HOUR, 0);
                cF.set(Calendar.HOUR_OF_DAY, 23);
                cF.set(Calendar.DAY_OF_MONTH, day_final);
                cF.set(Calendar.MONTH, mCalendarFinal.get(Calendar.MONTH));

                // The window must be ascending. If cI is not before cF, no query runs and the
                // views are left untouched.
                if(cI.before(cF)){
                    // Epoch milliseconds, matching how FechaRegistro is compared in the between
                    // clause.
                    long fechaIni = cI.getTime().getTime();
                    long fechaFin = cF.getTime().getTime();



                    List<DetDocumentoTienda> listaDetDocs = null;
                    QueryBuilder<DocumentoTienda> queryDocs = null;
                    Log.e("IDTIENDA PERRO ", " " + DatosPersistentes.UI.tiendaDto.getIdTnTienda());
                    // A store id of "0" queries every document of the business; any other id
                    // limits the query to that single store. Both queries exclude the same
                    // document-type and status codes.
                    if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                        Log.e("DATOS PERSISTENTES :", " " + DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());

                        queryDocs = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                        queryDocs.where(DocumentoTiendaDao.Properties.IdTnNegocio.eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                                DocumentoTiendaDao.Properties.FechaRegistro.between(fechaIni,fechaFin),
                                DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                                DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                                DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));


                        // Loads every detail line in the table without any filter. Lines are
                        // matched to documents later by comparing document ids in memory.
                        listaDetDocs = dbConnection.daoSession().getDetDocumentoTiendaDao().queryBuilder().list();

                    } else {
                        if (!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {
                            queryDocs = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                            queryDocs.where(DocumentoTiendaDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                                    DocumentoTiendaDao.Properties.FechaRegistro.between(fechaIni,fechaFin),
                                    DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                                    DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));


                            listaDetDocs = dbConnection.daoSession().getDetDocumentoTiendaDao().queryBuilder().list();



                        }
                    }

                    // Runs the built query.
                    documentos = queryDocs.list();

                    if(documentos.size() > 0){

                        if(listaDetDocs.size() > 0){

                            // Nested join: each document in the requested currency is compared
                            // with every detail line. Each matching line becomes one ProductoDto,
                            // so a product sold on several documents appears several times here.
                            // The cost grows as documents times detail lines.
                            for(int i = 0; i < documentos.size(); i++){
                                for(int k = 0; k < listaDetDocs.size(); k++) {
                                    if(documentos.get(i).getTipoMoneda().equalsIgnoreCase(codMoneda)){
                                        if (documentos.get(i).getIdTnDocumento().equalsIgnoreCase(listaDetDocs.get(k).getIdTnDocumento())){

                                            ProductoDto mProducto = new ProductoDto();
                                            // The product id is stored as a String, and it is the
                                            // key used for grouping and for the Otros slice id.
                                            mProducto.setIdProducto(String.valueOf(listaDetDocs.get(k).getTnProdServicioIdTnProdServicio()));
                                            mProducto.setNomProducto(listaDetDocs.get(k).getNombreItem());
                                            mProducto.setCantidadProducto(listaDetDocs.get(k).getCantidadItem().doubleValue());
                                            mProducto.setPrecioProducto(listaDetDocs.get(k).getPrcItem());
                                            mProducto.setMoneda(labelMoneda);

                                            productoDtos.add(mProducto);

                                        }
                                    }
                                }
                            }


                        }

                        // Documents exist but none had lines in the requested currency, so only
                        // the empty-state view is shown.
                        if(productoDtos.size() == 0){

                            noRptProductos.setVisibility(View.VISIBLE);
                            lista.setVisibility(View.GONE);
                            graficoTorta.setVisibility(View.GONE);
                            labelChart.setVisibility(View.GONE);
                            totalChart.setVisibility(View.GONE);

                        }

                        if(documentos.size() == 0){

                            noRptProductos.setVisibility(View.VISIBLE);
                            lista.setVisibility(View.GONE);
                            return;
                        }


                        // Aggregation only runs when at least one line matched.
                        if(productoDtos.size() > 0) {

                            noRptProductos.setVisibility(View.GONE);
                            lista.setVisibility(View.VISIBLE);
                            graficoTorta.setVisibility(View.VISIBLE);
                            labelChart.setVisibility(View.VISIBLE);
                            totalChart.setVisibility(View.VISIBLE);

                            // LinkedHashMap keyed by product id keeps one entry per product, in
                            // first-seen order, before summing.
                            Map<String, ProductoDto> map = new LinkedHashMap<>();
                            for (int mAux = 0; mAux < productoDtos.size(); mAux++) {
                                map.put(productoDtos.get(mAux).getIdProducto(), productoDtos.get(mAux));
                            }


                            List<ProductoDto> listaFiltradaBackup = Lists.newArrayList(map.values());


                            listaFiltradaFinal = new ArrayList<>();


                            // For each distinct product, sums quantity and revenue across all of
                            // its lines. Revenue is the sum of price times quantity. For example,
                            // lines of 2 units at 5.0 and 1 unit at 5.0 give quantity 3 and
                            // precioProducto 15.0. From here on precioProducto holds total
                            // revenue, not a unit price.
                            for (int mAux = 0; mAux < listaFiltradaBackup.size(); mAux++) {
                                ProductoDto mProducto = new ProductoDto();

                                mProducto.setIdProducto(String.valueOf(listaFiltradaBackup.get(mAux).getIdProducto()));
                                mProducto.setNomProducto(listaFiltradaBackup.get(mAux).getNomProducto());


                                Log.e("LISTA HASHMAP :", " " + listaFiltradaBackup.get(mAux).toString());

                                double cantidadFiltrada = 0;
                                double nuevoPrecio = 0;
                                for (int k = 0; k < productoDtos.size(); k++) {

                                    if (listaFiltradaBackup.get(mAux).getIdProducto().equalsIgnoreCase(productoDtos.get(k).getIdProducto())) {


                                        cantidadFiltrada += productoDtos.get(k).getCantidadProducto();
                                        mProducto.setCantidadProducto(cantidadFiltrada);
                                        nuevoPrecio += productoDtos.get(k).getPrecioProducto() * productoDtos.get(k).getCantidadProducto();

                                    }
                                }

                                // Indexing productoDtos with mAux stays in range, because there
                                // are never more distinct products than raw lines. Every raw line
                                // carries labelMoneda, so the label is the same for any index.
                                mProducto.setMoneda(productoDtos.get(mAux).getMoneda());

                                mProducto.setPrecioProducto(nuevoPrecio);

                                listaFiltradaFinal.add(mProducto);
                            }
                            // Fixed 100-slot arrays. Unused slots stay 0f and are dropped by
                            // setData's yData > 0 check.
                            xData = new String[100];
                            yData = new float[100];

                            List<ProductoDto> mListaProductosChart = new ArrayList<>();

                            // Grand revenue that each slice is measured against.
                            double somaPrecios = 0;
                            for(int p = 0; p < listaFiltradaFinal.size(); p++){
                                somaPrecios += listaFiltradaFinal.get(p).getPrecioProducto();
                            }


                            double sumaTotal = 0;


                            if(listaFiltradaFinal.size() > 0){


                                // Sorts by revenue, highest first, so the first real products are
                                // the largest slices.
                                Collections.sort(listaFiltradaFinal, mPrecioComparator);

                                // A zero-valued entry is inserted at index 0, which shifts real
                                // products to indices 1..n. The chart code, the second sort below
                                // and the export loop all rely on this offset.
                                ProductoDto mProdBase = new ProductoDto();


                                mProdBase.setIdProducto("");
                                mProdBase.setNomProducto("0");
                                mProdBase.setMoneda("");
                                mProdBase.setCantidadProducto(0);
                                mProdBase.setPrecioProducto(0);

                                listaFiltradaFinal.add(0,mProdBase);

                                /*Agregando producto base a la lista**/

                                Log.e("LOGGING "," " + listaFiltradaFinal.size());

                                // Size 5 or more means at least four real products. The loop then
                                // copies indices 1 to 4, the four highest earners, and skips the
                                // placeholder. The contador < k test holds on every pass, because
                                // contador is always k - 1.
                                if(listaFiltradaFinal.size() >= 5){

                                    int contador = 0;
                                    for(int k = 1; k < 5; k++){


                                        Log.e("CONTADOR "," " + contador);
                                        ProductoDto mProducto = new ProductoDto();
                                        if(contador < k){

                                            mProducto.setIdProducto(listaFiltradaFinal.get(k).getIdProducto());
                                            mProducto.setNomProducto(listaFiltradaFinal.get(k).getNomProducto());
                                            mProducto.setPrecioProducto(listaFiltradaFinal.get(k).getPrecioProducto());
                                            mProducto.setCantidadProducto(listaFiltradaFinal.get(k).getCantidadProducto());
                                            mProducto.setMoneda(listaFiltradaFinal.get(k).getMoneda());

                                        }

                                        mListaProductosChart.add(mProducto);

                                        contador++;
                                    }
                                }else{


                                    // With three or fewer real products, everything is copied,
                                    // including the zero-valued placeholder. Its 0 percentage is
                                    // later dropped in setData.
                                    for(int k = 0; k < listaFiltradaFinal.size(); k++){

                                        ProductoDto mProducto = new ProductoDto();

                                        mProducto.setIdProducto(listaFiltradaFinal.get(k).getIdProducto());
                                        mProducto.setNomProducto(listaFiltradaFinal.get(k).getNomProducto());
                                        mProducto.setPrecioProducto(listaFiltradaFinal.get(k).getPrecioProducto());
                                        mProducto.setCantidadProducto(listaFiltradaFinal.get(k).getCantidadProducto());
                                        mProducto.setMoneda(codMoneda);

                                        mListaProductosChart.add(mProducto);

                                    }
                                }


                                // Groups every product after the top four into a single "Otros" slice
                                ProductoDto mProductoFinal = new ProductoDto();

                                // The Otros slice sums every product from index 5 on, which is the
                                // fifth real product and beyond. Its currency label comes from the
                                // last such product and stays empty when there are none.
                                mProductoFinal.setIdProducto("0");
                                mProductoFinal.setNomProducto("Otros");
                                String labelM = "";
                                double totalCant = 0;
                                double totalPrecio = 0;
                                for(int k = 0; k < listaFiltradaFinal.size(); k++){

                                    if(k > 4){
                                        totalCant += listaFiltradaFinal.get(k).getCantidadProducto();
                                        totalPrecio += listaFiltradaFinal.get(k).getPrecioProducto();
                                        labelM = listaFiltradaFinal.get(k).getMoneda();

                                    }
                                }

                                mProductoFinal.setCantidadProducto(totalCant);
                                mProductoFinal.setMoneda(labelM);

                                mProductoFinal.setPrecioProducto(totalPrecio);


                                // Otros is appended only when the chart list has exactly four
                                // entries. With four or more real products it then holds whatever
                                // is left, for example 0 when there are exactly four. With three
                                // real products, the list of placeholder plus three also has four
                                // entries, so a zero Otros is added and later dropped.
                                if(mListaProductosChart.size() > 0) {

                                    if(mListaProductosChart.size() == 4){
                                        mListaProductosChart.add(4, mProductoFinal);

                                    }

                                }

                                // Converts each chart entry into a percentage of all revenue. For
                                // example, totals 60, 30 and 10 give slices of 60, 30 and 10. If
                                // somaPrecios were 0, the result would be NaN, which also fails
                                // setData's yData > 0 check.
                                for(int x = 0; x < mListaProductosChart.size(); x++){

                                    xData[x] = mListaProductosChart.get(x).getNomProducto();

                                    double porResult = (mListaProductosChart.get(x).getPrecioProducto() * 100) / somaPrecios;

                                    yData[x] = (float)porResult;
                                }


                                // Adds up the list, placeholder included, so sumaTotal equals
                                // somaPrecios. This is the figure shown as the report total.
                                for(int q = 0; q < listaFiltradaFinal.size(); q++){

                                    sumaTotal += listaFiltradaFinal.get(q).getPrecioProducto();
                                }



                            }

                            // The chart is only configured when there is positive revenue.
                            // Otherwise the total label is hidden.
                            if (sumaTotal > 0) {


                                if(listaFiltradaFinal.size() > 0) {


                                    graficoTorta.getDescription().setEnabled(false);
                                    graficoTorta.setDrawHoleEnabled(true);



                                    Legend leyendaGrafico = graficoTorta.getLegend();
                                    leyendaGrafico.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                                    leyendaGrafico.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                                    leyendaGrafico.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                                    leyendaGrafico.setMaxSizePercent(1.0f);
                                    leyendaGrafico.setXEntrySpace(10);
                                    leyendaGrafico.setForm(Legend.LegendForm.CIRCLE);
                                    leyendaGrafico.setWordWrapEnabled(true);


                                    // Starts the pie rotated 30 degrees and lets the user spin it.
                                    graficoTorta.setRotationAngle(30);
                                    graficoTorta.setRotationEnabled(true);

                                    // setData must come after the arrays above are filled, because
                                    // it reads yData and xData directly.
                                    setData(context, graficoTorta);
                                    graficoTorta.animateY(1400, Easing.EasingOption.EaseInOutQuad);



                                    // Slice names stay off the pie itself; they appear only in the
                                    // legend, while percentages are drawn outside the slices.
                                    graficoTorta.setDrawEntryLabels(false);
                                    graficoTorta.setEntryLabelColor(Color.WHITE);
                                    graficoTorta.setEntryLabelTextSize(12);



                                    // Formats the grand revenue with Util.formatCoin before
                                    // showing it.
                                    totalChart.setText(Util.formatCoin(sumaTotal));

                                }



                            } else {

                                totalChart.setVisibility(View.GONE);

                            }


                            // Removes the placeholder, sorts again and puts a fresh placeholder
                            // back at index 0. This keeps the adapter's list and the exported list
                            // with the same layout: real products from index 1, in descending
                            // revenue order.
                            if(listaFiltradaFinal.size() > 0) {

                                listaFiltradaFinal.remove(0);
                                Collections.sort(listaFiltradaFinal, mPrecioComparator);

                                ProductoDto mProdBase = new ProductoDto();


                                mProdBase.setIdProducto("");
                                mProdBase.setNomProducto("0");
                                mProdBase.setCantidadProducto(0);
                                mProdBase.setMoneda("");
                                mProdBase.setPrecioProducto(0);

                                listaFiltradaFinal.add(0, mProdBase);

                                // The adapter and the export share this same list instance.
                                adaptador = new ProductoAdaptador(listaFiltradaFinal);

                                lista.setLayoutManager(new LinearLayoutManager(getActivity()));
                                lista.setAdapter(adaptador);
                            }


                        }else{

                            // No document had any detail lines, so the list and search are
                            // replaced by the empty-state view.
                            if(productoDtos.size() == 0){

                                lista.setVisibility(View.GONE);
                                mSearchProductos.setVisibility(View.GONE);
                                noRptProductos.setVisibility(View.VISIBLE);

                            }


                        }
                    }else{

                        // No documents fell in the week, so every report view is hidden and only
                        // the empty-state view stays visible.
                        graficoTorta.setVisibility(View.GONE);

                        lista.setVisibility(View.GONE);
                        mSearchProductos.setVisibility(View.GONE);
                        totalChart.setVisibility(View.GONE);
                        labelChart.setVisibility(View.GONE);
                        noRptProductos.setVisibility(View.VISIBLE);

                    }

                }



            }catch (ParseException ex){
                // A date that cannot be parsed leaves the views as they were and is only logged.
                ex.printStackTrace();
                Log.e("ERROR FECHA ", " " + ex.getMessage());
            }

        }

    }

    /**
     * Wraps a Date in a default-zone Calendar so its day, month and year can be read.
     */
    private Calendar dateToCalendar(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }


    /**
     * Turns the percentage and label arrays into pie entries and applies colours, value styling
     * and the data. Zero or NaN slots are skipped, so only real slices with a share are drawn.
     */
    private void setData(Context context, PieChart mChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        Log.e("DATA Y "," " + yData.length);

        for (int i = 0; i < yData.length; i++) {

            if(yData[i] > 0){
                // xData has the same length as yData, so i % xData.length is simply i.
                entries.add(new PieEntry(yData[i],
                        xData[i % xData.length]));
            }


        }


        // Twelve colours from resources. The chart library reuses them in order when there are
        // more slices than colours.
        ArrayList<Integer> colors = new ArrayList<>();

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
        // Draws value labels outside each slice, joined to it by a two-part leader line.
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(1f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(3);
        dataSet.setSelectionShift(5);
        dataSet.setDrawIcons(false);


        // This second call overrides the slice spacing of 3 set a few lines above, so the gap is
        // 6.
        dataSet.setSliceSpace(6);



        PieData data = new PieData(dataSet);
        // The values are already percentages, and PercentFormatter adds the percent sign when
        // drawing them.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);

        mChart.setData(data);




        // undo all highlights
        mChart.highlightValues(null);

        // Forces a redraw so the new data and cleared highlights appear.
        mChart.invalidate();
    }


    /**
     * Orders products by precioProducto, highest first, by swapping the arguments to
     * Double.compare. A tie leaves the two products in their existing relative order, because
     * Collections.sort is stable.
     */
    private Comparator<ProductoDto> mPrecioComparator = new Comparator<ProductoDto>() {
        @Override public int compare(ProductoDto primero, ProductoDto segundo) {
            return Double.compare(segundo.getPrecioProducto(), primero.getPrecioProducto());
        }
    };



    /**
     * Starts the spreadsheet export. If listaFiltradaFinal is empty, which is the case before any
     * report has been built, it shows a red snackbar and stops. The context and environment must
     * be stored before the task starts, because the background work reads them.
     */
    public void iniciarExportacion(View vistaRaiz, Context mContextActivity, GeneralDialog mGeneralDialog, Environment environment) {


        this.mGeneralDialog = mGeneralDialog;

        if(listaFiltradaFinal.size() == 0){
            Snackbar snanckbarAlert = Snackbar
                    .make(vistaRaiz, "No hay datos para exportar", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE);

            View sbView = snanckbarAlert.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(mContextActivity, R.color.color_rojo));

            snanckbarAlert.show();

            return;
        }

        this.mContextActivity = mContextActivity;

        this.environment = environment;

        // The export runs on a background thread; Exportar manages the dialog before and after it.
        new Exportar().execute();
    }


    /**
     * Aggregated products shared between the list, preparandoChart and the export. preparandoChart
     * replaces it on each run, and index 0 holds the zero-valued placeholder after a run that
     * found products.
     */
    List<ProductoDto> listaFiltradaFinal = new ArrayList<>();
    /**
     * Copies the reporte_ventas.xls asset into the public Downloads folder, fills its VENTAS
     * sheet, and records any failure in exportacionFallida. The file name only goes down to the
     * hour, so a second export in the same hour replaces the earlier file.
     */
    private void exportarExcell(){

        Date mDateAhora = new Date();
        SimpleDateFormat sdfClaveTitle = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat sdfClave = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdfArchivo = new SimpleDateFormat("yyyy_MM_dd_HH");
        String fechaArchivo = sdfArchivo.format(mDateAhora);
        Workbook workbook = null;
        WritableWorkbook wworkbook = null;

        try{

            exportacionFallida = false;
            // The name pattern yyyy_MM_dd_HH gives the form
            // reporte_ventas_<year>_<month>_<day>_<hour>.xls.
            fileName = "reporte_ventas_" + fechaArchivo + ".xls";

            AssetManager mAssetManager =  mContextActivity.getAssets();
            InputStream mInputStream = mAssetManager.open("reporte_ventas.xls");

            File directory = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);

            File fileTemp = new File(directory.getAbsolutePath());

            File file = new File(fileTemp, fileName);

            // An existing file with the same name is deleted before the template copy is written.
            if (file.exists()) {

                file.delete();

            }

            file = new File(fileTemp, fileName);

            // The template stream is closed as soon as the workbook has been read, even if parsing
            // throws.
            try {
                workbook = Workbook.getWorkbook(mInputStream);
            } finally {
                mInputStream.close();
            }

            WorkbookSettings ws = new WorkbookSettings();
            ws.setLocale(new Locale("es", "ES"));

            // Creates a writable copy of the template at the target file, using Spanish locale
            // settings, and takes the sheet named VENTAS.
            wworkbook = Workbook.createWorkbook(file, workbook, ws);
            WritableSheet wsheet = wworkbook.getSheet("VENTAS");

            WritableFont cf = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);

            WritableFont cf2 = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);



            WritableFont cf3 = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);

            WritableFont cf4 = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);


            // Thin-bordered, centred 10pt style used for the quantity and revenue cells.
            WritableCellFormat cellBlackBorder = new WritableCellFormat(cf);
            cellBlackBorder.setAlignment(jxl.format.Alignment.CENTRE);
            cellBlackBorder.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellBlackBorder.setBorder(Border.ALL, BorderLineStyle.THIN);


            // Centred 20pt bold style used for the business name title.
            WritableCellFormat cellRight = new WritableCellFormat(cf3);
            cellRight.setAlignment(jxl.format.Alignment.CENTRE);
            cellRight.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat cellRightBold = new WritableCellFormat(cf4);
            cellRightBold.setAlignment(jxl.format.Alignment.CENTRE);
            cellRightBold.setVerticalAlignment(VerticalAlignment.CENTRE);


            // Grey, bordered style used for product names.
            WritableCellFormat cellBackgroundGrey = new WritableCellFormat(cf);
            cellBackgroundGrey.setBackground(Colour.GRAY_25);
            cellBackgroundGrey.setAlignment(jxl.format.Alignment.CENTRE);
            cellBackgroundGrey.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellBackgroundGrey.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat cellBackgroundThundeboldBorder = new WritableCellFormat(cf);
            cellBackgroundThundeboldBorder.setBackground(Colour.ORANGE);
            cellBackgroundThundeboldBorder.setAlignment(jxl.format.Alignment.CENTRE);

            cellBackgroundThundeboldBorder.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellBackgroundThundeboldBorder.setBorder(Border.ALL, BorderLineStyle.THIN);




            WritableCellFormat cellBackgroundGreyTitulo = new WritableCellFormat(cf2);
            cellBackgroundGreyTitulo.setBackground(Colour.GRAY_25);
            cellBackgroundGreyTitulo.setAlignment(jxl.format.Alignment.CENTRE);
            cellBackgroundGreyTitulo.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellBackgroundGreyTitulo.setBorder(Border.ALL, BorderLineStyle.THIN);


            String tituloFecha = sdfClaveTitle.format(mDateAhora);


            // jxl cells are addressed as (column, row), counting from 0. The header places the
            // business name, or a fallback title when it is null, then the RUC and the generation
            // timestamp.
            wsheet.addCell(new Label(7, 3, environment.getRaison() == null ? "Producto mas vendido ": environment.getRaison(), cellRight));


            wsheet.addCell(new Label(7, 4, environment.getRuc() == null ? "" : "RUC :" + environment.getRuc(), cellRightBold));
            wsheet.addCell(new Label(6, 5, "Fecha del Reporte " + tituloFecha));

            // Product rows start at row index 11 and go down one row per product.
            int row = 11;

            // Starts at index 1 to skip the zero-valued placeholder at index 0.
            for(int r = 1; r < listaFiltradaFinal.size(); r++){


                String mCantidadProducto = "0.0";
                String mPrecioProducto = "0.0";

                wsheet.addCell(new Label(3, row, listaFiltradaFinal.get(r).getNomProducto() == null ? "" : listaFiltradaFinal.get(r).getNomProducto(), cellBackgroundGrey));


                // The conditional mixes a String and a double, so a nonzero value is boxed and
                // printed by String.valueOf. For example, 3 becomes "3.0". Every value is written
                // as a text label, not as a number.
                mCantidadProducto = String.valueOf(listaFiltradaFinal.get(r).getCantidadProducto() == 0 ? "0.0" : listaFiltradaFinal.get(r).getCantidadProducto());
                wsheet.addCell(new Label(7, row, mCantidadProducto, cellBlackBorder));

                mPrecioProducto = String.valueOf(listaFiltradaFinal.get(r).getPrecioProducto() == 0  ? "0.0" : listaFiltradaFinal.get(r).getPrecioProducto());
                wsheet.addCell(new Label(9, row, mPrecioProducto, cellBlackBorder));

                row++;
            }


            // Writes and closes the workbook, then nulls the reference so the finally step is not
            // handed the already-closed workbook again.
            wworkbook.write();
            wworkbook.close();
            wworkbook = null;

        }catch (IOException ex){
            ex.printStackTrace();
            Log.e("IOEXCEPTION ", " " + " " + ex.getMessage());
            exportacionFallida = true;
        }catch (BiffException e) {
            e.printStackTrace();
            Log.e("BiffException ", " " + " " + e.getMessage());
            exportacionFallida = true;
        }catch (WriteException e) {
            e.printStackTrace();
            Log.e("WriteException ", " " + " " + e.getMessage());
            exportacionFallida = true;
        } finally {
            // Runs on success and on every failure path, passing whichever workbook references are
            // still set.
            Util.cerrarExportacion(wworkbook, workbook, null);
        }

    }


    /**
     * Shares the named file from Downloads through an ACTION_SEND intent. On API 24 and later it
     * uses a content URI from the app's FileProvider authority, and on older versions a plain file
     * URI.
     */
    private void shareFile(String nombreArchivo){
        // Create the Intent
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("application/excel");



        final File myDirectory = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath());

        File file = new File(myDirectory + File.separator + nombreArchivo);

        Uri uri = null;
        // If the file does not exist, uri stays null and no activity is started.
        if(file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContextActivity, "com.talnetec.ticketea.provider", file);
            }else {
                uri = Uri.fromFile(file);
            }
        }


        if (uri != null) {
            emailIntent.setAction(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);

            mContextActivity.startActivity(emailIntent);
        }


    }


    /**
     * Runs exportarExcell off the UI thread, with the progress dialog shown and hidden on the UI
     * thread around it.
     */
    private class Exportar extends AsyncTask<Void, Void, Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shows the download dialog before the background work begins.
            mGeneralDialog.showGeneraldialog(true, R.string.download_excell);

        }

        @Override
        protected Void doInBackground(Void... voids) {


            // Reads listaFiltradaFinal, environment and mContextActivity, which iniciarExportacion
            // set before starting the task.
            exportarExcell();

            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // The dialog is closed first, then either an error toast is shown or the file is
            // shared, depending on exportacionFallida.
            mGeneralDialog.showGeneraldialog(false, R.string.download_excell);

            if (exportacionFallida) {
                Toast.makeText(mContextActivity, "No se pudo generar el reporte", Toast.LENGTH_LONG).show();
            } else {
                // fileName was set by exportarExcell during this same run.
                shareFile(fileName);
            }
        }
    }


}
