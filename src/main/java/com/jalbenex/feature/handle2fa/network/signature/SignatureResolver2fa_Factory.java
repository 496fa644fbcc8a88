/*
 * Dagger factory for SignatureResolver2fa, which needs no dependencies, so every get builds a new
 * resolver; InstanceHolder keeps one shared factory.
 */
package com.jalbenex.feature.handle2fa.network.signature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignatureResolver2fa_Factory implements Factory<SignatureResolver2fa> {

    /**
     * The JVM creates INSTANCE only when this nested class is first used.
     */
    public static final class InstanceHolder {
        public static final SignatureResolver2fa_Factory INSTANCE = new SignatureResolver2fa_Factory();
    }

    public static SignatureResolver2fa newInstance() {
        return new SignatureResolver2fa();
    }

    @Override // javax.inject.Provider
    public SignatureResolver2fa get() {
        return newInstance();
    }
}
