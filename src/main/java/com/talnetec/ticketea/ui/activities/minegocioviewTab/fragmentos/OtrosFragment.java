/*
 * Drives the second tab, where the user picks a three-level code (segment, family, class) with
 * cascading spinners and picks a giro. Each choice is written into the shared DatosPersistentes.UI
 * state. onCreateView binds the views, creates the DTO helpers, splits any stored code into its
 * prefixes and loads the giro list, but it fills no spinner. Filling waits until the host activity
 * calls displayReceivedData, which builds the segment and giro adapters, preselects the stored
 * segment and attaches the listeners. From then on, each segment selection refills the families
 * and each family selection refills the classes, and every level preselects the entry that matches
 * its stored prefix.
 */
package com.talnetec.ticketea.ui.activities.minegocioviewTab.fragmentos;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.codProdSunat.ClaseDto;
import com.talnetec.ticketea.codProdSunat.FamiliaDto;
import com.talnetec.ticketea.codProdSunat.GiroComercialDto;
import com.talnetec.ticketea.codProdSunat.SegmentoDto;
import com.talnetec.ticketea.codProdSunat.adaptador.ClaseAdaptador;
import com.talnetec.ticketea.codProdSunat.adaptador.FamiliaAdaptador;
import com.talnetec.ticketea.codProdSunat.adaptador.SegmentoAdaptador;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import java.util.ArrayList;
import java.util.List;

public class OtrosFragment extends Fragment {


    private static final String TAG="OtrosFragment";
    @BindView(R.id.expandableButtonObs)
    Button expandableButtonObs;
    @BindView(R.id.expandableLayoutCodSunat)
    View expandableLayoutCodSunat;
    @BindView(R.id.spSegmento)
    Spinner spSegmento;
    @BindView(R.id.spFamilia)
    Spinner spFamilia;
    @BindView(R.id.spClase)
    Spinner spClase;
    @BindView(R.id.spProducto)
    Spinner spProducto;


    /**
     * Starts as a fixed default; every class selection replaces it with the chosen class id
     * followed by "01".
     */
    private String CodProdSunatFilter = "50182003";

    // EVENTO CODIGO PROD. SUNAT
    private SegmentoDto segmentoDto;
    private ArrayAdapter<SegmentoDto> adapterSegmento;
    private List<SegmentoDto> listaSegmento;
    private FamiliaDto familiaDto;
    private ArrayAdapter<FamiliaDto> adapterFamilia;

    private List<FamiliaDto> listaFamilia;
    private ClaseDto claseDto;
    private ArrayAdapter<ClaseDto> adapterClase;

    private List<ClaseDto> listaClase;

    /**
     * Prefixes of the stored code that serve as selection targets. They stay null when no code is
     * stored, and each spinner then keeps its first item.
     */
    private String cadenaSegmento;
    private String cadenaFamilia;
    private String cadenaClase;
    private String cadenaProducto;
    private ClaseAdaptador claseAdaptador;

    private FamiliaAdaptador familiaAdaptador;

    private SegmentoAdaptador segmentoAdaptador;
    //GIRO COMERCIAL
    private GiroComercialDto giroDto;
    private ArrayAdapter<GiroComercialDto> adapterGiro;
    /**
     * Loaded once in onCreateView and reused every time displayReceivedData rebuilds the giro
     * adapter.
     */
    private List<GiroComercialDto> listaGiro;
    @BindView(R.id.spGiroNegocio)
    Spinner spGiro;
    public static OtrosFragment newInstance() {
        return new OtrosFragment();
    }


