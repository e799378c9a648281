/*
 * Builds a yearly summary tab showing, for one currency, a pie chart of up to five product slices,
 * a total amount and a searchable product list. onCreateView binds the views and calls
 * preparandoChart. That method reads the shared rows in DatosPersistentes.UI.REPORTE_DET_ANUAL,
 * turns matching rows into ProductoDto objects, sorts them by amount and fills the xData and yData
 * fields, which setData then turns into chart entries. preparandoChart also creates the adapter
 * that the search listener from preparandoBuscador filters.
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

import androidx.annotation.Nullable;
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
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador.ProductoAdaptador;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.modelo.ProductoDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProductoDetResumenMasValorFragment extends Fragment {

    DatabaseManager dbConnection;

    @BindView(R.id.chartProductos)
    PieChart pieChart;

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

    /**
     * Stays null until preparandoChart finds at least one row for the currency.
     */
    ProductoAdaptador adaptador;
    Environment mEnvironment;

    /**
     * Parallel arrays of slice percentages and labels, written by preparandoChart and read by
     * setData, so setData must run after they are filled; index i of one matches index i of the
     * other.
     */
    private float[] yData;
    private String[] xData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Wires the SearchView to the activity's searchable configuration and forwards every submitted
     * or typed query to the adapter's filter.
     */
    private void preparandoBuscador(){
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        mSearchProductos.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        mSearchProductos.setMaxWidth(Integer.MAX_VALUE);

        mSearchProductos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adaptador.getFilter().filter(query);
                // Returning false leaves the SearchView free to run its own default handling after
                // the filter call.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // When no row matched the currency the adapter was never created, so typed text
                // then filters nothing.
                if (adaptador != null)
                    adaptador.getFilter().filter(newText);

                return false;
            }
        });

    }

    /**
     * Only labelMoneda and the passed views and context are used to build the screen; rows whose
     * currency differs from labelMoneda, ignoring case, are skipped entirely.
     */
    public void preparandoChart(String labelMoneda,String labelSimbolo,final Context context,PieChart pieChart,SearchView mSearchProductos,RecyclerView mListaProductosReporte, View noRptProductos, TextView txtMontoTotal,TextView labelTitulo){

        final Typeface tfBold = Typeface.createFromAsset(context.getAssets(), "fonts/raleway-bold.ttf");

        txtMontoTotal.setTypeface(tfBold);
        labelTitulo.setTypeface(tfBold);

        final List<ProductoDto> productos = new ArrayList<>();


        Log.e("MONEDA "," "+labelMoneda);
        // Each matching row becomes one ProductoDto; the row's amount goes into the price field,
        // and it is this field that sorting and totals use.
        if(DatosPersistentes.UI.REPORTE_DET_ANUAL!=null)
            for (int i = 0; i < DatosPersistentes.UI.REPORTE_DET_ANUAL.size(); i++) {

            if(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getTipO_MONEDA().equalsIgnoreCase(labelMoneda)){

                Log.e("MONEDA ==>"," "+ DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getTipO_MONEDA());
                Log.e("LISTARESUMEN VISTA=>", DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).toString());


                ProductoDto prod = new ProductoDto();

                prod.setIdProducto(String.valueOf(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getiD_DETALLE_MES()));
                prod.setNomProducto(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getProducto());
                prod.setCantidadProducto(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getCanT_VENDIDA());
                prod.setCantidadProducto(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getCanT_VENDIDA());
                prod.setMoneda(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getTipO_MONEDA());
                prod.setPrecioProducto(DatosPersistentes.UI.REPORTE_DET_ANUAL.get(i).getMonto());

                productos.add(prod);
            }
        }

        // With no matching rows this block hides the chart and totals, and the outer else further
        // down also hides the search box, so both run in the empty case.
        if(productos.size()==0){
            noRptProductos.setVisibility(View.VISIBLE);
            mListaProductosReporte.setVisibility(View.GONE);
            pieChart.setVisibility(View.GONE);

            labelTitulo.setVisibility(View.GONE);
            txtMontoTotal.setVisibility(View.GONE);
        }


        if (productos.size() > 0) {


            List<PieEntry> pieEntries = new ArrayList<>();





            noRptProductos.setVisibility(View.GONE);
            mListaProductosReporte.setVisibility(View.VISIBLE);
            pieChart.setVisibility(View.VISIBLE);


            // Fresh arrays on each call keep values from an earlier call out of setData; 100 slots
            // is well above the five slices this method can write.
            xData = new String[100];
            yData = new float[100];

            // Slice sizes come from quantity share, even though the choice of which products get
            // their own slice is made by amount.
            double total_cantidad = 0.0;

            for (int i = 0; i < productos.size(); i++) {
                total_cantidad = total_cantidad + productos.get(i).getCantidadProducto();
            }


            List<ProductoDto> productos_sort = new ArrayList<>();

            double monto = 0;

            if (productos.size() > 0) {

                // After this sort the products with the largest amounts come first.
                Collections.sort(productos, mPrecioComparator);


                ProductoDto prodEmptyStart = new ProductoDto();
                prodEmptyStart.setIdProducto("");
                prodEmptyStart.setNomProducto("");
                prodEmptyStart.setMoneda("");
                prodEmptyStart.setCantidadProducto(0);
                prodEmptyStart.setPrecioProducto(0.00);

                // The blank entry shifts real products to index 1 onward, which is why the loops
                // below start at 1 and treat index > 4 as beyond the top four.
                productos.add(0, prodEmptyStart);




                // The size includes the blank entry, so this branch means at least four real
                // products and copies exactly the top four.
                if (productos.size() > 4) {


                    Log.e("ENTRA CHART=>", " GRAFICO CHART MAYOR A 4");

                    int contador = 0;

                    for (int i = 1; i < 5; i++) {
                        Log.e("CONTADOR "," "+contador);
                        ProductoDto prod = new ProductoDto();
                        // contador is always i - 1 here, so the copy always happens.
                        if (contador < i) {

                            prod.setIdProducto(productos.get(i).getIdProducto());
                            prod.setNomProducto(productos.get(i).getNomProducto());
                            prod.setPrecioProducto(productos.get(i).getPrecioProducto());
                            prod.setCantidadProducto(productos.get(i).getCantidadProducto());
                            prod.setMoneda(labelMoneda);


                        }
                        productos_sort.add(prod);
                        contador++;
                    }


                } else {


                    // Fewer than four real products: each one is copied, and no Otros slice is
                    // added below because productos_sort ends up shorter than four.
                    Log.e("ENTRA CHART=>", " GRAFICO CHART MENOR A 4");


                    for (int i = 1; i < productos.size(); i++) {

                        ProductoDto prod = new ProductoDto();

                        prod.setIdProducto(productos.get(i).getIdProducto());
                        prod.setNomProducto(productos.get(i).getNomProducto());
                        prod.setPrecioProducto(productos.get(i).getPrecioProducto());
                        prod.setCantidadProducto(productos.get(i).getCantidadProducto());
                        prod.setMoneda(productos.get(i).getMoneda());

                        productos_sort.add(prod);

                    }


                }

                // Remaining products beyond the first four are grouped as "Otros"
                ProductoDto prod = new ProductoDto();
                prod.setIdProducto("0");
                prod.setNomProducto("Otros");


                String moneda = "";

                double precioTotal = 0;
                int cantidad = 0;


                for (int i = 1; i < productos.size(); i++) {

                    // Indices 5 and up are the products after the top four by amount; their
                    // quantities and amounts are summed into Otros.
                    if (i > 4) {


                        // The running sum is cast to int at each step, so fractional quantities
                        // are dropped along the way.
                        cantidad = (int) (cantidad + productos.get(i).getCantidadProducto());
                        precioTotal = precioTotal + productos.get(i).getPrecioProducto();
                        moneda = productos.get(i).getMoneda();


                    }

                }


                prod.setCantidadProducto(cantidad);
                prod.setPrecioProducto(precioTotal);
                prod.setMoneda(moneda);


                // Only the four-product branch can reach size 4. With exactly four real products
                // Otros has quantity 0, gets 0 percent, and setData leaves it out.
                if (productos_sort.size() > 0 && productos_sort.size()==4) {
                    Log.e("ENTRO \u00bf?"," GRAFICO MAYOR A 0 Y IGUAL A 4 ");
                    productos_sort.add(4, prod);
                }


                for (int i = 0; i < productos_sort.size(); i++) {

                    Log.e("LISTA CHART "," "+productos_sort.get(i).toString());
                    xData[i] = productos_sort.get(i).getNomProducto();

                    // Example: quantities 6, 3 and 1 give a total of 10, so the slices are 60, 30
                    // and 10 percent. If every quantity is 0, this gives 0/0, which is NaN, and
                    // setData skips the slice.
                    double percentage = (productos_sort.get(i).getCantidadProducto() * 100.0) / total_cantidad;

                    yData[i] = (float) percentage;

                }


                // The sum covers every product, not just the charted ones; the blank entry adds 0.
                for (int i = 0; i < productos.size(); i++) {

                    monto = monto + productos.get(i).getPrecioProducto();

                }

            }




            // The chart is set up and the total shown only when the summed amount is positive;
            // otherwise only the total text is hidden.
            if (monto > 0) {


                if (productos.size() > 0) {


                    pieChart.getDescription().setEnabled(false);

                    pieChart.setDrawHoleEnabled(true);

                    Legend legend = pieChart.getLegend();

                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setMaxSizePercent(1f);
                    legend.setXEntrySpace(10);
                    legend.setForm(Legend.LegendForm.CIRCLE);


                    legend.setWordWrapEnabled(true);

                    pieChart.setRotationAngle(30);

                    pieChart.setRotationEnabled(true);


                    // setData runs after the legend and rotation settings and before the
                    // animation, so the animation plays over the new data.
                    setData(context,pieChart);


                    pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);


                    pieChart.setDrawEntryLabels(false);
                    pieChart.setEntryLabelColor(Color.WHITE);
                    pieChart.setEntryLabelTextSize(12f);


                    txtMontoTotal.setText(Util.formatCoin(monto));



                }
            } else {

                txtMontoTotal.setVisibility(View.GONE);

            }


            if (productos.size() > 0) {




                // The blank entry is removed and then re-added after sorting, so the adapter
                // receives the products by descending amount with a blank entry at index 0.
                productos.remove(0);



                Collections.sort(productos, mPrecioComparator);


                ProductoDto prodEmptyStart = new ProductoDto();
                prodEmptyStart.setIdProducto("");
                prodEmptyStart.setNomProducto("");
                prodEmptyStart.setCantidadProducto(0);
                prodEmptyStart.setPrecioProducto(0.00);
                prodEmptyStart.setMoneda("");

                productos.add(0, prodEmptyStart);




                // The search listener filters this adapter; it receives the same list object that
                // was built above.
                adaptador = new ProductoAdaptador(productos);


                mListaProductosReporte.setLayoutManager(new LinearLayoutManager(getActivity()));

                mListaProductosReporte.setAdapter(adaptador);


            }

        } else {


            // Reached only when no row matched, since the if above covers every non-empty case.
            if (productos.size() == 0) {

                mListaProductosReporte.setVisibility(View.GONE);
                mSearchProductos.setVisibility(View.GONE);
                noRptProductos.setVisibility(View.VISIBLE);
            }


        }

    }

    /**
     * Turns the filled yData and xData slots into pie entries, styles the data set and redraws the
     * chart.
     */
    private void setData(Context context,PieChart pieChart) {

        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        Log.e("DATA Y "," "+yData.length);

        for (int i = 0; i < yData.length; i++) {
            // Skips unused slots, which are 0, as well as an empty Otros slice and NaN values, so
            // only real shares become slices.
            if (yData[i] > 0) {
                Log.e("QUE HAY \u00bf?", " " + yData[i]);
                // Both arrays have 100 slots, so the modulo leaves i unchanged.
                pieEntries.add(new PieEntry(yData[i], xData[i % xData.length]));

            }
        }

        // Twelve colors for at most five entries; only the first colors in the list are ever
        // reached.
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


        for(int i=0;i<pieEntries.size();i++){
            Log.e("ENTRIES CHART ",pieEntries.get(i).toString());
        }


        PieDataSet dataSet = new PieDataSet(pieEntries, "");


        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(1f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawIcons(false);

        // This later call overrides the 3f slice space set above, so the gap drawn is 6f.
        dataSet.setSliceSpace(6f);


        PieData data = new PieData(dataSet);

        // The y values are already percentages, so the formatter only adds the percent sign to
        // each label.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);


        pieChart.setData(data);

        // Clears any selected slice from earlier data before the redraw.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private Comparator<ProductoDto> mPrecioComparator = new Comparator<ProductoDto>() {
        @Override
        public int compare(ProductoDto o1, ProductoDto o2) {
            // Sorts by price, highest first.
            return compare(o1.getPrecioProducto(),o2.getPrecioProducto());

        }

        // Arguments are swapped in Double.compare, so larger amounts sort first; equal amounts
        // return 0, and Collections.sort keeps their existing order.
        private int compare(double a, double b) {
            return Double.compare(b,a);
        }

    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding must happen before preparandoChart, which reads the bound view fields.
        View root = inflater.inflate(R.layout.fragment_rpt_detalleproductox, container, false);


        ButterKnife.bind(this, root);


        mEnvironment = new Environment(getActivity());


        // The tab always shows the currency code "PEN".
        preparandoChart("PEN","S/",getActivity(),pieChart,mSearchProductos,mListaProductosReporte,noRptProductos,txtMontoTotal,labelTitulo);

        // Runs after preparandoChart, but the listener only reads adaptador when a query arrives,
        // so the order matters only for when the adapter exists.
        preparandoBuscador();

        return root;
    }



}
