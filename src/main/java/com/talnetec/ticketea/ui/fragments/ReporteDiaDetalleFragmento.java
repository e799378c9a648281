/*
 * Shows a day's product report as two swipeable tabs, each a page holding a pie chart, search box,
 * list, empty-result view and total, under a toolbar with back, currency and export buttons. The
 * currency lives in TIPO_MONEDA and SIMBOLO_MONEDA, which the page listener and the click handlers
 * share. Each page switch, currency tap or export calls preparandoChart with the current currency
 * and the views of the page the pager is showing. onCreateView binds the views, then sets the
 * listeners, then builds the tabs. pagerAdapter exists only after createTabs has run.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.GananciaActivity;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.util.GeneralDialog;

/**
 * The host must be an AppCompatActivity, because onCreateView casts getActivity() to one to
 * install the toolbar as its action bar.
 */
public class ReporteDiaDetalleFragmento extends Fragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.toolbar_view_detalle)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tabsD)
    TabLayout tabLayout;
    @BindView(R.id.btn_menu)
    ImageButton btnMenu;
    @BindView(R.id.viewpagerD)
    ViewPager viewpagerD;
    @BindView(R.id.btn_exportarcion)
    ImageButton btn_exportarcion;
    /**
     * The currency code is "PEN" or "USD". Every handler tests only for "PEN", so any other value
     * is handled as dollars.
     */
    private String TIPO_MONEDA = "PEN";
    /**
     * Kept in step with TIPO_MONEDA: "S/" goes with "PEN" and "$" goes with "USD".
     */
    private String SIMBOLO_MONEDA = "S/";

    /**
     * Assigned in createTabs. onPageSelected and vistaPaginaActual read it, so they depend on
     * createTabs having run.
     */
    TicketeaPagerAdapter pagerAdapter;

    public ReporteDiaDetalleFragmento(){
        //requie vacio
    }

    /**
     * Takes no arguments and passes nothing to the fragment, so it is the same as calling the
     * empty constructor.
     */
    public static ReporteDiaDetalleFragmento newInstance(){
        return new ReporteDiaDetalleFragmento();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_reporte_detalle_productos,container,false);
        ButterKnife.bind(this,root);
        // This throws ClassCastException if the host activity is not an AppCompatActivity.
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        compatActivity.setSupportActionBar(toolbar);
        // The listeners read pagerAdapter only when clicked, so registering them before createTabs
        // assigns it is fine.
        eventosClick();
        createTabs();
        return root;
    }

    private void createTabs(){
        // The pages are registered with the host activity's fragment manager.
        pagerAdapter = new TicketeaPagerAdapter(getActivity().getSupportFragmentManager());
        // The order of addFragment fixes the positions: index 0 is the most-sold page and index 1
        // the most-value page. The getCurrentItem() checks in eventosClick rely on this.
        pagerAdapter.addFragment(new ProductoMasVendidoxDia2Fragmento(), getResources().getString(R.string.title_masvendido));
        pagerAdapter.addFragment(new ProductoMasValorxDia2Fragmento(), getResources().getString(R.string.title_masvalor));

        viewpagerD.setAdapter(pagerAdapter);
        viewpagerD.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // A new tab starts in soles: the fields, the icon and the selected page,
                        // which may still show the dollars it was left in.
                        TIPO_MONEDA = "PEN";
                        SIMBOLO_MONEDA = "S/";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_soles));
                        // Anything that is not the most-sold page goes to the else branch and is
                        // cast to ProductoMasValorxDia2Fragmento, so a third page type would throw
                        // there.
                        Fragment pagina = pagerAdapter.paginaActual(viewpagerD);
                        if (pagina instanceof ProductoMasVendidoxDia2Fragmento) {
                            ProductoMasVendidoxDia2Fragmento p = (ProductoMasVendidoxDia2Fragmento) pagina;
                            // The page's own fields are passed back into its own preparandoChart,
                            // which redraws it in soles.
                            p.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),p.pieChart,p.mSearchProductos,p.mListaProductosReporte,p.noRptProductos,p.txtMontoTotal,p.labelTitulo);
                        } else {
                            ProductoMasValorxDia2Fragmento p = (ProductoMasValorxDia2Fragmento) pagina;
                            p.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),p.pieChart,p.mSearchProductos,p.mListaProductosReporte,p.noRptProductos,p.txtMontoTotal,p.labelTitulo);
                        }
                        viewpagerD.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                }
        );

        // This runs after setAdapter so that the tabs are built from the adapter's pages and
        // titles and follow the pager's position.
        tabLayout.setupWithViewPager(viewpagerD);

    }

    private void eventosClick() {

        // The export handler keeps the current currency. For "USD" the else branch writes USD and
        // "$" back, and for "PEN" it writes PEN and "S/", so exporting never switches currency.
        btn_exportarcion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentActivity fm = getActivity();
                GeneralDialog generalDialog = new GeneralDialog(new ProgressDialog(fm),fm);

                // The views are found by id inside the root view of the page being shown, not from
                // this fragment's layout.
                View container = vistaPaginaActual();
                PieChart mChart = container.findViewById(R.id.chartProductos);
                SearchView mSearch = container.findViewById(R.id.mSearchProductos);
                RecyclerView mList = container.findViewById(R.id.listaProductosReporte);
                View mNoResultText = container.findViewById(R.id.noRptProductos);
                TextView txtMonto =  container.findViewById(R.id.txtMontoTotalDetalleProx);
                TextView txtMontoTitle =  container.findViewById(R.id.titletotal);
                Environment environment = new Environment(getActivity());

                // Only positions 0 and 1 are handled. Any other position makes the click do
                // nothing.
                if(viewpagerD.getCurrentItem() == 0){
                    if(TIPO_MONEDA.equals("PEN")){
                        TIPO_MONEDA = "PEN";
                        SIMBOLO_MONEDA = "S/";
                        // A fresh, unattached page instance is created and handed the visible
                        // page's views as arguments.
                        ProductoMasVendidoxDia2Fragmento masVendidoxDia_x_Fragmento = new ProductoMasVendidoxDia2Fragmento();
                        masVendidoxDia_x_Fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,fm,mChart,mSearch,mList,mNoResultText,txtMonto,txtMontoTitle);
                        // This runs after preparandoChart, so the page is refilled in the current
                        // currency before the export starts.
                        masVendidoxDia_x_Fragmento.iniciarExportacion(mNoResultText,fm,generalDialog,environment);
                    }else{
                        TIPO_MONEDA = "USD";
                        SIMBOLO_MONEDA = "$";
                        ProductoMasVendidoxDia2Fragmento masVendidoxDia_x_Fragmento = new ProductoMasVendidoxDia2Fragmento();
                        masVendidoxDia_x_Fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,fm,mChart,mSearch,mList,mNoResultText,txtMonto,txtMontoTitle);
                        masVendidoxDia_x_Fragmento.iniciarExportacion(mNoResultText,fm,generalDialog,environment);
                    }
                }else if(viewpagerD.getCurrentItem() == 1){
                    if(TIPO_MONEDA.equals("PEN")){
                        TIPO_MONEDA = "PEN";
                        SIMBOLO_MONEDA = "S/";
                        ProductoMasValorxDia2Fragmento masvalorxDia_x_Fragmento = new ProductoMasValorxDia2Fragmento();
                        masvalorxDia_x_Fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,fm,mChart,mSearch,mList,mNoResultText,txtMonto,txtMontoTitle);
                        masvalorxDia_x_Fragmento.iniciarExportacion(mNoResultText,fm,generalDialog,environment);
                    }else{
                        TIPO_MONEDA = "USD";
                        SIMBOLO_MONEDA = "$";
                        ProductoMasValorxDia2Fragmento masvalorxDia_x_Fragmento = new ProductoMasValorxDia2Fragmento();
                        masvalorxDia_x_Fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,fm,mChart,mSearch,mList,mNoResultText,txtMonto,txtMontoTitle);
                        masvalorxDia_x_Fragmento.iniciarExportacion(mNoResultText,fm,generalDialog,environment);
                    }
                }
            }
        });


        // The back button opens GananciaActivity and finishes the host activity, so pressing back
        // there does not return to this screen.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), GananciaActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });

        // The currency toggle flips between soles and dollars, swaps the button icon and redraws
        // the visible page. For example, on tab 1 in PEN, one tap sets "USD", "$" and ic_dolares
        // and redraws, and a second tap restores "PEN", "S/" and ic_soles.
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(viewpagerD.getCurrentItem() == 0){
                    if(TIPO_MONEDA.equals("PEN")){
                        TIPO_MONEDA = "USD";
                        SIMBOLO_MONEDA = "$";
                        // The icon always shows the currency now displayed, which the next tap
                        // will switch away from.
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_dolares));
                        ProductoMasVendidoxDia2Fragmento masVendidoxDia_x_Fragmento = new ProductoMasVendidoxDia2Fragmento();
                        // The views are looked up on each tap, so the redraw targets whichever
                        // page is visible at that moment.
                        View container = vistaPaginaActual();
                        PieChart mChart = container.findViewById(R.id.chartProductos);
                        SearchView mSearch = container.findViewById(R.id.mSearchProductos);
                        RecyclerView mList = container.findViewById(R.id.listaProductosReporte);
                        View mNoResultText = container.findViewById(R.id.noRptProductos);
                        TextView txtMonto =  container.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView txtMontoTitle =  container.findViewById(R.id.titletotal);
                        masVendidoxDia_x_Fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),mChart,mSearch,mList,mNoResultText,txtMonto,txtMontoTitle);
                    }else{
                        TIPO_MONEDA = "PEN";
                        SIMBOLO_MONEDA = "S/";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_soles));
                        ProductoMasVendidoxDia2Fragmento masVendidoxDia_x_Fragmento = new ProductoMasVendidoxDia2Fragmento();
                        View container = vistaPaginaActual();
                        PieChart mChart = container.findViewById(R.id.chartProductos);
                        SearchView mSearch = container.findViewById(R.id.mSearchProductos);
                        RecyclerView mList = container.findViewById(R.id.listaProductosReporte);
                        View mNoResultText = container.findViewById(R.id.noRptProductos);
                        TextView txtMonto =  container.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView txtMontoTitle =  container.findViewById(R.id.titletotal);
                        masVendidoxDia_x_Fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),mChart,mSearch,mList,mNoResultText,txtMonto,txtMontoTitle);

                    }
                }else if(viewpagerD.getCurrentItem() == 1) {
                    if(TIPO_MONEDA.equals("PEN")){
                        TIPO_MONEDA = "USD";
                        SIMBOLO_MONEDA = "$";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_dolares));
                        ProductoMasValorxDia2Fragmento masvalorxDia_x_Fragmento = new ProductoMasValorxDia2Fragmento();
                        View container = vistaPaginaActual();
                        PieChart mChart = container.findViewById(R.id.chartProductos);
                        SearchView mSearch = container.findViewById(R.id.mSearchProductos);
                        RecyclerView mList = container.findViewById(R.id.listaProductosReporte);
                        View mNoResultText = container.findViewById(R.id.noRptProductos);
                        TextView txtMonto =  container.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView txtMontoTitle =  container.findViewById(R.id.titletotal);
                        masvalorxDia_x_Fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),mChart,mSearch,mList,mNoResultText,txtMonto,txtMontoTitle);
                    }else{
                        TIPO_MONEDA = "PEN";
                        SIMBOLO_MONEDA = "S/";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_soles));
                        ProductoMasValorxDia2Fragmento masvalorxDia_x_Fragmento = new ProductoMasValorxDia2Fragmento();
                        View container = vistaPaginaActual();
                        PieChart mChart = container.findViewById(R.id.chartProductos);
                        SearchView mSearch = container.findViewById(R.id.mSearchProductos);
                        RecyclerView mList = container.findViewById(R.id.listaProductosReporte);
                        View mNoResultText = container.findViewById(R.id.noRptProductos);
                        TextView txtMonto =  container.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView txtMontoTitle =  container.findViewById(R.id.titletotal);
                        masvalorxDia_x_Fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),mChart,mSearch,mList,mNoResultText,txtMonto,txtMontoTitle);
                    }
                }

            }
        });
    }

    /**
     * Returns the root view of the page the adapter reports for the pager's current position. This
     * is null if that page has no view yet.
     */
    private View vistaPaginaActual() {
        return pagerAdapter.paginaActual(viewpagerD).getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
