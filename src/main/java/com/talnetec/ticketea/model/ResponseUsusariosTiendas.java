/*
 * Carries a list of users and a list of stores in one response object. Both fields are public
 * ArrayLists that stay null until set.
 */
package com.talnetec.ticketea.model;

import java.util.ArrayList;
import java.util.List;

public class ResponseUsusariosTiendas {

    public ArrayList<Users> tnUsuarios;
    public ArrayList<TiendaDto> tnTiendas;

    /**
     * The getters return the ArrayList fields typed as List, while the setters accept only an
     * ArrayList.
     */
    public List<Users> getTnUsuarios() {
        return tnUsuarios;
    }

    public void setTnUsuarios(ArrayList<Users> tnUsuarios) {
        this.tnUsuarios = tnUsuarios;
    }

    public List<TiendaDto> getTnTiendas() {
        return tnTiendas;
    }

    public void setTnTiendas(ArrayList<TiendaDto> tnTiendas) {
        this.tnTiendas = tnTiendas;
    }
}
