/*
 * Runs the final affiliation query for a view. It turns loading on and sends one GET through
 * AndroidNetworking, with the business id from Environment plus the contact id and code as path
 * parameters. It then passes the parsed AfiliacionFinalDto or a failure message back to the view,
 * always after turning loading off.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.afiliacionfinal.AfiliacionFinalDto;

public class AfiliacionFinalPresenter implements AfiliacionFinalMvp.Presenter {

    /**
     * Both references are set once in the constructor and are read from the network callbacks
     * after consultaAfiliacion has returned.
     */
    private AfiliacionFinalMvp.View mVista;
    private Environment mEnviroment;

    public AfiliacionFinalPresenter(Environment environment, AfiliacionFinalMvp.View view){
        this.mEnviroment = environment;
        this.mVista = view;
    }

    @Override
    public void consultaAfiliacion(int idContacto, String codigoVerif) {

        Log.e("idContacto "," " + idContacto );
        Log.e("codigoVerif "," " + codigoVerif );

        // Loading is turned on before the request starts; each of the three callback branches
        // below turns it off.
        mVista.showSendCodeVerif(true);

        // String concatenation turns a null codigoVerif into the text "null" and an idContacto of
        // 0 into "0", so those values still reach the URL instead of failing here.
        AndroidNetworking
                .get(ApiEndPoint.SEND_END_AFILIACION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", mEnviroment.getIdNegocio() + "")
                .addPathParameter("idContacto", idContacto + "")
                .addPathParameter("codigover", codigoVerif + "")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(AfiliacionFinalDto.class, new ParsedRequestListener<AfiliacionFinalDto>() {
                    @Override
                    public void onResponse(AfiliacionFinalDto afiliacionFinalDto) {
                        // A response that parses to null is treated as a failure, with its own
                        // message that differs from the one in onError.
                        if (afiliacionFinalDto != null) {

                            mVista.showSendCodeVerif(false);
                            mVista.showMessageCodeVerif(afiliacionFinalDto);

                        } else {
                            mVista.showSendCodeVerif(false);
                            mVista.showErrorSendCodeVerif("No se puede enviar los datos...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," " + anError.getMessage());
                        mVista.showSendCodeVerif(false);
                        mVista.showErrorSendCodeVerif("No se púdo enviar la información...!");
                    }
                });

    }
}
