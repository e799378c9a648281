// Stand-in for Fast Android Networking's AndroidNetworking (not served by the registry): a small
// working replacement written from the app's calls. It keeps the shared OkHttp client, the parser
// factory and the logging level, and starts the request builders; ANRequest does the work.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient okHttpClient = new OkHttpClient();
    private static GsonParserFactory parserFactory = new GsonParserFactory(new Gson());
    private static HttpLoggingInterceptor.Level logLevel;

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OkHttpClient client) {
        okHttpClient = client;
    }

    public static void setParserFactory(GsonParserFactory factory) {
        parserFactory = factory;
    }

    public static void enableLogging(HttpLoggingInterceptor.Level level) {
        logLevel = level;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static Gson getGson() {
        return parserFactory.getGson();
    }

    /** The level set by enableLogging, or null while logging is off. */
    public static HttpLoggingInterceptor.Level getLogLevel() {
        return logLevel;
    }

    public static ANRequest.PostRequestBuilder get(String url) {
        return new ANRequest.PostRequestBuilder("GET", url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder("POST", url);
    }

    public static ANRequest.PostRequestBuilder put(String url) {
        return new ANRequest.PostRequestBuilder("PUT", url);
    }

    public static ANRequest.PostRequestBuilder delete(String url) {
        return new ANRequest.PostRequestBuilder("DELETE", url);
    }
}
