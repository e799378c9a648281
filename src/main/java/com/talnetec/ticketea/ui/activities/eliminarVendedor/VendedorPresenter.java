/*
 * Makes two asynchronous GET requests for the business stored in the environment and hands their
 * results to the view. eliminarUsuario sends a single user id and expects one Users object back.
 * listarUsuarios fetches a wrapper whose tnUsuarios list goes to the view. Both add the x-api-key
 * header, turn the view's loading toggle on before the request, and turn it off in every callback.
 * Neither sets its own OkHttp client, so the library's default client and timeouts apply.
 */
package com.talnetec.ticketea.ui.activities.eliminarVendedor;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.ResponseUsusariosTiendas;
import com.talnetec.ticketea.model.Users;
import com.talnetec.ticketea.service.ApiEndPoint;

public class VendedorPresenter implements VendedorMvp.Presenter{

    private VendedorMvp.View mVistaDatos;
    private Environment environment;

    public VendedorPresenter(VendedorMvp.View vista, Environment environment) {
        this.mVistaDatos = vista;
        this.environment = environment;
    }
    @Override
    public void eliminarUsuario(int idUsuario) {

        mVistaDatos.showLoadingUsuario(true);
        Log.e("idNegocio"," "+environment.getIdNegocio());
        Log.e("idUsuario"," "+idUsuario);
        Log.e("USUARIOS => "," "+ApiEndPoint.GET_USERS_ELIMINAR_VENDEDOR);

        // Unlike listarUsuarios, this call installs no parser factory, so Users is parsed by
        // whichever factory the most recent AndroidNetworking.setParserFactory call left in place.
        AndroidNetworking.get(ApiEndPoint.GET_USERS_ELIMINAR_VENDEDOR)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idnegocio",""+environment.getIdNegocio())
                .addPathParameter("idUsuario",""+idUsuario)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Users.class, new ParsedRequestListener<Users>() {
                    @Override
                    public void onResponse(Users datos) {
                        // A null result is reported with a fixed message instead of being passed
                        // on.
                        if (datos != null) {
                            mVistaDatos.showLoadingUsuario(false);
                            mVistaDatos.showResponseUsuario(datos);
                        }else {
                            mVistaDatos.showLoadingUsuario(false);
                            mVistaDatos.showErrorUsuario("No se puede realizar la operación...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR QUE FUE=>"," "+anError.getErrorBody());
                        Log.e("ERROR QUE FUE=>"," "+anError.getMessage());
                        mVistaDatos.showLoadingUsuario(false);
                        // The server's error body goes to the view unchanged, with no fallback
                        // text.
                        mVistaDatos.showErrorUsuario(anError.getErrorBody());
                    }
                });
    }


    @Override
    public void listarUsuarios() {
        mVistaDatos.showListUsuarios(true);
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        AndroidNetworking
                .get(ApiEndPoint.GET_USUARIOS_TIENDAS_VENDEDOR)
                .addPathParameter("idnegocio", ""+environment.getIdNegocio())
                .setTag("GetUsers")
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ResponseUsusariosTiendas.class, new ParsedRequestListener<ResponseUsusariosTiendas>() {
                    @Override
                    public void onResponse(ResponseUsusariosTiendas response) {
                        mVistaDatos.showListUsuarios(false);
                        // Only the tnUsuarios list of the wrapper reaches the view.
                        mVistaDatos.showResponseListUsuarios(response.tnUsuarios);

                    }

                    @Override
                    public void onError(ANError anError) {
                        mVistaDatos.showListUsuarios(false);
                        // Every failure produces the same fixed message; the error body is not
                        // used.
                        mVistaDatos.showErrorListUsuarios("Error al cargar la lista de vendedores");
                 }

                });
    }
}
