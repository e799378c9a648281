// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** NEW_PASSWORD_REQUIRED: a user made with a temporary password sets their own on first sign-in. */
public class NewPasswordContinuation extends ChallengeContinuation {

    private final CognitoUser user;
    private final String temporaryPassword;
    private final Map<String, String> currentAttributes;
    private final List<String> requiredAttributes;
    private final AuthenticationHandler handler;
    private final Map<String, String> newAttributes = new HashMap<>();
    private String password;

    public NewPasswordContinuation(CognitoUser user, String temporaryPassword, Map<String, String> currentAttributes,
                                   List<String> requiredAttributes, AuthenticationHandler handler) {
        super("NEW_PASSWORD_REQUIRED");
        this.user = user;
        this.temporaryPassword = temporaryPassword;
        this.currentAttributes = currentAttributes;
        this.requiredAttributes = requiredAttributes;
        this.handler = handler;
    }

    public Map<String, String> getCurrentUserAttributes() {
        return currentAttributes;
    }

    public List<String> getRequiredAttributes() {
        return requiredAttributes;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserAttribute(String name, String value) {
        newAttributes.put(name, value);
    }

    @Override
    public void continueTask() {
        user.setNewPassword(temporaryPassword, password, newAttributes, handler);
    }
}
