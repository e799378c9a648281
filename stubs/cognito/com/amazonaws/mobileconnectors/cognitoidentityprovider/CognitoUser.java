// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CognitoUser {

    private final CognitoUserPool pool;
    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPoolId() {
        return pool.getUserPoolId();
    }

    private String key() {
        return pool.device() + "/" + pool.getUserPoolId() + "/" + userId;
    }

    /** The kept session when it is still valid; else asks the handler for the password and signs in. */
    public void getSession(AuthenticationHandler handler) {
        // Sessions live only in this static in-memory map, keyed by the identity of the
        // Application object, so a process restart loses them; the SDK keeps tokens in the app's
        // shared preferences. An expired session here goes straight to asking the handler for the
        // password, where the SDK first tries the refresh token.
        CognitoUserSession session = CognitoUserPool.SESSIONS.get(key());
        if (session != null && session.isValid()) {
            handler.onSuccess(session, null);
            return;
        }
        handler.getAuthenticationDetails(new AuthenticationContinuation(this, handler), userId);
    }

    /**
     * getSession off the main thread: the kept session, or the sign-in, runs in the background and
     * every callback of the handler comes on the main thread.
     */
    public void getSessionInBackground(final AuthenticationHandler handler) {
        final AuthenticationHandler onMain = new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                CognitoUserPool.main(() -> handler.onSuccess(userSession, newDevice));
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String id) {
                CognitoUserPool.main(() -> handler.getAuthenticationDetails(continuation, id));
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                CognitoUserPool.main(() -> handler.getMFACode(continuation));
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
                CognitoUserPool.main(() -> handler.authenticationChallenge(continuation));
            }

            @Override
            public void onFailure(Exception exception) {
                CognitoUserPool.main(() -> handler.onFailure(exception));
            }
        };
        CognitoUserPool.background(() -> {
            CognitoUserSession session = CognitoUserPool.SESSIONS.get(key());
            if (session != null && session.isValid()) {
                onMain.onSuccess(session, null);
            } else {
                onMain.getAuthenticationDetails(new AuthenticationContinuation(this, onMain, true), userId);
            }
        });
    }

    /** Called by AuthenticationContinuation.continueTask(). */
    public void signIn(AuthenticationDetails details, AuthenticationHandler handler) {
        JsonObject body = new JsonObject();
        body.addProperty("username", details == null ? userId : details.getUserId());
        body.addProperty("password", details == null ? null : details.getPassword());
        JsonObject reply;
        try {
            reply = pool.call("signin", body);
        } catch (Exception e) {
            handler.onFailure(e);
            return;
        }
        if (reply.has("challenge")) {
            Map<String, String> attributes = attributes(reply);
            List<String> required = new ArrayList<>();
            for (JsonElement name : reply.getAsJsonArray("required")) {
                required.add(name.getAsString());
            }
            handler.authenticationChallenge(new NewPasswordContinuation(this, details.getPassword(), attributes,
                    required, handler));
            return;
        }
        handler.onSuccess(keep(reply), null);
    }

    /** Called by NewPasswordContinuation.continueTask(). */
    public void setNewPassword(String temporaryPassword, String newPassword, Map<String, String> attributes,
                               AuthenticationHandler handler) {
        JsonObject body = new JsonObject();
        body.addProperty("username", userId);
        body.addProperty("password", temporaryPassword);
        body.addProperty("newPassword", newPassword);
        JsonObject given = new JsonObject();
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            given.addProperty(attribute.getKey(), attribute.getValue());
        }
        body.add("attributes", given);
        try {
            handler.onSuccess(keep(pool.call("newpassword", body)), null);
        } catch (Exception e) {
            handler.onFailure(e);
        }
    }

    private CognitoUserSession keep(JsonObject reply) {
        // The ID and access tokens both get the single expiration time from the reply, read as
        // epoch milliseconds; the SDK reads each token's expiry from the token itself.
        Date expiration = new Date(reply.get("expiration").getAsLong());
        CognitoUserSession session = new CognitoUserSession(reply.get("username").getAsString(),
                new CognitoIdToken(reply.get("idToken").getAsString(), expiration),
                new CognitoAccessToken(reply.get("accessToken").getAsString(), expiration),
                new CognitoRefreshToken(reply.get("refreshToken").getAsString()));
        CognitoUserPool.SESSIONS.put(key(), session);
        CognitoUserPool.LAST_USER.put(pool.device() + "/" + pool.getUserPoolId(), userId);
        return session;
    }

    public void signOut() {
        CognitoUserPool.SESSIONS.remove(key());
    }

    public void confirmSignUpInBackground(final String confirmationCode, final boolean forcedAliasCreation,
                                          final GenericHandler callback) {
        CognitoUserPool.background(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("username", userId);
            body.addProperty("code", confirmationCode);
            try {
                pool.call("confirm", body);
                CognitoUserPool.main(callback::onSuccess);
            } catch (Exception e) {
                CognitoUserPool.main(() -> callback.onFailure(e));
            }
        });
    }

    public void resendConfirmationCodeInBackground(final VerificationHandler callback) {
        CognitoUserPool.background(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("username", userId);
            try {
                CognitoUserCodeDeliveryDetails details = CognitoUserPool.delivery(pool.call("resend", body));
                CognitoUserPool.main(() -> callback.onSuccess(details));
            } catch (Exception e) {
                CognitoUserPool.main(() -> callback.onFailure(e));
            }
        });
    }

    public void getDetails(GetDetailsHandler handler) {
        JsonObject body = new JsonObject();
        body.addProperty("username", userId);
        try {
            Map<String, String> attributes = attributes(pool.call("details", body));
            handler.onSuccess(new CognitoUserDetails(new CognitoUserAttributes(attributes)));
        } catch (Exception e) {
            handler.onFailure(e);
        }
    }

    private static Map<String, String> attributes(JsonObject reply) {
        Map<String, String> attributes = new HashMap<>();
        for (Map.Entry<String, JsonElement> attribute : reply.getAsJsonObject("attributes").entrySet()) {
            attributes.put(attribute.getKey(), attribute.getValue().getAsString());
        }
        return attributes;
    }
}
