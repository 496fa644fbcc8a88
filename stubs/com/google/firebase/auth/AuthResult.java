// Stand-in for com.google.firebase:firebase-auth (not the real thing; not served). No backend:
// there is never a signed-in user and sign-in fails.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
