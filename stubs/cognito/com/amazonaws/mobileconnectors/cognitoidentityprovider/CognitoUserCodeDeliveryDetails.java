// Stand-in for the AWS Cognito user pools SDK (aws-android-sdk-cognitoidentityprovider, a sign-in
// service that is not rebuilt): called members only. The accounts live in the backend stand-in
// (stubs/backend CoreArea, routes cognito/{pool}/...); a confirmation code goes to its log.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/** Where a confirmation code was sent. */
public class CognitoUserCodeDeliveryDetails {

    private final String destination;
    private final String deliveryMedium;
    private final String attributeName;

    public CognitoUserCodeDeliveryDetails(String destination, String deliveryMedium, String attributeName) {
        this.destination = destination;
        this.deliveryMedium = deliveryMedium;
        this.attributeName = attributeName;
    }

    public String getDestination() {
        return destination;
    }

    public String getDeliveryMedium() {
        return deliveryMedium;
    }

    public String getAttributeName() {
        return attributeName;
    }

    @Override
    public String toString() {
        return "CognitoUserCodeDeliveryDetails{" + destination + ", " + deliveryMedium + ", " + attributeName + "}";
    }
}
