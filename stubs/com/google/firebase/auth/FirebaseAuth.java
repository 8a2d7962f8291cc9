// Stand-in for Firebase Auth: no sign-in service here, so every phone credential is refused.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        // Always fails, unlike Firebase sign-in.
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The verification code is not valid."));
    }
}
