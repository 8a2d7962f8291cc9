// Stand-in for Firebase Auth: the result of a sign-in (never produced here).
package com.google.firebase.auth;

public interface AuthResult {
    Object getUser();
}
