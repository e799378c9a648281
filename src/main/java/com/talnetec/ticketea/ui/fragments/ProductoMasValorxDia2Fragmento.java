/*
 * Builds a per-day product sales report: it reads the store documents for the day held in
 * DatosPersistentes.UI.zfechaDia, joins them in memory with their detail lines, and totals the
 * amount and quantity for each product. The result drives three views that share the field
 * listaFiltradaFinal: a pie chart of the top four products plus an "Otros" slice, a total label,
 * and a searchable RecyclerView. preparandoChart must run first, as onCreateView does, because
 * both the search filter and the Excel export read what it leaves behind. iniciarExportacion
 * starts an AsyncTask that fills a copy of an asset template in Downloads and then offers it
 * through a share intent.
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
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Fragment with an empty public constructor; all of its work starts from onCreateView.
 */
public class ProductoMasValorxDia2Fragmento extends Fragment {

    DatabaseManager dbConnection;
    /**
     * Slice labels for the pie chart. Index x lines up with yData[x]; preparandoChart fills both
     * and setData reads them.
     */
    private String[] xData;
    /**
     * Slice sizes as percentages of the day's total. Slots that are never written stay 0 and are
     * skipped by setData.
     */
    private float[] yData;

    @BindView(R.id.listaProductosReporte)
    RecyclerView mListaProductosReporte;
    @BindView(R.id.noRptProductos)
    View noRptProductos;
    @BindView(R.id.txtMontoTotalDetalleProx)
    TextView txtMontoTotal;
    @BindView(R.id.mSearchProductos)
    SearchView mSearchProductos;
    /**
     * Created only when the day has at least one matching product line, so it stays null otherwise
     * and the search listener checks for that.
     */
    ProductoAdaptador adaptador;
    @BindView(R.id.chartProductos)
    PieChart pieChart;
    @BindView(R.id.titletotal)
    TextView labelTitulo;

    Context mContextActivity = null;
    GeneralDialog mGeneralDialog;
    /**
     * Set by exportarExcell on the background thread and read afterwards by onPostExecute to
     * locate the file to share.
     */
    private String fileName;
    Environment environment;

    /**
     * Aggregated products sorted by amount with an empty placeholder row at index 0. The same list
     * feeds the adapter and the export, which skips that row. It stays an empty list when no
     * product matched, and iniciarExportacion uses that to refuse exporting.
     */
    List<ProductoDto> listaFiltradaFinal = new ArrayList<>();


    /**
     * Sorts in descending order of getPrecioProducto. After aggregation that field holds each
     * product's total amount (price × quantity summed), so the largest seller comes first.
     */
    private Comparator<ProductoDto> mPrecioComparator = new Comparator<ProductoDto>(){
        @Override
        public int compare(ProductoDto item1, ProductoDto item2){
            return Double.compare(item2.getPrecioProducto(),item1.getPrecioProducto());
        }
    };

    public ProductoMasValorxDia2Fragmento(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the report layout and binds the @BindView fields; the chart and the search
        // setup below both need those bound views.
        View v = inflater.inflate(R.layout.fragment_rpt_detalleproductox, container, false);
        //butter knife
        ButterKnife.bind(this,v);

        // Amounts are shown with currency code "PEN" and symbol "S/". Only documents whose
        // currency equals the code are counted, and each row is tagged with the symbol.
        preparandoChart("PEN","S/",getActivity(),pieChart,mSearchProductos,mListaProductosReporte,noRptProductos,txtMontoTotal,labelTitulo);
        // Runs after preparandoChart so that adaptador already exists whenever the day had
        // products.
        preparandoBuscador();
        return v;
    }

