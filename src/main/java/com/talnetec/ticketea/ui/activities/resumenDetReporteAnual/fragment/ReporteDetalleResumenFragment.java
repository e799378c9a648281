/*
 * Shows a report's product rows on two tabbed pages and lets the user switch the currency shown.
 * When the view is created, it builds a loading dialog and a RptDetAnualPresenter and asks the
 * presenter for the rows. The presenter calls back showLoadingRptDetAnual, then either
 * showReponseDetAnual or onErrorDetAnual. showReponseDetAnual stores the rows in
 * DatosPersistentes.UI.REPORTE_DET_ANUAL and builds the pager; onErrorDetAnual shows a toast. The
 * currency pair TIPO_MONEDA and SIMBOLO_MONEDA lives here: the menu button flips it, and a page
 * change resets it to PEN. After each of these changes, the visible page is redrawn by passing the
 * pair and that page's views to preparandoChart.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.RptDetAnualMvp;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.RptDetAnualPresenter;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.dominio.ListaReporteDetAnualDto;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.dominio.ReporteDetAnualDto;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.pagerFragment.ProductoDetResumenMasValorFragment;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.pagerFragment.ProductoDetResumenMasVendidoFragment;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.util.List;

public class ReporteDetalleResumenFragment extends Fragment implements RptDetAnualMvp.View
{
    @BindView(R.id.toolbar_view_detalle)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_menu)
    ImageButton btnMenu;
    @BindView(R.id.tabsD)
    TabLayout tabLayout;
    @BindView(R.id.viewpagerD)
    ViewPager viewpagerD;
    /**
     * Null until createTabs runs after the first answer; the menu click checks it before
     * vistaPaginaActual uses it.
     */
    TicketeaPagerAdapter pagerAdapter;

    /**
     * This currency pair is shared by the menu button and the page listener and passed to every
     * redraw. It starts as PEN with S/, and both handlers always set the two values together.
     */
    private String TIPO_MONEDA = "PEN";
    private String SIMBOLO_MONEDA = "S/";
    private List<ReporteDetAnualDto> reporteDetAnualDtoList;
    private GeneralDialog mGeneralDialog;
    private RptDetAnualMvp.Presenter mPresenter;
    private Environment mEnvironment;

    /**
     * Takes no arguments; the report id is read from DatosPersistentes when the view is created.
     */
    public static ReporteDetalleResumenFragment newInstance() {
        return new ReporteDetalleResumenFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_reporte_detalle_productos, container, false);
        // Binding must come first, since the toolbar, button, tab and pager fields stay null until
        // it runs.
        ButterKnife.bind(this, view);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

        // The dialog is built before the presenter call below, because LoadDetAnual calls
        // showLoadingRptDetAnual(true) at once and that method uses this dialog.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this.getActivity()),this.getActivity());
        mEnvironment = new Environment(getActivity());
        mPresenter = new RptDetAnualPresenter(this,mEnvironment);
        // A request starts each time the view is created, so recreating the view loads the rows
        // again.
        mPresenter.LoadDetAnual(DatosPersistentes.UI.ID_RPT_DET_MENSUAL);

        // Listeners are set after binding; the tabs come later, from the response.
        eventosClick();
        return view;
    }

    /**
     * Builds a new adapter and pager each time an answer arrives. The order the pages are added
     * sets the indices the handlers test: 0 is ProductoDetResumenMasVendidoFragment and 1 is
     * ProductoDetResumenMasValorFragment.
     */
    private void createTabs() {

        // Configurando ViewPager
        pagerAdapter = new TicketeaPagerAdapter(getActivity().getSupportFragmentManager());

        pagerAdapter.addFragment(new ProductoDetResumenMasVendidoFragment(), getResources().getString(R.string.title_masvendido));
        pagerAdapter.addFragment(new ProductoDetResumenMasValorFragment(),getResources().getString(R.string.title_masvalor));

        viewpagerD.setAdapter(pagerAdapter);
        // Selecting another tab puts the currency back to PEN and the soles icon, and redraws the
        // selected page in soles, since it may still show the dollars it was left in.
        viewpagerD.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                TIPO_MONEDA = "PEN";
                SIMBOLO_MONEDA = "S/";
                btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_soles));
                // Read after the pager has switched, so this is the newly selected page's root
                // view; the ids looked up below are used for both page types.
                View view = vistaPaginaActual();
                if (i == 0) {
                    // A fresh fragment instance that is never added runs preparandoChart only on
                    // the shown page's views, so the drawing lands in those views and not in the
                    // new instance.
                    new ProductoDetResumenMasVendidoFragment().preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),
                            view.findViewById(R.id.chartProductos), view.findViewById(R.id.mSearchProductos), view.findViewById(R.id.listaProductosReporte),
                            view.findViewById(R.id.noRptProductos), view.findViewById(R.id.txtMontoTotalDetalleProx), view.findViewById(R.id.titletotal));
                } else {
                    // Any index other than 0 is treated as the second page.
                    new ProductoDetResumenMasValorFragment().preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),
                            view.findViewById(R.id.chartProductos), view.findViewById(R.id.mSearchProductos), view.findViewById(R.id.listaProductosReporte),
                            view.findViewById(R.id.noRptProductos), view.findViewById(R.id.txtMontoTotalDetalleProx), view.findViewById(R.id.titletotal));
                }
                // Asks the pager to re-check its pages.
                viewpagerD.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Configurando tablayout
        tabLayout.setupWithViewPager(viewpagerD);

    }

    /**
     * Wires the back and currency buttons once per created view.
     */
    private void eventosClick() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing closes the host activity and this fragment with it.
                getActivity().finish();
            }
        });

        // Toggles the currency for the visible page and redraws only that page.
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the products arrive there are no tabs, and nothing to redraw.
                if (pagerAdapter == null) {
                    return;
                }
                // Indices follow the order in which createTabs added the pages.
                if (viewpagerD.getCurrentItem() == 0) {
                    // Any value other than PEN flips to PEN. For example, on a fresh screen the
                    // first tap gives USD, $ and the dollar icon, and a second tap gives PEN, S/
                    // and the soles icon again.
                    if (TIPO_MONEDA.equals("PEN")) {
                        TIPO_MONEDA = "USD";
                        SIMBOLO_MONEDA = "$";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_dolares));
                        // The views are looked up on the current page, so preparandoChart redraws
                        // what is on screen.
                        ProductoDetResumenMasVendidoFragment productoResumenMasVendidoFragment = new ProductoDetResumenMasVendidoFragment();

                        View view = vistaPaginaActual();
                        PieChart pieChartProducto = view.findViewById(R.id.chartProductos);
                        SearchView mSearchProductos = view.findViewById(R.id.mSearchProductos);
                        RecyclerView listaProductos = view.findViewById(R.id.listaProductosReporte);
                        View viewNoData = view.findViewById(R.id.noRptProductos);
                        TextView txtMontoTotal = view.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView txtTitleMontoTotal = view.findViewById(R.id.titletotal);
                        productoResumenMasVendidoFragment.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(), pieChartProducto, mSearchProductos, listaProductos, viewNoData, txtMontoTotal, txtTitleMontoTotal);

                    } else {
                        TIPO_MONEDA = "PEN";
                        SIMBOLO_MONEDA = "S/";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_soles));
                        ProductoDetResumenMasVendidoFragment productoResumenMasVendidoFragment = new ProductoDetResumenMasVendidoFragment();

                        View view = vistaPaginaActual();
                        PieChart pieChartProductos = view.findViewById(R.id.chartProductos);
                        SearchView mSearchProductos = view.findViewById(R.id.mSearchProductos);
                        RecyclerView listaProductos = view.findViewById(R.id.listaProductosReporte);
                        View viewNoData = view.findViewById(R.id.noRptProductos);
                        TextView txtMontoTotal = view.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView txtTitleMontoTotal = view.findViewById(R.id.titletotal);
                        productoResumenMasVendidoFragment.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(), pieChartProductos, mSearchProductos, listaProductos, viewNoData, txtMontoTotal, txtTitleMontoTotal);
                    }
                } else if (viewpagerD.getCurrentItem() == 1) {
                    if (TIPO_MONEDA.equals("PEN")) {
                        TIPO_MONEDA = "USD";
                        SIMBOLO_MONEDA = "$";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_dolares));
                        ProductoDetResumenMasValorFragment productoResumenMasValorFragment = new ProductoDetResumenMasValorFragment();

                        View view = vistaPaginaActual();
                        PieChart pieChartProducto = view.findViewById(R.id.chartProductos);
                        SearchView mSearchProductos = view.findViewById(R.id.mSearchProductos);
                        RecyclerView listaProductos = view.findViewById(R.id.listaProductosReporte);
                        View viewNoData = view.findViewById(R.id.noRptProductos);
                        TextView txtMontoTotal = view.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView txtTitleMontoTotal = view.findViewById(R.id.titletotal);
                        productoResumenMasValorFragment.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(), pieChartProducto, mSearchProductos, listaProductos, viewNoData, txtMontoTotal, txtTitleMontoTotal);
                    } else {
                        TIPO_MONEDA = "PEN";
                        SIMBOLO_MONEDA = "S/";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_soles));
                        ProductoDetResumenMasValorFragment productoResumenMasValorFragment = new ProductoDetResumenMasValorFragment();

                        View view = vistaPaginaActual();
                        PieChart pieChartProductos = view.findViewById(R.id.chartProductos);
                        SearchView mSearchProductos = view.findViewById(R.id.mSearchProductos);
                        RecyclerView listaProductos = view.findViewById(R.id.listaProductosReporte);
                        View viewNoData = view.findViewById(R.id.noRptProductos);
                        TextView txtMontoTotal = view.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView txtTitleMontoTotal = view.findViewById(R.id.titletotal);
                        productoResumenMasValorFragment.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(), pieChartProductos, mSearchProductos, listaProductos, viewNoData, txtMontoTotal, txtTitleMontoTotal);
                    }
                }
            }
        });
    }

    /**
     * Returns the root view of what the adapter's paginaActual gives for this pager; pagerAdapter
     * must be set before this is called.
     */
    private View vistaPaginaActual() {
        return pagerAdapter.paginaActual(viewpagerD).getView();
    }

    @Override
    public void showLoadingRptDetAnual(boolean status) {
        // An answer can come after the screen was closed or turned; this fragment then has no
        // activity left to show it in.
        if (getActivity() == null) {
            return;
        }
        // The same flag opens or closes the dialog, with the load_info text.
        mGeneralDialog.showGeneraldialog(status,R.string.load_info);
    }

    @Override
    public void showReponseDetAnual(ListaReporteDetAnualDto listaReporteDetAnualDto) {
        if (getActivity() == null) {
            return;
        }
        // Logs every row before deciding how to build the tabs. The list is null when the answer
        // lacks its key.
        for(int i = 0; listaReporteDetAnualDto.getResponseDetMensual() != null && i < listaReporteDetAnualDto.getResponseDetMensual().size(); i++) {
            Log.e("LOG ", listaReporteDetAnualDto.getResponseDetMensual().get(i).toString());
        }
        if(listaReporteDetAnualDto != null){
            // The month's list replaces the shared DatosPersistentes value also when it is empty or
            // absent, so no rows of a month shown before stay. Tabs are built in every case.
            if(listaReporteDetAnualDto.getResponseDetMensual() != null && listaReporteDetAnualDto.getResponseDetMensual().size()>0){
                DatosPersistentes.UI.REPORTE_DET_ANUAL = listaReporteDetAnualDto.getResponseDetMensual();
                createTabs();
            }else{
                DatosPersistentes.UI.REPORTE_DET_ANUAL = listaReporteDetAnualDto.getResponseDetMensual();
                createTabs();
            }
        }else{
            // With no body, the tabs are built on whatever REPORTE_DET_ANUAL already held.
            createTabs();
        }
    }

    @Override
    public void onErrorDetAnual(String errorMessage) {
        // A toast needs a context, hence the same activity check.
        if (getActivity() == null) {
            return;
        }
        // The message is shown with a leading space.
        Toast.makeText(getActivity(), " " +errorMessage, Toast.LENGTH_SHORT).show();
    }
}
