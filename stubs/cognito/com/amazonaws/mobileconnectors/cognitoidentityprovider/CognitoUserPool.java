// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
// Its calls go to the setting ticketea.api.url (default http://127.0.0.1:8086/api/) + "cognito/".
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CognitoUserPool {

    private static final String BASE_URL = System.getProperty("ticketea.api.url", "http://127.0.0.1:8086/api/");
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Sessions kept until signOut, per device (the app's Application, see device()), pool and user, as
     * the SDK keeps them on the device.
     */
    static final Map<String, CognitoUserSession> SESSIONS = new ConcurrentHashMap<>();
    /** The last user signed in, per device and pool. */
    static final Map<String, String> LAST_USER = new ConcurrentHashMap<>();

    private final Context context;
    private final String userPoolId;
    private final String clientId;

    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret,
                           ClientConfiguration clientConfiguration, Regions region) {
        this.context = context;
        this.userPoolId = userPoolId;
        this.clientId = clientId;
    }

    public String getUserPoolId() {
        return userPoolId;
    }

    public String getClientId() {
        return clientId;
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /** The user last signed in on this pool (user id null when there is none). */
    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, LAST_USER.get(device() + "/" + userPoolId));
    }

    public void signUpInBackground(final String userId, final String password, final CognitoUserAttributes userAttributes,
                                   final Map<String, String> validationData, final SignUpHandler callback) {
        background(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("username", userId);
            body.addProperty("password", password);
            JsonObject attributes = new JsonObject();
            for (Map.Entry<String, String> attribute : userAttributes.getAttributes().entrySet()) {
                attributes.addProperty(attribute.getKey(), attribute.getValue());
            }
            body.add("attributes", attributes);
            try {
                JsonObject reply = call("signup", body);
                CognitoUserCodeDeliveryDetails details = delivery(reply);
                boolean confirmed = reply.get("userConfirmed").getAsBoolean();
                main(() -> callback.onSuccess(getUser(userId), confirmed, details));
            } catch (Exception e) {
                main(() -> callback.onFailure(e));
            }
        });
    }

    /** The device the sessions are kept on: this app's Application object (a new one is a new install). */
    String device() {
        return Integer.toHexString(System.identityHashCode(context.getApplicationContext()));
    }

    static CognitoUserCodeDeliveryDetails delivery(JsonObject reply) {
        return new CognitoUserCodeDeliveryDetails(reply.get("destination").getAsString(),
                reply.get("deliveryMedium").getAsString(), reply.get("attributeName").getAsString());
    }

    /** Posts one call of this pool to the backend stand-in; an error answer becomes the SDK's exception. */
    JsonObject call(String action, JsonObject body) {
        Request request = new Request.Builder()
                .url(BASE_URL + "cognito/" + userPoolId + "/" + action)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            JsonObject reply = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            if (!response.isSuccessful()) {
                AmazonServiceException error = new AmazonServiceException(
                        reply.has("message") ? reply.get("message").getAsString() : "HTTP " + response.code());
                error.setErrorCode(reply.has("code") ? reply.get("code").getAsString() : "InternalErrorException");
                error.setStatusCode(response.code());
                error.setServiceName("AmazonCognitoIdentityProvider");
                throw error;
            }
            return reply;
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    static void background(Runnable task) {
        new Thread(task, "cognito").start();
    }

    static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