    private void preparandoBuscador(){
        //SEARCHVIEW
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        //linkeando la busqueda con la interfaz de usuario
        mSearchProductos.setSearchableInfo(searchManager.getSearchableInfo(this.getActivity().getComponentName()));
        mSearchProductos.setMaxWidth(Integer.MAX_VALUE);
        //listener de la busqueda
        mSearchProductos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The adapter's filter narrows the visible rows; with no data there is no adapter
                // and typing does nothing.
                if(adaptador != null) {
                    adaptador.getFilter().filter(s);
                }
                // Returning false leaves the SearchView's default handling of the query in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if(adaptador != null) {
                    adaptador.getFilter().filter(s);
                }
                return false;
            }
        });
    }

    /**
     * Builds the chart, total and list for the day in DatosPersistentes.UI.zfechaDia; if nothing
     * matches, only the "no report" view is shown.
     */
    public void preparandoChart(String codigoMoneda,String moneda,Context context,PieChart pieChart,SearchView mSearchProductos,RecyclerView
            listaproductos,View norptproductos,TextView totalrecaudado,TextView titulo){

        // The bold Raleway font is loaded from the app assets and applied to the total and title
        // labels.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/raleway-bold.ttf");
        totalrecaudado.setTypeface(tf);
        titulo.setTypeface(tf);

        // A single shared DatabaseManager, reused for the raw SQL and for the greenDAO query
        // builders below.
        dbConnection = DatabaseManager.getInstance(context);
        //dia de datos dinamico
        Calendar c1 = null;

        //colocando dia a la fecha para hacer un between:
        Log.e("CHICHARRONCIO "," "+DatosPersistentes.UI.tiendaDto.getIdTnTienda());
        // zfechaDia must be dd/MM/yyyy; on a ParseException nothing is loaded and the views keep
        // their layout state.
        try {
            //parseando la fecha
            Date mFechahoyRetornada = new SimpleDateFormat("dd/MM/yyyy").parse(DatosPersistentes.UI.zfechaDia);
            // Every time field is zeroed, including both HOUR and HOUR_OF_DAY, so c1 is local
            // midnight of the chosen day.
            c1 = dateToCalendar(mFechahoyRetornada);
            c1.set(Calendar.HOUR,0);
            c1.set(Calendar.MINUTE,0);
            c1.set(Calendar.SECOND,0);
            c1.set(Calendar.MILLISECOND,0);
            c1.set(Calendar.HOUR_OF_DAY,0);

            // The day becomes a half-open window in epoch milliseconds, [midnight, next midnight).
            // Adding one calendar day, rather than a fixed number of milliseconds, keeps the
            // window correct across daylight-saving shifts. Every query below uses >= inicioDia
            // and < finDia.
            long inicioDia = c1.getTime().getTime();
            c1.add(Calendar.DATE, 1);
            long finDia = c1.getTime().getTime();

            List<DocumentoTienda> listaFetchDocumentoTienda = null;
            List<DetDocumentoTienda> listaFetchDetDocumentoTienda = null;

            //GASTOS
            Cursor mCSGastos = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_Gastos" +
                    " where FECHA_REGISTRO >= "+inicioDia+" and FECHA_REGISTRO < "+finDia,new String[]{});
            // The expense sum here and the document sum below are only written to the log; neither
            // feeds the chart, the list or the total label.
            mCSGastos.moveToFirst();
            Float mfloatGastos = (float)mCSGastos.getDouble(0);
            mCSGastos.close();
            Log.e("GASTOS A"," "+mfloatGastos);

            //DOCUMENTOS CON STATUS DISTINTO DE 12 Y 13
            Cursor mCSOtros = dbConnection.daoSession().getDatabase().rawQuery("select sum(MONTO_TOTAL) from TN_DocumentoTienda" +
                    " where FECHA_REGISTRO >= "+inicioDia+" and FECHA_REGISTRO < "+finDia+ " and ID_TN_STATUS_DOCUMENTO <> 12 and ID_TN_STATUS_DOCUMENTO <> 13",new String[]{});
            mCSOtros.moveToFirst();
            Float mFloatOtros = (float) mCSOtros.getDouble(0);
            mCSOtros.close();
            Log.e("OTROS"," "+mFloatOtros);


            //primera consulta con fecha
            QueryBuilder qBuilderDocumentoTienda2 = null;
            Log.e("DatosPN =>"," "+DatosPersistentes.UI.tiendaDto.getIdTnTienda());
            // A store id of "0" means every store of the business, so documents are matched by
            // business id. Any other id restricts them to that one store.
            if (DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {

                Log.e("DATOS PERSISTENTES :", " "+DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio());
                //primera cuando viene todas las tiendas
                qBuilderDocumentoTienda2 = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                // Both branches exclude document type 7 and document statuses 12 and 13 and keep
                // only records inside the day window. They differ only in the first condition.
                qBuilderDocumentoTienda2.where(DocumentoTiendaDao.Properties.IdTnNegocio
                                .eq(DatosPersistentes.UI.tiendaDto.getTnNegocioIdNegocio()),
                        DocumentoTiendaDao.Properties.FechaRegistro.ge(inicioDia), DocumentoTiendaDao.Properties.FechaRegistro.lt(finDia),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
            }else if(!DatosPersistentes.UI.tiendaDto.getIdTnTienda().equalsIgnoreCase("0")) {

                //primera cuando viene una tienda sola
                qBuilderDocumentoTienda2 = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                qBuilderDocumentoTienda2.where(DocumentoTiendaDao.Properties.IdTnTienda
                                .eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()),
                        DocumentoTiendaDao.Properties.FechaRegistro.ge(inicioDia), DocumentoTiendaDao.Properties.FechaRegistro.lt(finDia),
                        DocumentoTiendaDao.Properties.IdTnTipoDocumento.notEq(7),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(12),
                        DocumentoTiendaDao.Properties.IdTnStatusDocumento.notEq(13));
            }
            //ejecutando la primera consulta
            listaFetchDocumentoTienda = qBuilderDocumentoTienda2.list();
            Log.e("SIZEOFP  "," 1 "+listaFetchDocumentoTienda.size());


            // With no documents for the day, the chart and list are hidden and the "no report"
            // view is shown.
            if(listaFetchDocumentoTienda.size() == 0){
                pieChart.setVisibility(View.GONE);
                listaproductos.setVisibility(View.GONE);
                norptproductos.setVisibility(View.VISIBLE);

            }else {
                //consultando los TN_DetDocumentoTienda SIN FILTROS
                QueryBuilder qBuilderDetDocumentoTienda = dbConnection.daoSession().getDetDocumentoTiendaDao().queryBuilder();
                // Every detail row in the table is loaded without filters, and the match to the
                // day's documents is done in memory by document id below.
                listaFetchDetDocumentoTienda = qBuilderDetDocumentoTienda.list();

                //transformando esta lista a la otra solo con lo filtrado
                if (listaFetchDocumentoTienda.size() > 0) {

                    List<ProductoDto> listawork = new ArrayList<>();
                    //comprobando que la lista de detalles no este vacia
                    if (listaFetchDetDocumentoTienda.size() > 0) {
                        // Nested scan over documents × detail rows, so the cost grows with the
                        // product of both list sizes.
                        for (int i = 0; i < listaFetchDocumentoTienda.size(); i++) {
                            for (int y = 0; y < listaFetchDetDocumentoTienda.size(); y++) {

                                if (DatosPersistentes.UI.tiendaDto != null) {

                                    // Only documents whose currency code equals codigoMoneda
                                    // contribute lines. Lines in other currencies are dropped,
                                    // which can leave listawork empty even though documents exist.
                                    if (listaFetchDocumentoTienda.get(i).getTipoMoneda().equalsIgnoreCase(codigoMoneda)) {

                                        if (listaFetchDocumentoTienda.get(i).getIdTnDocumento().equalsIgnoreCase(listaFetchDetDocumentoTienda.get(y).getIdTnDocumento())) {

                                            // One DTO per matching detail line, carrying the unit
                                            // price and quantity as recorded on that line. The
                                            // product id is the product/service id turned into a
                                            // string.
                                            ProductoDto productoDto = new ProductoDto();
                                            productoDto.setIdProducto(String.valueOf(listaFetchDetDocumentoTienda.get(y).getTnProdServicioIdTnProdServicio()));
                                            productoDto.setNomProducto(listaFetchDetDocumentoTienda.get(y).getNombreItem());
                                            productoDto.setCantidadProducto(listaFetchDetDocumentoTienda.get(y).getCantidadItem().doubleValue());
                                            productoDto.setPrecioProducto(listaFetchDetDocumentoTienda.get(y).getPrcItem());
                                            productoDto.setMoneda(moneda);
                                            listawork.add(productoDto);
                                        }

                                    }
                                }
                            }
                        }
                    }

                    // Documents exist but none of their lines matched, so every report view is
                    // hidden and only the "no report" view remains.
                    if(listawork.size() == 0){
                        //productos
                        mSearchProductos.setVisibility(View.GONE);
                        //title
                        titulo.setVisibility(View.GONE);
                        //monto total
                        totalrecaudado.setVisibility(View.GONE);

                        pieChart.setVisibility(View.GONE);

                        norptproductos.setVisibility(View.VISIBLE);
                        listaproductos.setVisibility(View.GONE);
                    }else {
                        if (listaFetchDocumentoTienda.size() == 0) {
                            norptproductos.setVisibility(View.VISIBLE);
                            listaproductos.setVisibility(View.GONE);
                        } else {
                            if (listawork.size() > 0) {
                                List<DetDocumentoTienda> listaFiltrada = new ArrayList<>();
                                //productos
                                mSearchProductos.setVisibility(View.VISIBLE);
                                //title
                                titulo.setVisibility(View.VISIBLE);
                                //monto total
                                totalrecaudado.setVisibility(View.VISIBLE);

                                pieChart.setVisibility(View.VISIBLE);
                                listaproductos.setVisibility(View.VISIBLE);
                                norptproductos.setVisibility(View.GONE);

                                //quitando duplicados por id de producto
                                HashMap<String, ProductoDto> entityMap = new LinkedHashMap<>();
                                // LinkedHashMap keyed by product id keeps one entry per product,
                                // in the order each id first appeared. The stored DTO is the last
                                // line seen for that id, but only its id, name and symbol are used
                                // afterwards.
                                for (int i = 0; i < listawork.size(); i++) {
                                    entityMap.put(listawork.get(i).getIdProducto(), listawork.get(i));
                                }
                                List<ProductoDto> listaFinalDepositos = Lists.newArrayList(entityMap.values());

                                // A fresh list replaces the field, so a later export sees only
                                // this run's result.
                                listaFiltradaFinal = new ArrayList<>();
                                //generando lista final
                                for (int i = 0; i < listaFinalDepositos.size(); i++) {
                                    ProductoDto eRpt = new ProductoDto();
                                    eRpt.setIdProducto(String.valueOf(listaFinalDepositos.get(i).getIdProducto()));
                                    eRpt.setNomProducto(listaFinalDepositos.get(i).getNomProducto());
                                    Log.e("LISTA HASHMAP CU :", " " + listaFinalDepositos.get(i).toString());
                                    // Sums over all lines of this product. For example, lines (qty
                                    // 2, price 5.0) and (qty 1, price 5.0) give a quantity of 3
                                    // and a total of 2×5 + 1×5 = 15.0.
                                    double mAcumulado = 0;
                                    double mTotal = 0;
                                    //iterando la lista normal para conseguir la suma por codigo
                                    for (int y = 0; y < listawork.size(); y++) {
                                        if (listaFinalDepositos.get(i).getIdProducto().equalsIgnoreCase(listawork.get(y).getIdProducto())) {
                                            double mRetAcum = listawork.get(y).getCantidadProducto();

                                            mAcumulado += mRetAcum;
                                            eRpt.setCantidadProducto(mAcumulado);
                                            double mtotalPorcantidad = listawork.get(y).getPrecioProducto() * listawork.get(y).getCantidadProducto();
                                            mTotal += mtotalPorcantidad;
                                        }
                                    }
                                    eRpt.setMoneda(listaFinalDepositos.get(i).getMoneda());
                                    // From here on precioProducto holds the product's total
                                    // amount, not a unit price.
                                    eRpt.setPrecioProducto(mTotal);
                                    listaFiltradaFinal.add(eRpt);
                                }

                                //transformando data para chart
                                xData = new String[100];
                                // Fixed capacity of 100 slots, while the chart list never holds
                                // more than five entries.
                                yData = new float[100];

                                //total de datos
                                double mTotalData = 0;
                                // The sum of all product totals, computed before the placeholder
                                // row is added. It is the 100% base for the percentages.
                                for (int i = 0; i < listaFiltradaFinal.size(); i++) {
                                    mTotalData += listaFiltradaFinal.get(i).getPrecioProducto();
                                }


                                //lista final de los datos para el chart
                                List<ProductoDto> listaFinalChart = new ArrayList<>();

                                // sort
                                if (listaFiltradaFinal.size() > 0) {

                                    //ordenar la lista por mas elevado
                                    Collections.sort(listaFiltradaFinal, mPrecioComparator);

                                    //fila vacia al inicio
                                    ProductoDto modelTotal = new ProductoDto();
                                    modelTotal.setIdProducto("");
                                    modelTotal.setNomProducto("");
                                    modelTotal.setMoneda("");
                                    modelTotal.setCantidadProducto(0);
                                    modelTotal.setPrecioProducto(0);
                                    // The placeholder row sits at index 0, so the real products
                                    // occupy indexes 1 and up.
                                    listaFiltradaFinal.add(0, modelTotal);
                                    Log.e("LOGGING "," "+listaFiltradaFinal.size());

                                    //solo me interesa los 4 primeros de acuerdo al monto
                                    if (listaFiltradaFinal.size() > 4) {
                                        int cuenta = 0;
                                        for (int i = 1; i < 5; i++) {
                                            Log.e("CONTADOR "," "+cuenta);
                                            ProductoDto item = new ProductoDto();
                                            if (cuenta < i) {
                                                item.setIdProducto(listaFiltradaFinal.get(i).getIdProducto());
                                                item.setNomProducto(listaFiltradaFinal.get(i).getNomProducto());
                                                item.setPrecioProducto(listaFiltradaFinal.get(i).getPrecioProducto());
                                                item.setCantidadProducto(listaFiltradaFinal.get(i).getCantidadProducto());
                                                item.setMoneda(listaFiltradaFinal.get(i).getMoneda());
                                            }
                                            listaFinalChart.add(item);
                                            cuenta++;
                                        }
                                    }else{
                                        // With at most three real products the whole list is
                                        // copied, placeholder included. Its zero amount gives a 0%
                                        // slot that setData skips.
                                        for (int i = 0; i < listaFiltradaFinal.size(); i++) {
                                            ProductoDto item = new ProductoDto();
                                            item.setIdProducto(listaFiltradaFinal.get(i).getIdProducto());
                                            item.setNomProducto(listaFiltradaFinal.get(i).getNomProducto());
                                            item.setPrecioProducto(listaFiltradaFinal.get(i).getPrecioProducto());
                                            item.setCantidadProducto(listaFiltradaFinal.get(i).getCantidadProducto());
                                            item.setMoneda(listaFiltradaFinal.get(i).getMoneda());
                                            listaFinalChart.add(item);
                                        }
                                    }


                                    //reduce data
                                    //los demas productos se transfirieren a otro después del cuarto;
                                    //cuenta los productos restantes después del cuarto.
                                    double mAcumul = 0;
                                    String mMoni = "";
                                    double mCantidad = 0;
                                    ProductoDto item = new ProductoDto();
                                    // Indexes above 4 are the fifth real product and beyond; their
                                    // amounts and quantities are merged into one "Otros" entry.
                                    // With five products totalling 50, 20, 10, 10, 10, "Otros"
                                    // gets 10.
                                    for (int i = 0; i < listaFiltradaFinal.size(); i++) {
                                        if (i > 4) {
                                            double mAcumulado = listaFiltradaFinal.get(i).getPrecioProducto();
                                            double mCanTi = listaFiltradaFinal.get(i).getCantidadProducto();

                                            //creando el otros.
                                            mCantidad += mCanTi;
                                            mMoni = listaFiltradaFinal.get(i).getMoneda();
                                            mAcumul += mAcumulado;
                                        }
                                    }

                                    item.setIdProducto("0");
                                    item.setNomProducto("Otros");
                                    item.setCantidadProducto(mCantidad);
                                    item.setMoneda(mMoni);
                                    item.setPrecioProducto(mAcumul);
                                    //agregando la parte faltante

                                    if (listaFinalChart.size() > 0) {

                                        // "Otros" is appended only when the chart list has exactly
                                        // four entries. With no products beyond the fourth its
                                        // amount is 0, so setData leaves it out.
                                        if (listaFinalChart.size() == 4) {
                                            listaFinalChart.add(4, item);
                                        }
                                    }

                                }
                                //calculando los datos de la grafica
                                for (int x = 0; x < listaFinalChart.size(); x++) {
                                    Log.e("LISTA CHART "," "+listaFinalChart.get(x).toString());
                                    // Writes label x and its share of mTotalData. For totals 60,
                                    // 30 and 10 out of 100, the slots become 60, 30 and 10.
                                    xData[x] = listaFinalChart.get(x).getNomProducto();
                                    //montos y porcentaje
                                    double mMontoProductosTotal = listaFinalChart.get(x).getPrecioProducto();
                                    double porcentaje = (mMontoProductosTotal * 100) / mTotalData;
                                    yData[x] = (float) porcentaje;
                                }

                                //totales y montos
                                double mTotalfinal = 0;
                                // Recomputes the overall total; the placeholder adds 0, so this
                                // equals mTotalData.
                                for (int n = 0; n < listaFiltradaFinal.size(); n++) {
                                    double mPrecTotal = listaFiltradaFinal.get(n).getPrecioProducto();
                                    mTotalfinal = mTotalfinal + mPrecTotal;
                                    Log.e("LISTA FINAL :"," "+listaFiltradaFinal.get(n).toString());
                                }
                                //seteando el monto total
                                if (mTotalfinal > 0) {
                                    // The chart is set up only when the day's total is positive;
                                    // otherwise the total label is hidden in the else branch.
                                    if(listaFiltradaFinal.size() > 0){
                                        //codigo para el chart
                                        pieChart.getDescription().setEnabled(false);

                                        //atributos

                                        pieChart.setDrawHoleEnabled(true);

                                        //leyenda
                                        Legend l = pieChart.getLegend();
                                        // The legend sits centred under the chart in a horizontal,
                                        // wrapping row, so longer product names break onto new
                                        // lines.
                                        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                                        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                                        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

                                        l.setMaxSizePercent(1f);
                                        l.setXEntrySpace(10f);
                                        l.setForm(Legend.LegendForm.CIRCLE);
                                        l.setWordWrapEnabled(true);

                                        //set rotable
                                        pieChart.setRotationAngle(30);
                                        pieChart.setRotationEnabled(true);

                                        // setData reads xData and yData, which must already be
                                        // filled by the loop above.
                                        setData(context, pieChart);

                                        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
                                    }


                                    // Slice name labels are turned off; names appear only in the
                                    // legend.
                                    pieChart.setDrawEntryLabels(false);

                                    //text inside
                                    pieChart.setEntryLabelColor(Color.WHITE);
                                    pieChart.setEntryLabelTextSize(12f);

                                    // The label shows the amount returned by Util.formatCoin for
                                    // the total; the currency symbol is not added here.
                                    totalrecaudado.setText(Util.formatCoin(mTotalfinal));
                                } else {
                                    totalrecaudado.setVisibility(View.GONE);
                                }

                                //recorriendo la lista final para que rellene con datos el adapter.
                                if(listaFiltradaFinal.size() > 0) {
                                    // The placeholder is removed, the products are re-sorted by
                                    // amount, and a new placeholder is put back at index 0 for the
                                    // adapter. The export also relies on skipping that row.
                                    listaFiltradaFinal.remove(0);
                                    Collections.sort(listaFiltradaFinal, mPrecioComparator);

                                    ProductoDto modelTotal = new ProductoDto();
                                    modelTotal.setIdProducto("");
                                    modelTotal.setNomProducto("");
                                    modelTotal.setCantidadProducto(0);
                                    modelTotal.setPrecioProducto(0);
                                    listaFiltradaFinal.add(0, modelTotal);

                                    // A new adapter is created on every call, and the search
                                    // listener then filters this instance.
                                    adaptador = new ProductoAdaptador(listaFiltradaFinal);
                                    listaproductos.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    listaproductos.setAdapter(adaptador);

                                }
                            }

                            if (listawork.size() == 0) {
                                listaproductos.setVisibility(View.GONE);
                                //productos
                                mSearchProductos.setVisibility(View.GONE);
                                //title
                                titulo.setVisibility(View.GONE);
                                //monto total
                                totalrecaudado.setVisibility(View.GONE);

                                pieChart.setVisibility(View.GONE);

                                norptproductos.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ERROR PARSE DATE "," "+e.getMessage());
        }
    }

    //region metodo para transformar una fecha a calendar

    private Calendar dateToCalendar(Date date){
        // Wraps a Date in the default-timezone Calendar so that time fields can be set and days
        // added.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
    //endregion

    private void setData(Context context, PieChart pieChart) {
        // Turns the parallel xData/yData arrays into a styled pie data set and assigns it to the
        // chart.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        //crear variable para ingresar los datos al chart.
        Log.e("DATA Y ", " "+yData.length);
        // Only positive percentages become entries. This drops unused slots, the placeholder row
        // and a zero "Otros".
        for (int i = 0; i < yData.length; i++) {
            if(yData[i] > 0) {
                // i is always smaller than xData.length here, because both arrays have the same
                // length, so the modulo returns i.
                entries.add(new PieEntry(yData[i], xData[i % xData.length]));
            }
        }

        // At most five entries reach the chart, so only the first colours in this list are drawn.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        //colores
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

        // Values are drawn outside their slices on two-part leader lines, with the first segment
        // starting at the slice edge.
        dataSet.setValueLinePart1OffsetPercentage(100.f);

        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(1f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        dataSet.setDrawIcons(false);

        // This second call replaces the earlier 3f, so slices are drawn with a 6f gap.
        dataSet.setSliceSpace(6f);

        PieData data = new PieData(dataSet);

        //specify format percentage
        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);

        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        // highlightValues(null) clears any selection left from earlier data, and invalidate
        // triggers a redraw with the new data.
        pieChart.invalidate();
    }


    /**
     * Exports the current listaFiltradaFinal. When the list is empty, a red Snackbar is shown and
     * nothing is written.
     */
    public void iniciarExportacion(View v, Context context, GeneralDialog generalDialog, Environment environment){
        mGeneralDialog = generalDialog;
        if (listaFiltradaFinal.size() == 0){
            Snackbar snackbar = Snackbar.make(v,"No hay datos para exportar",Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor((Color.WHITE));
            //change color view
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(context,R.color.color_rojo));
            //show it!
            snackbar.show();
        }else{
            // The context and environment are kept in fields because the background task and
            // shareFile read them later.
            this.mContextActivity = context;
            this.environment = environment;
            Exportar export = new Exportar();
            export.execute();
        }
    }

    /**
     * Shows a progress dialog, writes the workbook off the main thread, then hides the dialog and
     * offers the file for sharing.
     */
    private class Exportar extends AsyncTask<Void,Void,Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mGeneralDialog.showGeneraldialog(true,R.string.download_excell);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a background thread, so exportarExcell touches files and fields but no
            // views.
            exportarExcell();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mGeneralDialog.showGeneraldialog(false,R.string.download_excell);
            // Runs on the main thread after the export. fileName was set in the background step;
            // if that step failed, the file is gone and shareFile does nothing.
            shareFile(fileName);
        }
    }

    //region  EXCELL
    private void exportarExcell() {

        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat simpleDateFormatday = new SimpleDateFormat("dd/MM/yyyy");
        // The file name has hour precision, so a second export within the same hour replaces the
        // earlier file.
        SimpleDateFormat simpleDateFormatReport = new SimpleDateFormat("yyyy_MM_dd_HH");
        //xls
        fileName = "reporte_ventas_"+simpleDateFormatReport.format(now)+".xls";
        AssetManager mngAssets = mContextActivity.getAssets();
        InputStream in = null;
        Workbook wb = null;
        WritableWorkbook ww = null;
        try {
            in = mngAssets.open("reporte_ventas.xls");
            // The target is the public Downloads directory; shareFile later rebuilds this same
            // path from fileName.
            File fileExternal = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            File pathAbsolutExternal = new File(fileExternal.getAbsolutePath());
            File f = new File(pathAbsolutExternal, fileName);
            // Any previous file with this name is deleted before the new workbook is created at
            // the same path.
            if (f.exists()) {
                f.delete();
            }
            File path = new File(pathAbsolutExternal, fileName);

            // The asset template is read as a jxl Workbook. createWorkbook then writes a copy of
            // it to path, using Spanish locale settings.
            wb = Workbook.getWorkbook(in);

            //configuracion regional del libro
            WorkbookSettings ws = new WorkbookSettings();
            ws.setLocale(new Locale("es", "ES"));

            //asignando
            ww = Workbook.createWorkbook(path, wb, ws);
            // All cells go into the template's "VENTAS" sheet. The fonts and formats defined below
            // give text, titles and gray or orange filled cells with thin borders.
            WritableSheet mWrtsheet = ww.getSheet("VENTAS");
            WritableFont wfCell = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont mCellFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            //FONTS TITLES
            WritableFont title1Font = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont title3Font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            //asignando fonts a los styles
            WritableCellFormat writableCellFormat = new WritableCellFormat(wfCell);
            writableCellFormat.setAlignment(Alignment.CENTRE);
            writableCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            //se asigna los bordes para el excell.
            writableCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

            //font para los titles
            WritableCellFormat title1formt = new WritableCellFormat(title1Font);
            title1formt.setAlignment(Alignment.CENTRE);
            title1formt.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat title3formt = new WritableCellFormat(title3Font);
            title3formt.setAlignment(Alignment.CENTRE);
            title3formt.setVerticalAlignment(VerticalAlignment.CENTRE);

            //DEFINICIONES DE ESTILOS PARA LOS DIFERENTES TIPOS DE CELDAS.
            WritableCellFormat cFPlantillaCelda = new WritableCellFormat(wfCell);
            cFPlantillaCelda.setBackground(Colour.GRAY_25);
            cFPlantillaCelda.setAlignment(Alignment.CENTRE);
            cFPlantillaCelda.setVerticalAlignment(VerticalAlignment.CENTRE);
            cFPlantillaCelda.setBorder(Border.ALL, BorderLineStyle.THIN);

            //tipo de celda naranja
            WritableCellFormat mcellDocST = new WritableCellFormat(wfCell);
            mcellDocST.setBackground(Colour.ORANGE);
            mcellDocST.setAlignment(Alignment.CENTRE);
            mcellDocST.setVerticalAlignment(VerticalAlignment.CENTRE);
            mcellDocST.setBorder(Border.ALL, BorderLineStyle.THIN);

            //tipo de celda
            WritableCellFormat mcellLabels = new WritableCellFormat(mCellFont);
            mcellLabels.setBackground(Colour.GRAY_25);
            mcellLabels.setAlignment(Alignment.CENTRE);
            mcellLabels.setVerticalAlignment(VerticalAlignment.CENTRE);
            mcellLabels.setBorder(Border.ALL, BorderLineStyle.THIN);

            //generando fecha
            String currentDate = simpleDateFormat.format(now);

            // jxl Label takes (column, row), both zero-based. The title falls back to a fixed text
            // when the environment has no business name, and the RUC cell stays blank when there
            // is no RUC.
            Label celdaTitulo = new Label(7, 3, environment.getRaison() == null ? "Producto mas vendido " : environment.getRaison(), title1formt);//titulo
            Label celdaRuc = new Label(7, 4, environment.getRuc() == null ? "" : "RUC :"+environment.getRuc(), title3formt);//ruc
            Label celdaFecha = new Label(6, 5, "Fecha del Reporte "+currentDate);//fecha

            //asignando a la hoja
            mWrtsheet.addCell(celdaTitulo);
            mWrtsheet.addCell(celdaRuc);
            mWrtsheet.addCell(celdaFecha);
            //fila inicial de los productos
            int mContDoc = 11;

            //la fila 0 es la fila vacia
            for (int i = 1; i < listaFiltradaFinal.size(); i++){

                // Product rows start at row 11 and skip the placeholder at index 0: name in column
                // 3, quantity in column 7 and amount in column 9.
                Label celdaProducto = new Label(3, mContDoc, listaFiltradaFinal.get(i).getNomProducto() == null ? "" : listaFiltradaFinal.get(i).getNomProducto(), cFPlantillaCelda);

                // Quantity and amount are written as text labels, not number cells, for example
                // "3.0" and "15.0".
                String mCantidadItem = String.valueOf(listaFiltradaFinal.get(i).getCantidadProducto() == 0 ? "0.0" : listaFiltradaFinal.get(i).getCantidadProducto());
                Label celdaCantidad = new Label(7, mContDoc, mCantidadItem, writableCellFormat);

                double dPrcItem = listaFiltradaFinal.get(i).getPrecioProducto();
                String mPrcItem = String.valueOf(dPrcItem == 0.0 ? "0.0" : dPrcItem);

                Label celdaMonto = new Label(9, mContDoc, mPrcItem, writableCellFormat);

                //agregando a la hoja cada etiqueta label
                mWrtsheet.addCell(celdaProducto);
                mWrtsheet.addCell(celdaCantidad);
                mWrtsheet.addCell(celdaMonto);

                //contador de filas.
                mContDoc++;
            }


            //escribiendo el libro.
            ww.write();
            // ww is set to null only after a successful write and close. The finally block uses
            // that to tell success from failure.
            ww.close();
            ww = null;

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("IOEXCEPTION ", "  "+e.getMessage());
        } catch (BiffException e) {
            e.printStackTrace();
            Log.e("BiffException ", "  "+e.getMessage());
        } catch (WriteException e) {
            e.printStackTrace();
            Log.e("WriteException ", "  "+e.getMessage());
        } finally {
            // A non-null ww means the copy was created but not written and closed. In that case
            // the partial file is deleted after the resources are passed to
            // Util.cerrarExportacion.
            boolean fallida = ww != null;
            Util.cerrarExportacion(ww, wb, in);
            if (fallida) {
                new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), fileName).delete();
            }
        }

    }
    //endregion

    private void shareFile(String filename) {
        // Sends the exported workbook with ACTION_SEND and the "application/excel" type, but only
        // if the file exists.
        String MEDIA_TYPE = "application/excel";
        File file = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + filename);

        if (file.exists()) {
            Uri uri = null;
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType(MEDIA_TYPE);

            //con esto hago que funcione en VERSIONES 7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContextActivity, "com.talnetec.ticketea.provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Starts the share through the context saved by iniciarExportacion.
            mContextActivity.startActivity(share);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
