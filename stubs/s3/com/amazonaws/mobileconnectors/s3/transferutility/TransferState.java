// Stand-in for the AWS Android SDK S3 downloads (aws-android-sdk-s3, AWS storage reached through Cognito
// identity, which cannot be had here): the classes the app calls, under their own names. An object is
// fetched from the backend stand-in: GET <ticketea.api.url>files/{bucket}/{key}, the answer being the
// object's bytes in base64.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, CANCELED, COMPLETED, FAILED
}
