// Stand-in for com.google.firebase:firebase-auth (not the real thing; not served). No backend:
// there is never a signed-in user and sign-in fails.
package com.google.firebase.auth;

/**
 * The library's one is a checked FirebaseException.
 */
public class FirebaseAuthException extends RuntimeException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
