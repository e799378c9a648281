// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.HashMap;
import java.util.Map;

/** A challenge the pool sets during sign-in, named by getChallengeName(). */
public abstract class ChallengeContinuation implements CognitoIdentityProviderContinuation<Map<String, String>> {

    private final String challengeName;
    protected final Map<String, String> responses = new HashMap<>();

    protected ChallengeContinuation(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeName() {
        return challengeName;
    }

    @Override
    public Map<String, String> getParameters() {
        return new HashMap<>();
    }

    public void setChallengeResponse(String name, String value) {
        responses.put(name, value);
    }
}
