// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;

/** Waits for the reset code and the new password; the code's own reset goes by mail instead. */
public class ForgotPasswordContinuation implements CognitoIdentityProviderContinuation<CognitoUserCodeDeliveryDetails> {

    private final CognitoUserCodeDeliveryDetails parameters;
    private final Runnable next;
    private String password;
    private String verificationCode;

    public ForgotPasswordContinuation(CognitoUserCodeDeliveryDetails parameters, Runnable next) {
        this.parameters = parameters;
        this.next = next;
    }

    @Override
    public CognitoUserCodeDeliveryDetails getParameters() {
        return parameters;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPassword() {
        return password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    @Override
    public void continueTask() {
        next.run();
    }
}
