// Stand-in for com.google.firebase:firebase-auth (not the real thing; not served). No backend:
// there is never a signed-in user and sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract boolean isAnonymous();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
