// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;

public class CognitoUserSession {

    private final String username;
    private final CognitoIdToken idToken;
    private final CognitoAccessToken accessToken;
    private final CognitoRefreshToken refreshToken;

    public CognitoUserSession(String username, CognitoIdToken idToken, CognitoAccessToken accessToken,
                              CognitoRefreshToken refreshToken) {
        this.username = username;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getUsername() {
        return username;
    }

    public CognitoIdToken getIdToken() {
        return idToken;
    }

    public CognitoAccessToken getAccessToken() {
        return accessToken;
    }

    public CognitoRefreshToken getRefreshToken() {
        return refreshToken;
    }

    public boolean isValid() {
        return idToken.getExpiration().getTime() > System.currentTimeMillis();
    }
}
