/*
 * Shows two report pages, ProductoMasVendidoxDiaFragmento and then ProductoMasValorxDiaFragmento,
 * in tabs under a toolbar with back, export and currency buttons. onCreateView binds the views,
 * wires the buttons and builds the tabs; after that, each click acts on whichever page the pager
 * currently shows. The currency pair TIPO_MONEDA and SIMBOLO_MONEDA is shared state: the currency
 * button flips it, selecting a tab resets it to soles, and export reads it. Every redraw or export
 * goes through preparandoChart on a page class, handed the views found inside the visible page's
 * layout.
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
 * No state is saved across recreation, so the currency pair starts as soles every time this
 * fragment is built.
 */
public class ReporteSemanalDetalleFragment extends Fragment {


    /**
     * Filled by ButterKnife in onCreateView; every handler below reads these views, so none of
     * them can run before bind.
     */
    @BindView(R.id.tabsD) TabLayout tabLayout;
    @BindView(R.id.viewpagerD)ViewPager viewpagerD;

    @BindView(R.id.btn_back)ImageButton btnBack;
    @BindView(R.id.btn_exportarcion)ImageButton btn_exportarcion;
    @BindView(R.id.btn_menu)ImageButton btnMenu;
    @BindView(R.id.toolbar_view_detalle) Toolbar toolbar;

    /**
     * Built in createTabs; onPageSelected and vistaPaginaActual ask it which page is showing.
     */
    TicketeaPagerAdapter pagerAdapter;

//variables para tomar la moneda
    private String TIPO_MONEDA="PEN";
    /**
     * Always changed together and only ever set to PEN with S/ or USD with $, so in the branches
     * below any code other than PEN means dollars.
     */
    private String  SIMBOLO_MONEDA="S/";

    /**
     * Returns a fragment with no arguments bundle; all setup waits for onCreateView.
     */
    public static ReporteSemanalDetalleFragment newInstance() {

        return new ReporteSemanalDetalleFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_reporte_detalle_productos, container, false);

        // Binding must come first, because setSupportActionBar, eventosClick and createTabs all
        // use fields that are null until this call.
        ButterKnife.bind(this,rootView);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        // Listeners are set before the pager has an adapter. This works because vistaPaginaActual
        // is reached only from a click, and clicks come after createTabs has run.
        eventosClick();
        createTabs();

