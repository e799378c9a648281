// Stand-in for the AWS Android SDK S3 downloads (aws-android-sdk-s3, AWS storage reached through Cognito
// identity, which cannot be had here): the classes the app calls, under their own names. An object is
// fetched from the backend stand-in: GET <ticketea.api.url>files/{bucket}/{key}, the answer being the
// object's bytes in base64.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final AmazonS3 s3;
    private final Context context;

    public TransferUtility(AmazonS3 s3, Context context) {
        this.s3 = s3;
        this.context = context.getApplicationContext();
    }

    /** Starts fetching bucket/key into file on a worker thread and returns at once. */
    public TransferObserver download(String bucket, String key, File file) {
        TransferObserver observer = new TransferObserver(IDS.incrementAndGet());
        new Thread(() -> {
            observer.changeState(TransferState.IN_PROGRESS);
            try {
                byte[] bytes = s3.getObjectBytes(bucket, key);
                File folder = file.getParentFile();
                if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                    throw new java.io.IOException("can't create " + folder);
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                observer.progress(bytes.length, bytes.length);
                observer.changeState(TransferState.COMPLETED);
            } catch (Exception e) {
                observer.error(e);
                observer.changeState(TransferState.FAILED);
            }
        }, "s3-download-" + observer.getId()).start();
        return observer;
    }
}
