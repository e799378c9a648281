// Stand-in for Firebase Auth phone sign-in (com.google.firebase:firebase-auth, a sign-in service):
// a plain stand-in, not a rebuild. PhoneAuthProvider.verifyPhoneNumber makes a 6-digit code, writes it
// to the log (tag "PhoneAuthStandIn") instead of sending an SMS, and FirebaseAuth.signInWithCredential
// checks the code typed against it. Only the members the app calls are here.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }
}
