// Stand-in for the AWS Android SDK S3 downloads (aws-android-sdk-s3, AWS storage reached through Cognito
// identity, which cannot be had here): the classes the app calls, under their own names. An object is
// fetched from the backend stand-in: GET <ticketea.api.url>files/{bucket}/{key}, the answer being the
// object's bytes in base64.
package com.amazonaws.services.s3;

import com.amazonaws.regions.Region;

public interface AmazonS3 {
    void setRegion(Region region);

    /** The object's bytes; an IOException when there is no such object or no answer. */
    byte[] getObjectBytes(String bucket, String key) throws java.io.IOException;
}
