// Stand-in for the AWS Android SDK S3 downloads (aws-android-sdk-s3, AWS storage reached through Cognito
// identity, which cannot be had here): the classes the app calls, under their own names. An object is
// fetched from the backend stand-in: GET <ticketea.api.url>files/{bucket}/{key}, the answer being the
// object's bytes in base64.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches one transfer. Its events reach the listener on the main thread in order; those that
 * happen before a listener is set are kept and handed to it when it is set.
 */
public class TransferObserver {
    private final int id;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private TransferListener listener;
    private volatile TransferState state = TransferState.WAITING;
    private volatile long bytesTransferred;
    private volatile long bytesTotal;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() { return id; }
    public TransferState getState() { return state; }
    public long getBytesTransferred() { return bytesTransferred; }
    public long getBytesTotal() { return bytesTotal; }

    public void setTransferListener(TransferListener listener) {
        main.post(() -> {
            this.listener = listener;
            for (Runnable event : pending) event.run();
            pending.clear();
        });
    }

    public void cleanTransferListener() {
        main.post(() -> listener = null);
    }

    void changeState(TransferState newState) {
        state = newState;
        deliver(() -> listener.onStateChanged(id, newState));
    }

    void progress(long current, long total) {
        bytesTransferred = current;
        bytesTotal = total;
        deliver(() -> listener.onProgressChanged(id, current, total));
    }

    void error(Exception ex) {
        deliver(() -> listener.onError(id, ex));
    }

    private void deliver(Runnable event) {
        main.post(() -> {
            if (listener == null) pending.add(event);
            else event.run();
        });
    }
}