    public OtrosFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_otros_layout, container, false);
        ButterKnife.bind(this,view);
        // The product level stays hidden; instead, the class listener fixes the code's last part
        // to "01".
        spProducto.setVisibility(View.GONE);
        //PRODUCCION AQUI IMPLEMENTAMOS LOS POJOS DE CADA TABLA
        segmentoDto = new SegmentoDto();
        familiaDto = new FamiliaDto();
        claseDto = new ClaseDto();
        giroDto = new GiroComercialDto();

        //verificamos la informacion ya cargada para capturar el codigo SUNAT y el Codigo Comercial
        cargarInfoCodSunat();
        // This must run before displayReceivedData, because llenandoInfoCodigoSunat builds the
        // giro adapter from listaGiro.
        listaGiro=giroDto.loadGiro();
        return view;
    }


    //este metodo se llama desde NegocioTabctivity para extraer el giro comercial
    public void displayReceivedData(int idGiro)
    {
        Log.e(TAG,"CodProdSunat Puerco=> entro aqui"+idGiro);
        Log.e(TAG, "GIRO COMERCIAL ID ==>" + idGiro);

        // Both branches refill the spinners and attach the listeners. Only a nonzero id also
        // selects a giro, and that selection must come after the refill because getIndexGiro reads
        // adapterGiro, which the refill creates. When no giro matches, position 0 is selected.
        if(idGiro!=0)
        {
            llenandoInfoCodigoSunat();
            eventoSpinnerCodSunat();
            spGiro.setSelection(getIndexGiro(idGiro));
        }
        else{
            llenandoInfoCodigoSunat();
            eventoSpinnerCodSunat();
        }


    }

    //AQUI SE VERIFICA SE ESTA CARGANDO INFORMACION SUNAT Y LOS VALORES PARA LOS SPINNERS
    private void cargarInfoCodSunat() {
        // The stored code needs at least 4 characters, or substring throws. With "50182003", the
        // segment is "50", the family is "5018" and the class is "501820".
        if ( DatosPersistentes.UI.ItemNegocio != null &&
                !Strings.isNullOrEmpty(DatosPersistentes.UI.ItemNegocio.getCodProdSunat())) {
            Log.e(TAG," info sunat cod "+ DatosPersistentes.UI.ItemNegocio.getCodProdSunat());
            cadenaSegmento = DatosPersistentes.UI.ItemNegocio.getCodProdSunat().substring(0,2);
            cadenaFamilia = DatosPersistentes.UI.ItemNegocio.getCodProdSunat().substring(0,4);
            // Math.min caps the class prefix at the code's length, so a 4- or 5-character code
            // yields a shorter class prefix instead of throwing.
            cadenaClase = DatosPersistentes.UI.ItemNegocio.getCodProdSunat().substring(0, Math.min(6, DatosPersistentes.UI.ItemNegocio.getCodProdSunat().length()));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_purchases, menu); //crucial ese menu tiene que estar ahi en menu
        // The shared menu is reused here with search, filter and export hidden.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_export).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_home) {
            goHome();
        }
        // Returns false even after goHome, so the item is reported as not consumed and other
        // handlers still see it.
        return false;
    }

    private void goHome() {
        // Starts HomeActivity with a plain intent and does not finish the current activity, which
        // therefore stays on the back stack.
        this.startActivity(new Intent(getActivity(), HomeActivity.class));
    }
    //para los eventos de nuestros 3 spinner cascada para el Codigo de Producto Sunat
    private void eventoSpinnerCodSunat(){
        // The listeners are attached after the adapters are set. A segment selection rebuilds the
        // family spinner, whose own selection then rebuilds the classes, so one change cascades
        // down two levels.
        spSegmento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SegmentoDto item = (SegmentoDto) adapterView.getItemAtPosition(i);
                llenarSpinnerFamilia(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        spFamilia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                FamiliaDto itemF = (FamiliaDto) adapterView.getItemAtPosition(i);
                llenarSpinnerClase(itemF);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {   }
        });
        spClase.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener  ()  {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                ClaseDto itemC = (ClaseDto) adapterView.getItemAtPosition(i);
                // This logs the previous code, because the assignment comes after it.
                Log.e(TAG,"CodProdSunatFilter =>"+CodProdSunatFilter);
                // For example, class "501820" gives "50182001". The new code is written straight
                // into the shared ItemNegocio when one exists.
                CodProdSunatFilter = itemC.getIdClase() + "01";
                if(DatosPersistentes.UI.ItemNegocio != null)
                    DatosPersistentes.UI.ItemNegocio.setCodProdSunat(CodProdSunatFilter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        spGiro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each giro selection replaces the shared itemGiro, which is the only place this
                // fragment keeps the chosen giro.
                DatosPersistentes.UI.itemGiro = (GiroComercialDto) adapterView.getItemAtPosition(i);
                Log.e("TAG=>", " " + DatosPersistentes.UI.itemGiro.toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    //DEVUELVE EL VALOR DE LA POSICION A SELECCIONAR PARA EL SPINNER SEGMENTO
    private int getIndexSegmento(String idSegmento) {
        int index = 0;
        // The prefix is parsed as an integer because segment ids are compared as numbers; "05"
        // would match id 5, and a non-numeric prefix throws NumberFormatException.
        int idSegmentoNumero=Integer.parseInt(idSegmento);
        for(int i=0; i<adapterSegmento.getCount(); i++) {
            if(idSegmentoNumero == adapterSegmento.getItem(i).getIdSegmento()) {
                index = i;
                break;
            }
        }
        return index;
    }

    //DEVUELVE EL VALOR DE LA POSICION A SELECCIONAR PARA EL SPINNER FAMILIA
    private int getIndexFamilia(String idFamilia) {
        // Compares the trimmed prefix with each family id as text and falls back to 0 when none
        // matches. This happens, for example, after the user picks a segment other than the stored
        // one, since the list then holds only that segment's families.
        int index = 0;
        for(int i=0; i<adapterFamilia.getCount(); i++) {
            if(idFamilia.trim().equals(adapterFamilia.getItem(i).getIdFamilia().toString())) {
                index = i;
                break;
            }
        }
        return index;
    }
    //DEVUELVE EL VALOR DE LA POSICION A SELECCIONAR PARA EL SPINNER CLASE
    private int getIndexClase(String idClase) {
        // Compares the stored code's class part with each class id. Falls back to position 0 when
        // none is equal.
        int index = 0;
        for(int i=0; i<adapterClase.getCount(); i++) {
            if(idClase.trim().equals(adapterClase.getItem(i).getIdClase())) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int getIndexGiro(int idGiro) {
        // Matches the giro by numeric id and returns 0 when none matches; adapterGiro must already
        // have been built by llenandoInfoCodigoSunat.
        int index = 0;
        for(int i=0; i<adapterGiro.getCount(); i++) {
            if(idGiro==adapterGiro.getItem(i).getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //PASAMOS LA INFO CODIGO SUNAT A LISTAS PARA PASAR A LOS SPINNERS
    private void llenandoInfoCodigoSunat() {
        // All three lists are loaded in full; families and classes are filtered later for each
        // selection.
        listaSegmento = segmentoDto.loadSegmento();
        listaFamilia = familiaDto.loadFamilia();
        listaClase = claseDto.loadClase();
        // ETANCIAMOS EL ADAPTER Y LLENAMOS EL SPINER
        adapterSegmento = new ArrayAdapter<SegmentoDto>(getActivity(), R.layout.item_spinner_selected, listaSegmento);
        adapterSegmento.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spSegmento.setAdapter(adapterSegmento);

        Log.e(TAG," OTROSFRAGMENTO=>"+cadenaSegmento);
        // The segment is preselected only when a code was stored; otherwise the spinner stays at
        // its first item, which still starts the cascade.
        if(!Strings.isNullOrEmpty(cadenaSegmento)) {
            Log.e("SEGMENTO INDEX=>", " "+getIndexSegmento(cadenaSegmento));
            spSegmento.setSelection(getIndexSegmento(cadenaSegmento));
        }


         // ETANCIAMOS EL ADAPTER y LLENAMOS EL GIRO

         adapterGiro = new ArrayAdapter<GiroComercialDto>(getActivity(), R.layout.item_spinner_selected, listaGiro);
            adapterGiro.setDropDownViewResource(R.layout.item_spinner_dropdown);
         spGiro.setAdapter(adapterGiro);
    }
    //EVENTO SPINNER FAMILIA
    private void llenarSpinnerFamilia(SegmentoDto dto){
        // AQUI FILTRAMOS LA LISTA DE FAMILIA PARA EL DTO DE SEGMENTO SELECCIONADO
        List<FamiliaDto> dtos = new ArrayList<>();
        for (int i = 0; i < listaFamilia.size(); i++) {
            // Keeps only the families whose segment id equals the chosen segment's. An empty
            // result leaves the family spinner with no item, so the class spinner is not rebuilt.
            if (listaFamilia.get(i).getIdSegmento() == dto.getIdSegmento()){
                dtos.add(listaFamilia.get(i));
            }
        }
        adapterFamilia = new ArrayAdapter<FamiliaDto>(getActivity(), R.layout.item_spinner_selected, dtos);
        adapterFamilia.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spFamilia.setAdapter(adapterFamilia);
        if(!Strings.isNullOrEmpty(cadenaFamilia)) {
            // The stored family is looked up in the new, filtered adapter, because adapterFamilia
            // is replaced on every segment change.
            spFamilia.setSelection(getIndexFamilia(cadenaFamilia));
        }
    }

    // EVENTO SPINNER CLASE
    private void llenarSpinnerClase(FamiliaDto dtoF){
        // AQUI FILTRAMOS LA LISTA DE CLASE PARA EL DTO DE FAMILIA SELECCIONADO
        List<ClaseDto> dtos = new ArrayList<>();
        for (int i = 0; i < listaClase.size(); i++) {
            // Class ids are matched to the family as strings, ignoring case.
            if (listaClase.get(i).getIdFamilia().equalsIgnoreCase(dtoF.getIdFamilia())){
                dtos.add(listaClase.get(i));
            }
        }
        adapterClase = new ArrayAdapter<ClaseDto>(getActivity(), R.layout.item_spinner_selected, dtos);
        adapterClase.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spClase.setAdapter(adapterClase);
        if(!Strings.isNullOrEmpty(cadenaClase)) {
            // The class index comes from the freshly filtered adapterClase, so getIndexClase only
            // sees the classes of the chosen family.
            spClase.setSelection(getIndexClase(cadenaClase));
        }
    }
}
