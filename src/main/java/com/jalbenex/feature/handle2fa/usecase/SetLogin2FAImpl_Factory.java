/*
 * Dagger factory that hands a Handle2FARepository to a new SetLogin2FAImpl on every get.
 */
package com.jalbenex.feature.handle2fa.usecase;

import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SetLogin2FAImpl_Factory implements Factory<SetLogin2FAImpl> {
    /**
     * Must be wired to the Named repository binding and assigned before get, or get throws a
     * NullPointerException.
     */
    public Provider<Handle2FARepository> repository;

    public static SetLogin2FAImpl newInstance(Handle2FARepository handle2FARepository) {
        return new SetLogin2FAImpl(handle2FARepository);
    }

    @Override // javax.inject.Provider
    public SetLogin2FAImpl get() {
        return newInstance(this.repository.get());
    }
}
