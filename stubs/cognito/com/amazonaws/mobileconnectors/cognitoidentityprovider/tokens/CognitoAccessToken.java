// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

import java.util.Date;

public class CognitoAccessToken {

    private final String jwt;
    private final Date expiration;

    public CognitoAccessToken(String jwt, Date expiration) {
        this.jwt = jwt;
        this.expiration = expiration;
    }

    public String getJWTToken() {
        return jwt;
    }

    public Date getExpiration() {
        return expiration;
    }
}
