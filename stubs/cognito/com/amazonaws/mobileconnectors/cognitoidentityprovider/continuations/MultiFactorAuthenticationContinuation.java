// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;

/** A second-factor step; the stand-in's pools ask for none, so nothing makes one. */
public class MultiFactorAuthenticationContinuation
        implements CognitoIdentityProviderContinuation<CognitoUserCodeDeliveryDetails> {

    private final CognitoUserCodeDeliveryDetails parameters;
    private final Runnable next;

    public MultiFactorAuthenticationContinuation(CognitoUserCodeDeliveryDetails parameters, Runnable next) {
        this.parameters = parameters;
        this.next = next;
    }

    @Override
    public CognitoUserCodeDeliveryDetails getParameters() {
        return parameters;
    }

    @Override
    public void continueTask() {
        next.run();
    }
}
