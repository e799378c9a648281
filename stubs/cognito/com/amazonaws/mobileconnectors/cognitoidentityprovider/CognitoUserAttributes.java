// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.HashMap;
import java.util.Map;

public class CognitoUserAttributes {

    private final Map<String, String> attributes = new HashMap<>();

    public CognitoUserAttributes() {
    }

    CognitoUserAttributes(Map<String, String> attributes) {
        this.attributes.putAll(attributes);
    }

    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
