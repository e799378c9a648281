/*
 * Sends emails on behalf of a view and reports the outcome to it. sendEmail posts a SendinBlueDto
 * through the Retrofit client built in the constructor. sendEmailCambio instead makes a GET on
 * ApiEndPoint.GET_ENVIO_EMAIL through AndroidNetworking, with its own OkHttp client. Both follow
 * the same order on the view: showSendEmail(true) before the request, then showSendEmail(false),
 * then either the reply object or showErrorSendEmail with a message.
 */
package com.talnetec.ticketea.sendinblue;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.sendinblue.modelo.SendinBlueDto;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SendinBluePresenter implements SendinBlueMvp.Presenter {
    private SendinBlueMvp.View mVista;
    private static final String TAG = "SendinBluePresenter";
    private Retrofit mRestAdapter;
    private apiRest mRestClient;
    private Environment environment;


    /**
     * One Retrofit client is built per presenter, with 180-second connect and read timeouts and
     * BASIC-level logging of request and response lines.
     */
    public SendinBluePresenter( SendinBlueMvp.View view,Environment environment) {
        this.mVista = view;
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.readTimeout(180, TimeUnit.SECONDS);
        okHttpClient.connectTimeout(180, TimeUnit.SECONDS);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClient.addInterceptor(httpLoggingInterceptor);
        this.environment = environment;


        this.mRestAdapter = new Retrofit.Builder()
                .baseUrl(apiRest.URL_API_SENDINBLUE)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient.build())
                // the answers reach the screens on the main thread, also off Dalvik (under the JVM)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        // mRestClient turns each apiRest method into a Call against URL_API_SENDINBLUE. Only
        // sendEmail uses it.
        mRestClient = mRestAdapter.create(apiRest.class);
    }


    @Override
    public void sendEmail(SendinBlueDto sendinBlueDto) {
        // The whole request body is logged as JSON at error level before the send.
        Log.e(TAG, " SENDIN BLUE =>"+ new Gson().toJson(sendinBlueDto));
        // The busy flag is raised before enqueue, so the view can show progress while the call
        // runs.
        mVista.showSendEmail(true);
        mRestClient.sendEmail(sendinBlueDto).enqueue(new Callback<ResponseMessageSendinBlueDto>() {
            @Override
            public void onResponse(Call<ResponseMessageSendinBlueDto> call, Response<ResponseMessageSendinBlueDto> response) {
                mVista.showSendEmail(false);
                // Retrofit gives a null body for non-2xx statuses, so the view can receive null
                // here. Only a non-null body has its message id logged.
                mVista.showSendEmail(response.body());
                if (response.body() != null) {
                    Log.e(TAG, "onResponse: " + response.body().getMessageId());
                }
            }

            @Override
            public void onFailure(Call<ResponseMessageSendinBlueDto> call, Throwable t) {
                // onFailure covers network and conversion failures, not HTTP error statuses. The
                // Throwable's message passed to the view may be null.
                mVista.showSendEmail(false);
                mVista.showErrorSendEmail(t.getMessage());
                Log.e(TAG, "onError Presenter: " + t.getMessage());
            }
        });
    }

    @Override
    public void sendEmailCambio(String email) {
        mVista.showSendEmail(true);

        // A new client with 120-second connect, read and write timeouts is built on every call. It
        // is separate from the constructor's 180-second client.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        // The {email} path placeholder is filled from the argument, and the x-api-key header value
        // is taken from Environment.
        AndroidNetworking.get(ApiEndPoint.GET_ENVIO_EMAIL)
                .addPathParameter("email",email)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(ResponseMessageSendinBlueDto.class, new ParsedRequestListener<ResponseMessageSendinBlueDto>() {
                    @Override
                    public void onResponse(ResponseMessageSendinBlueDto response) {
                        mVista.showSendEmail(false);
                        mVista.showSendEmail(response);
                        // This is the success callback, so the parsed reply is logged after the
                        // view has received it.
                        Log.e(TAG, "onResponse: " + response.toString());
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the loading state is cleared and the view is told of the error.
                        mVista.showSendEmail(false);
                        // The view gets the error detail while the log records the response body,
                        // so the two can differ.
                        mVista.showErrorSendEmail(anError.getErrorDetail());
                        Log.e(TAG, "onError Presenter: " + anError.getErrorBody());
                    }
                });
    }

}
