/*
 * Shows the best-selling products of the annual detail report for one currency as a pie chart, a
 * total amount and a searchable list. onCreateView binds the views, then preparandoChart filters
 * the shared report rows by currency and sorts them by quantity sold. It keeps the top four plus
 * an aggregated "Otros" slice and writes their labels and percentages into xData and yData, which
 * setData then turns into chart entries. The same sorted rows, headed by a blank entry, feed the
 * ProductoAdaptador whose filter the search box drives, so preparandoChart has to run before the
 * search listener can filter anything.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.pagerFragment;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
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
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador.ProductoAdaptador;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.modelo.ProductoDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The views below are filled by ButterKnife.bind in onCreateView and are null until then.
 */
public class ProductoDetResumenMasVendidoFragment extends Fragment {
    @BindView(R.id.chartProductos)
    PieChart pieChart;
    @BindView(R.id.listaProductosReporte)
    RecyclerView mListaProductosReporte;
    @BindView(R.id.noRptProductos)
    View noRptProductos;
    @BindView(R.id.mSearchProductos)
    SearchView mSearchProductos;
    @BindView(R.id.txtMontoTotalDetalleProx)
    TextView txtMontoTotal;
    @BindView(R.id.titletotal)
    TextView labelTitulo;
    /**
     * Stays null when no report row matches the currency, because preparandoChart only builds it
     * when rows exist.
     */
    ProductoAdaptador adaptador;
    /**
     * Slice labels, shared between preparandoChart, which writes them index by index, and setData,
     * which reads them; slots never written stay null.
     */
    private String[] xData;
    /**
     * Slice percentages matching xData by index; slots never written stay 0, which setData relies
     * on to skip them.
     */
    private float[] yData;

    //Se manda a crear en OnCreate() luego del contructor del fragment
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires the search box to the list adapter so each query narrows the product list through the
     * adapter's filter.
     */
    private void preparandoBuscador(){
        // Registers the host activity's searchable configuration with the SearchView through the
        // system SearchManager.
        final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        mSearchProductos.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Lifts the width cap so the expanded search field can take the whole available width.
        mSearchProductos.setMaxWidth(Integer.MAX_VALUE);
        //LISTENER DEL SEARCHVIEW
        mSearchProductos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Aquí puedes manejar la acción de enviar la búsqueda.
                adaptador.getFilter().filter(query);
                // Returning false leaves the SearchView to perform its default submit handling
                // after filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Aquí puedes manejar la acción de cambiar el texto de la búsqueda.
                if (adaptador != null) {
                    // The null check keeps typing harmless when no rows matched and no adapter was
                    // created.
                    adaptador.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    //Se comienza a crear la vista equivalente al OnCreate() del activity
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rpt_detalleproductox, container, false);
        // Binding must come first because preparandoChart reads the bound fields, and
        // preparandoChart must come before preparandoBuscador because it creates the adapter the
        // listener filters.
        ButterKnife.bind(this, rootView);
        //CONFIGURACION INICIAL DEL CHART
        preparandoChart("PEN", "S/", getActivity(), pieChart, mSearchProductos, mListaProductosReporte,
                noRptProductos, txtMontoTotal, labelTitulo);
        //CONFIGURACION BUSCADOR
        preparandoBuscador();
        return rootView;
    }

