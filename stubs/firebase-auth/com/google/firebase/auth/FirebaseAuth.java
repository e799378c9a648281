// Stand-in for Firebase Auth phone sign-in (com.google.firebase:firebase-auth, a sign-in service):
// a plain stand-in, not a rebuild. PhoneAuthProvider.verifyPhoneNumber makes a 6-digit code, writes it
// to the log (tag "PhoneAuthStandIn") instead of sending an SMS, and FirebaseAuth.signInWithCredential
// checks the code typed against it. Only the members the app calls are here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void useAppLanguage() {
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** Succeeds when the code matches the one sent for the credential's verification id. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String[] sent;
        synchronized (PhoneAuthProvider.SENT) {
            sent = credential.getVerificationId() == null ? null : PhoneAuthProvider.SENT.get(credential.getVerificationId());
        }
        if (sent == null || credential.getSmsCode() == null || !sent[1].equals(credential.getSmsCode().trim())) {
            source.setException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "El código de verificación no es válido."));
        } else {
            synchronized (PhoneAuthProvider.SENT) {
                PhoneAuthProvider.SENT.remove(credential.getVerificationId());
            }
            FirebaseUser user = new FirebaseUser(sent[0]);
            currentUser = user;
            source.setResult(() -> user);
        }
        return source.getTask();
    }
}
