/*
 * Shows five switches for the user being edited in NuevoUsersActivity and keeps them in sync with
 * that user's permission string, one character per switch, where '1' means on. ButterKnife binds
 * the switches in onCreateView. onViewCreated then reads the shared static usuario, sets each
 * switch's starting state and attaches listeners that rewrite the string on every toggle.
 * onDestroyView releases the bindings, so the switch fields are null between views.
 */
package com.talnetec.ticketea.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.NuevoUsersActivity;

public class UserPermisosFragment extends Fragment {

  private static final String TAG = "UserPermisosFragment";

  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  @BindView(R.id.sw_perfil1)
  SwitchCompat swPerfil1;
  @BindView(R.id.sw_perfil2)
  SwitchCompat swPerfil2;
  @BindView(R.id.sw_perfil3)
  SwitchCompat swPerfil3;
  @BindView(R.id.sw_perfil4)
  SwitchCompat swPerfil4;
  @BindView(R.id.sw_perfil5)
  SwitchCompat swPerfil5;

  private String mParam1;
  private String mParam2;
  Unbinder unbinder;
  /**
   * Mutable copy of the user's permission string. Indexes 0 to 4 map to swPerfil1 to swPerfil5,
   * and every listener writes the whole array back.
   */
  char[] permisos;

  public UserPermisosFragment() {
    // Required empty public constructor
  }

  /**
   * Stores both strings in the argument bundle so they survive the fragment being recreated;
   * onCreate reads them back.
   */
  public static UserPermisosFragment newInstance(String param1, String param2) {
    UserPermisosFragment fragment = new UserPermisosFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_user_permisos, container, false);
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (NuevoUsersActivity.usuario != null) {
      // A positive id sends the code down the branch that reads permissions from usuario. Any
      // other id starts from a string of all ones.
      if (NuevoUsersActivity.usuario.getIdUsuario() > 0) {
        Log.i(TAG, "onViewCreated: " + NuevoUsersActivity.usuario.toString());
        permisos = NuevoUsersActivity.usuario.getPermisos().toCharArray();
        // Only a character other than '1' changes a switch, and only to off. For "10111",
        // swPerfil2 is unchecked and the other four keep their layout state.
        if (permisos[0] != '1') {
          swPerfil1.setChecked(false);
        }
        if (permisos[1] != '1') {
          swPerfil2.setChecked(false);
        }
        if (permisos[2] != '1') {
          swPerfil3.setChecked(false);
        }
        if (permisos[3] != '1') {
          swPerfil4.setChecked(false);
        }
        if (permisos[4] != '1') {
          swPerfil5.setChecked(false);
        }
      } else {
        // The string has ten characters, but only the first five are edited here. The other five
        // pass through setPermisos unchanged.
        permisos = "1111111111".toCharArray();
      }
    }

    // Listeners are attached after the setChecked calls above, so setting the starting state does
    // not fire them and write the string back. Toggling swPerfil1 off turns "1111111111" into
    // "0111111111" and stores that on usuario.
    swPerfil1.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) permisos[0] = '1';
      else permisos[0] = '0';
      Log.e(TAG, "onViewCreated: " + String.valueOf(permisos));
      NuevoUsersActivity.usuario.setPermisos(String.valueOf(permisos));
    });
    swPerfil2.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) permisos[1] = '1';
      else permisos[1] = '0';
      Log.e(TAG, "onViewCreated: " + String.valueOf(permisos));
      NuevoUsersActivity.usuario.setPermisos(String.valueOf(permisos));
    });
    swPerfil3.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) permisos[2] = '1';
      else permisos[2] = '0';
      Log.e(TAG, "onViewCreated: " + String.valueOf(permisos));
      NuevoUsersActivity.usuario.setPermisos(String.valueOf(permisos));
    });
    swPerfil4.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) permisos[3] = '1';
      else permisos[3] = '0';
      Log.e(TAG, "onViewCreated: " + String.valueOf(permisos));
      NuevoUsersActivity.usuario.setPermisos(String.valueOf(permisos));
    });
    swPerfil5.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) permisos[4] = '1';
      else permisos[4] = '0';
      Log.e(TAG, "onViewCreated: " + String.valueOf(permisos));
      NuevoUsersActivity.usuario.setPermisos(String.valueOf(permisos));
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.i(TAG, "onResume: ");
  }

  @Override
  public void onStop() {
    super.onStop();
    Log.i(TAG, "onStop: ");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The null check and reset let unbind run only once, because the binding throws if it is
    // cleared a second time.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }
}
