package com.talnetec.ticketea.sendinblue;

import android.os.Build;

import com.talnetec.ticketea.sendinblue.modelo.SendinBlueDto;
import com.talnetec.ticketea.service.ApiEndPoint;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface apiRest {
    /**
     * Sendinblue's v3 smtp base, from the setting ticketea.sendinblue.url (by default the backend
     * stand-in's sendinblue/v3/smtp/). Relative paths below resolve against this base because it
     * ends in a slash, so "email" posts to .../v3/smtp/email.
     */
    String URL_API_SENDINBLUE = System.getProperty("ticketea.sendinblue.url", ApiEndPoint.BASE_URL + "sendinblue/v3/smtp/");
    String URL_SERVICE = Build.HOST;

    @Headers({
            "Content-Type: application/json",
            "api-key:YOUR_SENDINBLUE_API_KEY"
    })
    @POST("email")
    Call<ResponseMessageSendinBlueDto>sendEmail(@Body SendinBlueDto envioEmailDto);

    @GET("correocambiarclave/{email}")
    Call<ResponseMessageSendinBlueDto> sendEmailCambio(@Path("email") String email);
}
