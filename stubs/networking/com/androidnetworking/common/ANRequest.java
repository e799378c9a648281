// Stand-in for Fast Android Networking's ANRequest (not served by the registry): a small working
// replacement written from the app's calls. It builds an OkHttp request (path parameters put into
// the URL's {name} places, headers, a JSON body written by the parser factory's Gson), runs it on
// OkHttp's own threads (logged by an HttpLoggingInterceptor while AndroidNetworking.enableLogging
// is on) and hands the answer, or an ANError, to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each request fills the URL's {name} places with UTF-8 encoded values (spaces as %20) and gives a
 * POST or PUT without a JSON body an empty body, since OkHttp refuses those methods without one.
 * It runs asynchronously on the OkHttp client, copied with a logging interceptor while a log level
 * is set, and reads the body once as a string. A failed connection or read gives CONNECTION_ERROR,
 * a code outside 200..299 gives RESPONSE_FROM_SERVER_ERROR with the body, and a runtime exception
 * from the parser gives PARSE_ERROR.
 */
public class ANRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Request request;
    private final OkHttpClient client;
    private final Executor executor;

    private ANRequest(PostRequestBuilder builder) {
        String url = builder.url;
        for (String[] parameter : builder.pathParameters) {
            url = url.replace("{" + parameter[0] + "}", encode(parameter[1]));
        }
        RequestBody body = null;
        if (builder.body != null) {
            body = RequestBody.create(JSON, AndroidNetworking.getGson().toJson(builder.body));
        } else if (!builder.method.equals("GET") && !builder.method.equals("DELETE")) {
            body = RequestBody.create(null, new byte[0]);
        }
        Request.Builder okRequest = builder.okRequest.url(url).method(builder.method, body);
        if (builder.tag != null) {
            okRequest.tag(builder.tag);
        }
        request = okRequest.build();
        OkHttpClient okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : AndroidNetworking.getOkHttpClient();
        if (AndroidNetworking.getLogLevel() != null) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel(AndroidNetworking.getLogLevel());
            okHttpClient = okHttpClient.newBuilder().addInterceptor(logger).build();
        }
        client = okHttpClient;
        executor = builder.executor;
    }

    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        execute(body -> AndroidNetworking.getGson().fromJson(body, objectClass),
                listener::onResponse, listener::onError);
    }

    /** The answer is a JSON array read as a list of objectClass (an ArrayList, as Gson makes). */
    public <T, L extends List<T>> void getAsObjectList(Class<T> objectClass, final ParsedRequestListener<L> listener) {
        final Type listType = TypeToken.getParameterized(List.class, objectClass).getType();
        execute(body -> AndroidNetworking.getGson().<L>fromJson(body, listType),
                listener::onResponse, listener::onError);
    }

    public void getAsString(StringRequestListener listener) {
        execute(body -> body, listener::onResponse, listener::onError);
    }

    private <R> void execute(final Function<String, R> parser, final Consumer<R> onResponse,
                             final Consumer<ANError> onError) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(onError, new ANError(ANError.CONNECTION_ERROR, 0, null, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    deliver(onError, new ANError(ANError.CONNECTION_ERROR, 0, null, response, e));
                    return;
                }
                if (!response.isSuccessful()) {
                    deliver(onError, new ANError(ANError.RESPONSE_FROM_SERVER_ERROR, response.code(), body, response, null));
                    return;
                }
                R result;
                try {
                    result = parser.apply(body);
                } catch (RuntimeException e) {
                    deliver(onError, new ANError(ANError.PARSE_ERROR, response.code(), body, response, e));
                    return;
                }
                deliver(onResponse, result);
            }
        });
    }

    /** On the builder's executor if one was set, else on the main thread. */
    private <V> void deliver(final Consumer<V> consumer, final V value) {
        if (executor != null) {
            executor.execute(() -> consumer.accept(value));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> consumer.accept(value));
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The one builder behind AndroidNetworking.get, post, put and delete. */
    public static class PostRequestBuilder {

        private final String method;
        private final String url;
        private final List<String[]> pathParameters = new ArrayList<>();
        private final Request.Builder okRequest = new Request.Builder();
        private Object body;
        private Object tag;
        private OkHttpClient okHttpClient;
        private Executor executor;

        public PostRequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public PostRequestBuilder addPathParameter(String key, String value) {
            pathParameters.add(new String[]{key, value});
            return this;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            okRequest.addHeader(key, value);
            return this;
        }

        public PostRequestBuilder addApplicationJsonBody(Object object) {
            body = object;
            return this;
        }

        /**
         * The priority is ignored here, unlike the library, which uses it to order requests on its
         * own threads.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public PostRequestBuilder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