        return rootView;
    }

    private void createTabs(){
        // The adapter takes the activity's fragment manager rather than this fragment's child
        // manager, so the host activity holds the pages.
        pagerAdapter = new TicketeaPagerAdapter(getActivity().getSupportFragmentManager());

        // Order matters: the first page added is item 0 and the second is item 1, which the
        // getCurrentItem checks in the click handlers rely on.
        pagerAdapter.addFragment(new ProductoMasVendidoxDiaFragmento(), getResources().getString(R.string.title_masvendido));
        pagerAdapter.addFragment(new ProductoMasValorxDiaFragmento(), getResources().getString(R.string.title_masvalor));

        viewpagerD.setAdapter(pagerAdapter);

        viewpagerD.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A new tab starts in soles: the fields, the icon and the selected page,
                // which may still show the dollars it was left in.
                TIPO_MONEDA="PEN";
                SIMBOLO_MONEDA="S/";
                btnMenu.setImageDrawable((ContextCompat.getDrawable(getActivity(), R.drawable.ic_soles)));
                // Any page that is not ProductoMasVendidoxDiaFragmento is cast to
                // ProductoMasValorxDiaFragmento. That holds only while the adapter has exactly the
                // two pages added above.
                Fragment pagina = pagerAdapter.paginaActual(viewpagerD);
                if (pagina instanceof ProductoMasVendidoxDiaFragmento) {
                    ProductoMasVendidoxDiaFragmento p = (ProductoMasVendidoxDiaFragmento) pagina;
                    // The redraw uses the page's own fields rather than views found by id. For
                    // example, leaving tab 0 in USD and opening tab 1 shows tab 1 in PEN with the
                    // soles icon.
                    p.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, getActivity(), p.pieChart, p.mSearchProductos, p.mListaProductosReporte, p.noRptProductos, p.txtMontoTotal, p.labelTitulo);
                } else {
                    ProductoMasValorxDiaFragmento p = (ProductoMasValorxDiaFragmento) pagina;
                    p.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, getActivity(), p.pieChart, p.mSearchProductos, p.mListaProductosReporte, p.noRptProductos, p.txtMontoTotal, p.labelTitulo);
                }
                // Asks the pager to re-check its pages after the redraw.
                viewpagerD.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after setAdapter so the tab strip is filled from the two pages and the titles given
        // to addFragment.
        tabLayout.setupWithViewPager(viewpagerD);
    }

    private void eventosClick() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves by starting GananciaActivity and finishing the host activity, so this
                // screen is not left on the back stack behind it.
                Intent i = new Intent(getActivity(), GananciaActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });

        btn_exportarcion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity is captured once and passed to the dialog, the chart call and the
                // export.
                final FragmentActivity activity = getActivity();
                final GeneralDialog generalDialog = new GeneralDialog(new ProgressDialog(activity),activity);

                // Views are found by id inside the visible page's root, so both page layouts must
                // contain these six ids; any id that is missing comes back null.
                View current = vistaPaginaActual();

                PieChart mChartProductos = (PieChart) current.findViewById(R.id.chartProductos);
                SearchView mSearchProductos = (SearchView) current.findViewById(R.id.mSearchProductos);
                RecyclerView mListaProductos = (RecyclerView) current.findViewById(R.id.listaProductosReporte);
                View viewNoRptProductos = current.findViewById(R.id.noRptProductos);
                TextView txtMontoTotalProducto = (TextView) current.findViewById(R.id.txtMontoTotalDetalleProx);
                TextView labelTotalPro = (TextView) current.findViewById(R.id.titletotal);


                Environment environment = new Environment(getActivity());

                // The pair is only read here. For example, on tab 1 after one currency click
                // TIPO_MONEDA is USD, so the else branch redraws with USD and $ and then exports.
                if(viewpagerD.getCurrentItem()==0){
                    if (TIPO_MONEDA.equals("PEN")) {
                        TIPO_MONEDA="PEN";
                        SIMBOLO_MONEDA="S/";

                        // A new instance that is never attached to the pager is used only for its
                        // methods. preparandoChart always runs before iniciarExportacion, so each
                        // export follows a fresh redraw in the chosen currency.
                        ProductoMasVendidoxDiaFragmento fragmento = new ProductoMasVendidoxDiaFragmento();
                        fragmento.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, activity, mChartProductos,mSearchProductos, mListaProductos, viewNoRptProductos, txtMontoTotalProducto, labelTotalPro);
                        fragmento.iniciarExportacion(viewNoRptProductos,activity,generalDialog,environment);
                    }else{
                        TIPO_MONEDA="USD";
                        SIMBOLO_MONEDA="$";

                        ProductoMasVendidoxDiaFragmento fragmento = new ProductoMasVendidoxDiaFragmento();
                        fragmento.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, activity, mChartProductos,mSearchProductos, mListaProductos, viewNoRptProductos, txtMontoTotalProducto, labelTotalPro);
                        fragmento.iniciarExportacion(viewNoRptProductos,activity,generalDialog,environment);
                    }
                }else if(viewpagerD.getCurrentItem()==1){
                    if (TIPO_MONEDA.equals("PEN")) {
                        TIPO_MONEDA="PEN";
                        SIMBOLO_MONEDA="S/";

                        ProductoMasValorxDiaFragmento fragmento = new ProductoMasValorxDiaFragmento();
                        fragmento.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, activity, mChartProductos,mSearchProductos, mListaProductos, viewNoRptProductos, txtMontoTotalProducto, labelTotalPro);
                        fragmento.iniciarExportacion(viewNoRptProductos,activity,generalDialog,environment);
                    }else{
                        TIPO_MONEDA="USD";
                        SIMBOLO_MONEDA="$";

                        ProductoMasValorxDiaFragmento fragmento = new ProductoMasValorxDiaFragmento();
                        fragmento.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, activity, mChartProductos,mSearchProductos, mListaProductos, viewNoRptProductos, txtMontoTotalProducto, labelTotalPro);
                        fragmento.iniciarExportacion(viewNoRptProductos,activity,generalDialog,environment);
                    }
                }

            }
        });

        // Flips the shared pair and the button icon, then redraws the visible page. PEN becomes
        // USD and any other code becomes PEN, so two clicks from the start go PEN, then USD, then
        // PEN.
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item 0 redraws through ProductoMasVendidoxDiaFragmento and item 1 through
                // ProductoMasValorxDiaFragmento; any other index changes nothing, not even the
                // currency.
                if(viewpagerD.getCurrentItem()==0)
                        {
                            if(TIPO_MONEDA.equals("PEN")){
                            TIPO_MONEDA="USD";
                            SIMBOLO_MONEDA="$";
                            btnMenu.setImageDrawable((ContextCompat.getDrawable(getActivity(), R.drawable.ic_dolares)));
                            ProductoMasVendidoxDiaFragmento fragmento = new ProductoMasVendidoxDiaFragmento();

                            View current = vistaPaginaActual();

                            PieChart mChartProductos = (PieChart) current.findViewById(R.id.chartProductos);
                            SearchView mSearchProductos = (SearchView) current.findViewById(R.id.mSearchProductos);
                            RecyclerView mListaProductos = (RecyclerView) current.findViewById(R.id.listaProductosReporte);
                            View viewNoRptProductos = current.findViewById(R.id.noRptProductos);
                            TextView txtMontoTotalProducto = (TextView) current.findViewById(R.id.txtMontoTotalDetalleProx);
                            TextView labelTotalPro = (TextView) current.findViewById(R.id.titletotal);

                            fragmento.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, getActivity(), mChartProductos, mSearchProductos, mListaProductos, viewNoRptProductos, txtMontoTotalProducto, labelTotalPro);

                          }else{
                                TIPO_MONEDA="PEN";
                                SIMBOLO_MONEDA="S/";
                                btnMenu.setImageDrawable((ContextCompat.getDrawable(getActivity(), R.drawable.ic_soles)));
                                ProductoMasVendidoxDiaFragmento fragmento = new ProductoMasVendidoxDiaFragmento();
                                View current = vistaPaginaActual();

                                PieChart mChartProductos = (PieChart) current.findViewById(R.id.chartProductos);
                                SearchView mSearchProductos = (SearchView) current.findViewById(R.id.mSearchProductos);
                                RecyclerView mListaProductos = (RecyclerView) current.findViewById(R.id.listaProductosReporte);
                                View viewNoRptProductos = current.findViewById(R.id.noRptProductos);
                                TextView txtMontoTotalProducto = (TextView) current.findViewById(R.id.txtMontoTotalDetalleProx);
                                TextView labelTotalPro = (TextView) current.findViewById(R.id.titletotal);

                                fragmento.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, getActivity(), mChartProductos, mSearchProductos, mListaProductos, viewNoRptProductos, txtMontoTotalProducto, labelTotalPro);

                              }
                    }else if(viewpagerD.getCurrentItem()==1)
                    {
                        if(TIPO_MONEDA.equals("PEN")){
                            TIPO_MONEDA="USD";
                            SIMBOLO_MONEDA="$";
                            btnMenu.setImageDrawable((ContextCompat.getDrawable(getActivity(), R.drawable.ic_dolares)));
                            ProductoMasValorxDiaFragmento fragmento = new ProductoMasValorxDiaFragmento();

                            View current = vistaPaginaActual();

                            PieChart mChartProductos = (PieChart) current.findViewById(R.id.chartProductos);
                            SearchView mSearchProductos = (SearchView) current.findViewById(R.id.mSearchProductos);
                            RecyclerView mListaProductos = (RecyclerView) current.findViewById(R.id.listaProductosReporte);
                            View viewNoRptProductos = current.findViewById(R.id.noRptProductos);
                            TextView txtMontoTotalProducto = (TextView) current.findViewById(R.id.txtMontoTotalDetalleProx);
                            TextView labelTotalPro = (TextView) current.findViewById(R.id.titletotal);

                            fragmento.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, getActivity(), mChartProductos, mSearchProductos, mListaProductos, viewNoRptProductos, txtMontoTotalProducto, labelTotalPro);

                        }else{
                            TIPO_MONEDA="PEN";
                            SIMBOLO_MONEDA="S/";
                            btnMenu.setImageDrawable((ContextCompat.getDrawable(getActivity(), R.drawable.ic_soles)));
                            ProductoMasValorxDiaFragmento fragmento = new ProductoMasValorxDiaFragmento();
                            View current = vistaPaginaActual();

                            PieChart mChartProductos = (PieChart) current.findViewById(R.id.chartProductos);
                            SearchView mSearchProductos = (SearchView) current.findViewById(R.id.mSearchProductos);
                            RecyclerView mListaProductos = (RecyclerView) current.findViewById(R.id.listaProductosReporte);
                            View viewNoRptProductos = current.findViewById(R.id.noRptProductos);
                            TextView txtMontoTotalProducto = (TextView) current.findViewById(R.id.txtMontoTotalDetalleProx);
                            TextView labelTotalPro = (TextView) current.findViewById(R.id.titletotal);

                            fragmento.preparandoChart(TIPO_MONEDA, SIMBOLO_MONEDA, getActivity(), mChartProductos, mSearchProductos, mListaProductos, viewNoRptProductos, txtMontoTotalProducto, labelTotalPro);

                        }
                    }
            }
        });


    }

    /**
     * Fragment.getView returns null while the page has no view, and every findViewById on the
     * result would then throw; callers rely on the shown page being laid out.
     */
    private View vistaPaginaActual() {
        return pagerAdapter.paginaActual(viewpagerD).getView();
    }

    /**
     * Adds nothing to the base behaviour; all setup is done in onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

    }
}
