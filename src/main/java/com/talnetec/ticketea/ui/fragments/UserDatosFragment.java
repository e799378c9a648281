/*
 * Form page for the user that NuevoUsersActivity creates or shows; it edits the shared static
 * NuevoUsersActivity.usuario directly. If usuario already exists, its name and email are shown
 * read-only, and the store spinner and business id are hidden. Otherwise a new Users is created
 * with the permission string "1111111111" and the fields are enabled. Text watchers and the
 * spinner listener write each edit or selection straight into usuario, so the activity reads the
 * result from that field with no callback.
 */
package com.talnetec.ticketea.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.Users;
import com.talnetec.ticketea.ui.activities.NuevoUsersActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import java.util.ArrayList;

public class UserDatosFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "UserDatosFragment";


    private String mParam1;
    private String mParam2;

    /**
     * The id of the last store chosen in the spinner; it stays 0 until a selection is made.
     */
    int idTiendaSelected = 0;

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_nick)
    EditText etUserNick;
    @BindView(R.id.et_user_idnegocio)
    EditText etUserIdnegocio;
    @BindView(R.id.tv_user_message)
    TextView tvUserMessage;
    @BindView(R.id.sp_tiendas)
    Spinner sp_tiendas;

    @BindView(R.id.label_tienda)
    TextView label_tienda;
    Unbinder unbinder;
    Environment environment;
    ArrayAdapter<TiendaDto> arrayTiendas;

    public UserDatosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_datos, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The spinner's first onItemSelected arrives after layout, and by then the branch below
        // has made sure usuario is not null.
        llenandoComboTiendas();
        environment = new Environment(getContext());

        // The business id is shown with an "@" prefix.
        etUserIdnegocio.setText(("@"+ environment.getIdNegocio()));

        // An existing user puts the form into view-only mode: its fields are locked, the store
        // controls are hidden, and the message is cleared.
        if (NuevoUsersActivity.usuario != null) {
            Log.i(TAG, "onViewCreated: " + NuevoUsersActivity.usuario.toString());
            Users u = NuevoUsersActivity.usuario;
            etUserName.setText(u.getNombre());
            etUserName.setEnabled(false);
            etUserNick.setText(u.getCorreoElectronico());
            etUserNick.setEnabled(false);

            label_tienda.setVisibility(View.GONE);
            sp_tiendas.setVisibility(View.GONE);
            etUserIdnegocio.setVisibility(View.GONE);

            tvUserMessage.setText("");

        } else {
            // The new user starts with a permission string of ten '1' characters and takes its
            // name, email and store from the listeners below.
            NuevoUsersActivity.usuario = new Users();
            NuevoUsersActivity.usuario.setPermisos("1111111111");

            etUserName.setEnabled(true);
            etUserNick.setEnabled(true);

            label_tienda.setVisibility(View.VISIBLE);
            sp_tiendas.setVisibility(View.VISIBLE);

            etUserIdnegocio.setVisibility(View.VISIBLE);
        }

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The trimmed text is stored, so leading and trailing spaces never reach usuario
                // even though the field still shows them.
                NuevoUsersActivity.usuario.setNombre(etUserName.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etUserNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                NuevoUsersActivity.usuario.setCorreoElectronico(etUserNick.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void llenandoComboTiendas() {

        ArrayList<TiendaDto> tiendas = DatosPersistentes.UI.tiendas;
        // If the store list is null, the spinner gets no adapter and no selection event fires, so
        // usuario keeps no store id.
        if(tiendas != null) {
            arrayTiendas = new ArrayAdapter<>(getActivity(),
                    R.layout.item_spinner_selected, tiendas);
            arrayTiendas.setDropDownViewResource(R.layout.item_spinner_dropdown);
            sp_tiendas.setAdapter(arrayTiendas);
        }

        sp_tiendas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TiendaDto tienda = (TiendaDto) parent.getItemAtPosition(position);
                Log.e("ID TIENDA=>>>", " "+ tienda.getIdTnTienda());
                // The store id is held as a string and parsed here; a non-numeric id throws
                // NumberFormatException.
                idTiendaSelected = Integer.parseInt(tienda.getIdTnTienda());
                NuevoUsersActivity.usuario.setTnTiendaIdTnTienda(idTiendaSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset stop unbind from running twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
