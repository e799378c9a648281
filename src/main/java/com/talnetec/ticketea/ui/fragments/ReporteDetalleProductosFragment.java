/*
 * Shows a two-page product report in a ViewPager, with ProductoMasVendidoFragmento and
 * ProductoMasValorFragmento pages, and lets the user switch amounts between soles and dollars or
 * export the visible page. onCreateView binds the views, then eventosClick wires the toolbar
 * buttons and createTabs builds the pager. TIPO_MONEDA and SIMBOLO_MONEDA hold the currency shared
 * by the toggle, the export and the page-change listener. Each redraw hands them, plus the visible
 * page's widgets, to that page class's preparandoChart. Selecting another tab resets the currency
 * to soles.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.modelo.ProductoDto;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must be an AppCompatActivity, because onCreateView casts getActivity() to one
 * to install the toolbar.
 */
public class ReporteDetalleProductosFragment extends Fragment {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_menu)
    ImageButton btnMenu;
    @BindView(R.id.tabsD)
    TabLayout tabLayout;
    @BindView(R.id.viewpagerD)
    ViewPager viewpagerD;
    @BindView(R.id.toolbar_view_detalle)
    Toolbar toolbar;
    @BindView(R.id.btn_exportarcion)
    ImageButton btn_exportarcion;

    /**
     * Set in createTabs. vistaPaginaActual and onPageSelected read the current page through it, so
     * they need createTabs to have run.
     */
    TicketeaPagerAdapter pagerAdapter;
    /**
     * Currency code shared by every handler. Only "PEN" and "USD" are ever assigned, so each check
     * against "PEN" treats any other value as dollars.
     */
    private String TIPO_MONEDA = "PEN";
    /**
     * Kept in step with TIPO_MONEDA: "S/" goes with PEN and "$" goes with USD.
     */
    private String SIMBOLO_MONEDA = "S/";
    private String fileName;
    GeneralDialog mGeneralDialog;
    Environment environment;
    Context mContextActivity= null;
    List<ProductoDto> listaFiltradaFinal=new ArrayList<>();

    /**
     * No arguments are set, so a new instance always starts in soles from the field initialisers.
     */
    public static ReporteDetalleProductosFragment newInstance(){
        return new ReporteDetalleProductosFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_reporte_detalle_productos, container,false);
        // Binding must come before setSupportActionBar, eventosClick and createTabs, since they
        // all use the annotated fields, which stay null until bound.
        ButterKnife.bind(this,view);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        eventosClick();
        createTabs();
        return view;
    }

    private void createTabs(){
        // Uses the activity's fragment manager rather than a child manager, so the page fragments
        // are held by the host activity.
        pagerAdapter=new TicketeaPagerAdapter(getActivity().getSupportFragmentManager());
        // The order of addFragment fixes the indices the click handlers test: item 0 is
        // ProductoMasVendidoFragmento and item 1 is ProductoMasValorFragmento.
        pagerAdapter.addFragment(new ProductoMasVendidoFragmento(),getResources().getString(R.string.title_masvendido));
        pagerAdapter.addFragment(new ProductoMasValorFragmento(),getResources().getString(R.string.title_masvalor));
        viewpagerD.setAdapter(pagerAdapter);
        // Only onPageSelected acts. The other two callbacks are required by the interface and are
        // left empty.
        viewpagerD.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Al desplazarse entre pestañas la moneda vuelve a soles
                TIPO_MONEDA = "PEN";
                SIMBOLO_MONEDA = "S/";
                // Resets the icon together with the fields, and redraws the selected page in soles,
                // since it may still show the dollars it was left in. This callback runs once each
                // time a new page is selected.
                btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_soles));
                // Any page that is not ProductoMasVendidoFragmento is cast to
                // ProductoMasValorFragmento. This holds because the adapter has only these two
                // pages.
                Fragment pagina = pagerAdapter.paginaActual(viewpagerD);
                if (pagina instanceof ProductoMasVendidoFragmento) {
                    ProductoMasVendidoFragmento p = (ProductoMasVendidoFragmento) pagina;
                    // Passes the page's own widget fields back into its preparandoChart. The
                    // button handlers instead look the widgets up by id in the page's view.
                    p.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),p.pieChart,p.mSearchProductos,p.mListaProductosReporte,p.noRptProductos,p.txtMontoTotal,p.labelTitulo);
                } else {
                    ProductoMasValorFragmento p = (ProductoMasValorFragmento) pagina;
                    p.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),p.pieChart,p.mSearchProductos,p.mListaProductosReporte,p.noRptProductos,p.txtMontoTotal,p.labelTitulo);
                }
                // Makes the pager query its adapter again after the redraw.
                viewpagerD.getAdapter().notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Builds the tabs from the adapter already set on viewpagerD and keeps tab selection and
        // page selection in step.
        tabLayout.setupWithViewPager(viewpagerD);

    }

    private void eventosClick() {

       // Exports what the visible page shows. It first redraws that page in the current currency,
       // then starts the export with the same no-results view, dialog and Environment.
       btn_exportarcion.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               FragmentActivity mActivitiy= getActivity();
               // A new dialog wrapper is made on each click. The local shadows the field of the
               // same name, which this click leaves unchanged.
               GeneralDialog mGeneralDialog= new GeneralDialog(new ProgressDialog(mActivitiy),mActivitiy);

               // Widgets are found by id in the visible page's root view, so that page must
               // already have its view created.
               View view = vistaPaginaActual();
               View notifi = view.findViewById(R.id.noRptProductos);
               PieChart chart = view.findViewById(R.id.chartProductos);
               SearchView mSearchView = view.findViewById(R.id.mSearchProductos);
               RecyclerView mRecyclerView = view.findViewById(R.id.listaProductosReporte);
               TextView txtTotal=view.findViewById(R.id.txtMontoTotalDetalleProx);
               TextView titletotal= view.findViewById(R.id.titletotal);

               Environment mEnvironment= new Environment(getActivity());

               if (viewpagerD.getCurrentItem() == 0) {
                   // Both branches keep the currency already chosen: PEN stays PEN, and any other
                   // value becomes USD. The export therefore matches the toggle's last state.
                   if (TIPO_MONEDA.equals("PEN")) {
                       TIPO_MONEDA = "PEN";
                       SIMBOLO_MONEDA= "S/";

                       // The new, unattached instance is used only to run preparandoChart and
                       // iniciarExportacion. The widgets drawn on are the visible page's, which
                       // are passed in.
                       ProductoMasVendidoFragmento fragmento= new ProductoMasVendidoFragmento();
                       fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,mActivitiy,chart,mSearchView,mRecyclerView,notifi,txtTotal, titletotal);
                       fragmento.iniciarExportacion(notifi,mActivitiy,mGeneralDialog,mEnvironment);
                   } else {
                       TIPO_MONEDA = "USD";
                       SIMBOLO_MONEDA= "$";
                       ProductoMasVendidoFragmento fragmento= new ProductoMasVendidoFragmento();
                       fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,mActivitiy,chart,mSearchView,mRecyclerView,notifi,txtTotal, titletotal);
                       fragmento.iniciarExportacion(notifi,mActivitiy,mGeneralDialog,mEnvironment);
                   }

               }else if(viewpagerD.getCurrentItem() == 1){
                   // Same flow as page 0, run through ProductoMasValorFragmento.
                   if (TIPO_MONEDA.equals("PEN")) {
                       TIPO_MONEDA = "PEN";
                       SIMBOLO_MONEDA= "S/";

                       ProductoMasValorFragmento fragmento= new ProductoMasValorFragmento();
                       fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,mActivitiy,chart,mSearchView,mRecyclerView,notifi,txtTotal,titletotal);
                       fragmento.iniciarExportacion(notifi,mActivitiy,mGeneralDialog,mEnvironment);

                   } else {
                       TIPO_MONEDA = "USD";
                       SIMBOLO_MONEDA= "$";
                       ProductoMasValorFragmento fragmento= new ProductoMasValorFragmento();
                       fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,mActivitiy,chart,mSearchView,mRecyclerView,notifi,txtTotal,titletotal);
                       fragmento.iniciarExportacion(notifi,mActivitiy,mGeneralDialog,mEnvironment);
                   }


               }

           }
       });

        // Opens GananciaActivity and finishes the host activity, so pressing back from there does
        // not return to this report.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(getActivity(), GananciaActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });


        // Each click flips the currency. For example, PEN with "S/" becomes USD with "$" and the
        // dollar icon, and a second click returns to PEN with "S/" and the soles icon. The visible
        // page is then redrawn in the new currency.
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewpagerD.getCurrentItem() == 0){
                    if(TIPO_MONEDA.equals("PEN")){
                        TIPO_MONEDA="USD";
                        SIMBOLO_MONEDA= "$";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_dolares));

                        // As in the export, the new instance only carries preparandoChart. The
                        // chart, list and totals redrawn are the ones found in the visible page's
                        // view.
                        ProductoMasVendidoFragmento fragmento= new ProductoMasVendidoFragmento();
                        View view = vistaPaginaActual();
                        PieChart chart= view.findViewById(R.id.chartProductos);
                        SearchView mSearchView= view.findViewById(R.id.mSearchProductos);
                        RecyclerView recyclerView= view.findViewById(R.id.listaProductosReporte);
                        View notifi= view.findViewById(R.id.noRptProductos);
                        TextView txtTotal= view.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView titletotal=  view.findViewById(R.id.titletotal);

                        fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),chart,mSearchView,recyclerView,notifi,txtTotal,titletotal);

                    }else{
                        TIPO_MONEDA="PEN";
                        SIMBOLO_MONEDA= "S/";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_soles));

                        ProductoMasVendidoFragmento fragmento= new ProductoMasVendidoFragmento();

                        View view = vistaPaginaActual();
                        PieChart chart= view.findViewById(R.id.chartProductos);
                        SearchView mSearchView= view.findViewById(R.id.mSearchProductos);
                        RecyclerView recyclerView= view.findViewById(R.id.listaProductosReporte);
                        View notifi= view.findViewById(R.id.noRptProductos);
                        TextView txtTotal= view.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView titletotal=  view.findViewById(R.id.titletotal);

                        fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),chart,mSearchView,recyclerView,notifi,txtTotal,titletotal);
                    }

                }else if(viewpagerD.getCurrentItem() == 1){
                    // Same toggle for the second page, redrawn through ProductoMasValorFragmento.
                    if(TIPO_MONEDA.equals("PEN")){
                        TIPO_MONEDA="USD";
                        SIMBOLO_MONEDA= "$";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_dolares));

                        ProductoMasValorFragmento fragmento= new ProductoMasValorFragmento();
                        View view = vistaPaginaActual();
                        PieChart chart= view.findViewById(R.id.chartProductos);
                        SearchView mSearchView= view.findViewById(R.id.mSearchProductos);
                        RecyclerView recyclerView= view.findViewById(R.id.listaProductosReporte);
                        View notifi= view.findViewById(R.id.noRptProductos);
                        TextView txtTotal= view.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView titletotal=  view.findViewById(R.id.titletotal);

                        fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),chart,mSearchView,recyclerView,notifi,txtTotal,titletotal);

                    }else{
                        TIPO_MONEDA="PEN";
                        SIMBOLO_MONEDA= "S/";
                        btnMenu.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_soles));

                        ProductoMasValorFragmento fragmento= new ProductoMasValorFragmento();
                        View view = vistaPaginaActual();
                        PieChart chart= view.findViewById(R.id.chartProductos);
                        SearchView mSearchView= view.findViewById(R.id.mSearchProductos);
                        RecyclerView recyclerView= view.findViewById(R.id.listaProductosReporte);
                        View notifi= view.findViewById(R.id.noRptProductos);
                        TextView txtTotal= view.findViewById(R.id.txtMontoTotalDetalleProx);
                        TextView titletotal=  view.findViewById(R.id.titletotal);

                        fragmento.preparandoChart(TIPO_MONEDA,SIMBOLO_MONEDA,getActivity(),chart,mSearchView,recyclerView,notifi,txtTotal,titletotal);
                    }
                }
            }
        });
    }




    /**
     * Returns the root view of the fragment the pager currently shows. getView() is null before
     * that fragment's onCreateView and after its view is destroyed, so callers need a live page.
     */
    private View vistaPaginaActual() {
        return pagerAdapter.paginaActual(viewpagerD).getView();
    }

    /**
     * Adds nothing to the base behaviour, because all setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
