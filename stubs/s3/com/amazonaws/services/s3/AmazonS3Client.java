// Stand-in for the AWS Android SDK S3 downloads (aws-android-sdk-s3, AWS storage reached through Cognito
// identity, which cannot be had here): the classes the app calls, under their own names. An object is
// fetched from the backend stand-in: GET <ticketea.api.url>files/{bucket}/{key}, the answer being the
// object's bytes in base64.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AmazonS3Client implements AmazonS3 {
    private final AWSCredentialsProvider credentialsProvider;
    private Region region;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public void setRegion(Region region) {
        this.region = region;
    }

    @Override
    public byte[] getObjectBytes(String bucket, String key) throws IOException {
        String base = System.getProperty("ticketea.api.url", "http://127.0.0.1:8086/api/");
        URL url = new URL(base + "files/" + segment(bucket) + "/" + segment(key));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != 200) {
                throw new IOException("The specified key does not exist (" + status + "): " + bucket + "/" + key);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return Base64.getDecoder().decode(new String(out.toByteArray(), StandardCharsets.US_ASCII).trim());
            }
        } finally {
            connection.disconnect();
        }
    }

    /** One path segment: the key's "/" and spaces encoded too. */
    private static String segment(String text) throws IOException {
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
    }
}
