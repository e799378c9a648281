/*
 * Pairs a presenter with two calls, one taking a user id and one listing users, with a view that
 * gets a loading toggle, a result and an error text for each.
 */
package com.talnetec.ticketea.ui.activities.eliminarVendedor;

import com.talnetec.ticketea.model.Users;

import java.util.ArrayList;

public interface VendedorMvp {
    interface Presenter{
        void eliminarUsuario( int id);
    void listarUsuarios();
    }
    interface View{
        void showLoadingUsuario(boolean confirmarModal);
        void showResponseUsuario(Users users);
        void showErrorUsuario(String error);
        void showListUsuarios(boolean modal);
        void showResponseListUsuarios(ArrayList<Users> users);
        void showErrorListUsuarios(String error);

    }

}
