// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/** Waits for the user name and password, then signs in. */
public class AuthenticationContinuation implements CognitoIdentityProviderContinuation<String> {

    private final CognitoUser user;
    private final AuthenticationHandler handler;
    private final boolean background;
    private AuthenticationDetails details;

    public AuthenticationContinuation(CognitoUser user, AuthenticationHandler handler) {
        this(user, handler, false);
    }

    /** background: the sign-in runs off the calling thread (getSessionInBackground). */
    public AuthenticationContinuation(CognitoUser user, AuthenticationHandler handler, boolean background) {
        this.user = user;
        this.handler = handler;
        this.background = background;
    }

    @Override
    public String getParameters() {
        return "PASSWORD_VERIFIER";
    }

    public void setAuthenticationDetails(AuthenticationDetails details) {
        this.details = details;
    }

    @Override
    public void continueTask() {
        if (background) {
            new Thread(() -> user.signIn(details, handler), "cognito").start();
        } else {
            user.signIn(details, handler);
        }
    }
}
