// Stand-in for Firebase Auth phone sign-in (com.google.firebase:firebase-auth, a sign-in service):
// a plain stand-in, not a rebuild. PhoneAuthProvider.verifyPhoneNumber makes a 6-digit code, writes it
// to the log (tag "PhoneAuthStandIn") instead of sending an SMS, and FirebaseAuth.signInWithCredential
// checks the code typed against it. Only the members the app calls are here.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Accepts only a number made of a plus sign and 8 to 15 digits; for that it stores the phone and
 * the code under a fresh UUID verification id in SENT, which signInWithCredential reads and clears
 * on a match, and it answers through the callbacks on the given executor or, for the Activity
 * overloads, the main thread.
 */
public class PhoneAuthProvider {

    static final String TAG = "PhoneAuthStandIn";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> {phone number, code}. */
    static final Map<String, String[]> SENT = new HashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The timeout and the resend token are ignored, and no auto-retrieval runs, so
     * onVerificationCompleted and onCodeAutoRetrievalTimeOut are never called.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        send(phoneNumber, executor, callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        send(phoneNumber, executor, callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        send(phoneNumber, null, callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        send(phoneNumber, null, callbacks);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    private void send(String phoneNumber, Executor executor, OnVerificationStateChangedCallbacks callbacks) {
        Runnable answer;
        if (phoneNumber == null || !phoneNumber.matches("\\+\\d{8,15}")) {
            answer = () -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "Número de teléfono no válido: " + phoneNumber));
        } else {
            String verificationId = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            synchronized (SENT) {
                SENT.put(verificationId, new String[]{phoneNumber, code});
            }
            Log.i(TAG, "SMS code for " + phoneNumber + ": " + code);
            answer = () -> callbacks.onCodeSent(verificationId, new ForceResendingToken());
        }
        if (executor != null) {
            executor.execute(answer);
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