    /**
     * Builds the product rows for one currency, chooses the visible widgets for the empty or
     * filled case, fills xData and yData for the chart and attaches the list adapter.
     */
    public void preparandoChart(String tipoMoneda, String simbolo, Context context, PieChart pieChart,
                                SearchView mSearchProductos, RecyclerView mListaProductosReporte,
                                View noRptProductos, TextView txtMontoTotal, TextView labelTitulo){

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/raleway-bold.ttf");
        txtMontoTotal.setTypeface(typeface);
        labelTitulo.setTypeface(typeface);

        List<ProductoDto> listaResumenProductos = new ArrayList<>();
        // A null report leaves the list empty, which leads to the no-data layout below.
        if (DatosPersistentes.UI.REPORTE_DET_ANUAL != null) {
            for (int i = 0; i < DatosPersistentes.UI.REPORTE_DET_ANUAL.size(); i++) {
                // The match ignores case, so "pen" and "PEN" rows both count for the currency
                // passed in.
                if (DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getTipO_MONEDA().equalsIgnoreCase(tipoMoneda)) {
                    Log.e("MONEDA ==>", " " + DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getTipO_MONEDA());
                    Log.e("LISTARESUMEN VISTA=>", DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).toString());
                    ProductoDto resumen = new ProductoDto();
                    resumen.setIdProducto(String.valueOf(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getiD_DETALLE_MES()));
                    resumen.setNomProducto(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getProducto());
                    resumen.setCantidadProducto(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getCanT_VENDIDA());
                    resumen.setCantidadProducto(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getCanT_VENDIDA());
                    resumen.setMoneda(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getTipO_MONEDA());
                    resumen.setPrecioProducto(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getMonto());
                    listaResumenProductos.add(resumen);
                }
            }
        }
        // With no matching rows, only the no-data view stays visible.
        if (listaResumenProductos.size() == 0){
            noRptProductos.setVisibility(View.VISIBLE);
            mListaProductosReporte.setVisibility(View.GONE);
            pieChart.setVisibility(View.GONE);
            labelTitulo.setVisibility(View.GONE);
            txtMontoTotal.setVisibility(View.GONE);

        }
        if (listaResumenProductos.size() > 0) {
            List<ProductoDto> productosGrouped = new ArrayList<>();
            noRptProductos.setVisibility(View.GONE);
            mListaProductosReporte.setVisibility(View.VISIBLE);
            pieChart.setVisibility(View.VISIBLE);
            // The arrays are replaced on each call, so slices from an earlier call never leak into
            // this chart.
            xData = new String[100];
            yData = new float[100];
            // Sum of all quantities, the denominator for every slice percentage.
            double totalCantidad = 0;
            for (int i = 0; i < listaResumenProductos.size(); i++) {
                totalCantidad += listaResumenProductos.get(i).getCantidadProducto();
            }
            double montoTotalProductos = 0;
            if (listaResumenProductos.size() > 0) {
                //ORDENAMOS LA LISTA DE LAS CANTIDADES
                Collections.sort(listaResumenProductos, mCantidadComparator);
                // A blank row at index 0 shifts the real rows to start at 1, which is why the
                // loops below begin at 1.
                ProductoDto itemNull = new ProductoDto();
                itemNull.setIdProducto("");
                itemNull.setNomProducto("");
                itemNull.setMoneda("");
                itemNull.setCantidadProducto(0);
                itemNull.setPrecioProducto(0);
                listaResumenProductos.add(0, itemNull);
                //CARGANDO LISTA DE RESUMEN USANDO VERIFICANDO SI LA LISTA ES MAYOR A 4 O MENOR A 4
                if(listaResumenProductos.size() > 4){
                    //SI LA LISTA ES MAYOR A 4 SOLO SE AGREGARAN 4 ELEMENTOS Y UNO ES EL QUE APORTA A OTROS
                    Log.e("ENTRA CHART=>"," GRAFICO CHART MAYOR A 4");
                    int cont = 0;
                    // cont is always i - 1, so the check always passes and ranks 1 to 4 are
                    // copied.
                    for (int i = 1; i < 5; i++) {
                        Log.e("CONTADOR "," "+cont);

                        ProductoDto resumenProducto = new ProductoDto();
                        if (cont < i) {
                            resumenProducto.setIdProducto(listaResumenProductos.get(i).getIdProducto());
                            resumenProducto.setNomProducto(listaResumenProductos.get(i).getNomProducto());
                            resumenProducto.setPrecioProducto(listaResumenProductos.get(i).getPrecioProducto());
                            resumenProducto.setCantidadProducto(listaResumenProductos.get(i).getCantidadProducto());
                            resumenProducto.setMoneda(tipoMoneda);
                        }
                        productosGrouped.add(resumenProducto);
                        cont++;
                    }
                }else{
                    //SI LA LISTA ES MENOR O IGUAL A 4 SE AGREGARAN TODOS LOS ELEMENTOS
                    Log.e("ENTRA CHART=>"," GRAFICO CHART MENOR A 4");
                    // With three or fewer products every row is copied and no "Otros" slice is
                    // added.
                    for (int i = 1; i < listaResumenProductos.size(); i++) {
                        ProductoDto resumenProducto = new ProductoDto();
                        resumenProducto.setIdProducto(listaResumenProductos.get(i).getIdProducto());
                        resumenProducto.setNomProducto(listaResumenProductos.get(i).getNomProducto());
                        resumenProducto.setPrecioProducto(listaResumenProductos.get(i).getPrecioProducto());
                        resumenProducto.setCantidadProducto(listaResumenProductos.get(i).getCantidadProducto());
                        resumenProducto.setMoneda(listaResumenProductos.get(i).getMoneda());
                        productosGrouped.add(resumenProducto);
                    }
                }

                //LLENAMOS EL CHART CON LA LISTA DE PRODUCTOS AGRUPADOS BASADOS EN LA CANTIDAD VENDIDA
                ProductoDto resumenProducto = new ProductoDto();
                // Aggregates every product ranked fifth or lower into a single "Otros" slice.
                resumenProducto.setIdProducto("0");
                resumenProducto.setNomProducto("Otros");
                int cantidadOtros = 0;
                double precioOtros = 0;
                String monedaOtros = "";
                //AGRUPAMOS LOS TIPOS DE PRODUCTOS QUE TIENEN MENOS PRODUCTOS VENDIDOS
                for (int i = 1; i < listaResumenProductos.size(); i++) {
                    // Index 5 onward is rank five onward; e.g. with quantities 80, 50, 30, 20, 10,
                    // 10, "Otros" gets 20.
                    if (i > 4) {
                        cantidadOtros += listaResumenProductos.get(i).getCantidadProducto();
                        precioOtros += listaResumenProductos.get(i).getPrecioProducto();
                        monedaOtros = listaResumenProductos.get(i).getMoneda();
                    }
                }
                resumenProducto.setCantidadProducto(cantidadOtros);
                resumenProducto.setPrecioProducto(precioOtros);
                resumenProducto.setMoneda(monedaOtros);
                //AGREGAMOS EL ELEMENTO OTROS A LA LISTA Y SACAMOS SOLO EL ID, NOMBRE PRODUCTO, CANTIDAD, PRECIO DE LOS MAS VENDIDOS DE LA LISTA ORIGINAL
                if (productosGrouped.size() > 0 && productosGrouped.size() == 4) {
                    Log.e("ENTRO ¿?", " GRAFICO MAYOR A 0 Y IGUAL A 4 ");
                    productosGrouped.add(4, resumenProducto);
                }
                //LISTA PARA EL CHART
                for (int i = 0; i < productosGrouped.size(); i++) {
                    Log.e("LISTA CHART "," "+productosGrouped.get(i).toString());
                    xData[i] = productosGrouped.get(i).getNomProducto();
                    double cantdadVendida = 0;
                    cantdadVendida = productosGrouped.get(i).getCantidadProducto();
                    // E.g. total 200: 80 gives 40, 50 gives 25, 30 gives 15, 20 gives 10 and
                    // "Otros" with 20 gives 10.
                    double porcentaje = ((cantdadVendida * 100)/totalCantidad);

                    yData[i] = (float) porcentaje;
                }
                //SUMA DE LOS PRODUCTOS
                for (int i = 0; i < listaResumenProductos.size(); i++) {
                    // The blank row is priced 0, so this is the sum of every matching row's
                    // amount, not just the charted ones.
                    montoTotalProductos += listaResumenProductos.get(i).getPrecioProducto();
                }
            }

            // With a zero total the chart gets no data and only the total text is hidden.
            if (montoTotalProductos > 0){
                if (listaResumenProductos.size() > 0) {
                    // Configuración del Chart
                    pieChart.getDescription().setEnabled(false);
                    pieChart.setDrawHoleEnabled(true);
                    Legend legend = pieChart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setMaxSizePercent(1f);
                    legend.setXEntrySpace(10f);
                    legend.setForm(Legend.LegendForm.CIRCLE);
                    legend.setWordWrapEnabled(true);

                    pieChart.setRotationAngle(30);
                    pieChart.setRotationEnabled(true);

                    // Runs after xData and yData are filled, since setData reads them.
                    setData(context, pieChart);
                    pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
                    pieChart.setDrawEntryLabels(false);
                    pieChart.setEntryLabelColor(Color.WHITE);
                    pieChart.setEntryLabelTextSize(12f);
                    txtMontoTotal.setText(Util.formatCoin(montoTotalProductos));
                }
            }else{
                txtMontoTotal.setVisibility(View.GONE);
            }

            if (listaResumenProductos.size() > 0) {
                // Swaps the blank row for a new one; the rows are already in descending order, so
                // sorting again keeps them in place.
                listaResumenProductos.remove(0);
                Collections.sort(listaResumenProductos, mCantidadComparator);
                ProductoDto itemNull = new ProductoDto();
                itemNull.setIdProducto("");
                itemNull.setNomProducto("");
                itemNull.setCantidadProducto(0);
                itemNull.setPrecioProducto(0);
                itemNull.setMoneda("");
                listaResumenProductos.add(0, itemNull);
                // The adapter receives all matching rows, led by the blank row, not just the five
                // charted slices.
                adaptador = new ProductoAdaptador(listaResumenProductos);
                mListaProductosReporte.setLayoutManager(new LinearLayoutManager(getActivity()));
                mListaProductosReporte.setAdapter(adaptador);
            }

        } else if(listaResumenProductos.size() == 0){
            // Reached only when no rows matched; this branch also hides the search box.
            mListaProductosReporte.setVisibility(View.GONE);
            mSearchProductos.setVisibility(View.GONE);
            noRptProductos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the positive entries of yData into pie entries labelled from xData and applies colors
     * and value styling.
     */
    private void setData(Context context, PieChart pieChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        Log.e("DATA Y "," "+yData.length);
        for (int i = 0; i < yData.length; i++) {
            // Skipping zero values drops unwritten slots and an empty "Otros" slice.
            if (yData[i] > 0) {
                Log.e("QUE HAY ¿?"," "+yData[i]);
                entries.add(new PieEntry(yData[i], xData[i % xData.length]));
            }
        }

        // Colors go to slices in order; at most five slices reach the chart, so only the first
        // five colors are used.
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

        for (int i=0; i< entries.size(); i++){
            Log.e("ENTRIES CHART ", entries.get(i).toString());
        }

        // The empty label leaves the data set without a legend title of its own.
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setValueLinePart1OffsetPercentage(100.f);
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setValueLinePart2Length(1.f);
        // Percent values are drawn outside each slice and joined to it by a two-part line.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setDrawIcons(false);
        pieDataSet.setSliceSpace(6f);  // Ajustar el espacio entre segmentos

        PieData pieData = new PieData(pieDataSet);
        // yData already holds percentages, so the formatter only adds the percent sign to each
        // shown value.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);

        pieChart.setData(pieData);
        // Clears any selected slice and redraws with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Orders rows by quantity sold, highest first; Collections.sort is stable, so equal quantities
     * keep their report order.
     */
    private Comparator<ProductoDto> mCantidadComparator = new Comparator<ProductoDto>() {
        @Override
        public int compare(ProductoDto o1, ProductoDto o2) {
            return Double.compare(o2.getCantidadProducto(), o1.getCantidadProducto());
        }
    };
}
