/*
 * Dagger factory that builds Verify2FACodeImpl from a Handle2FARepository and the GetLogin2FA use
 * case, creating a new instance on each get.
 */
package com.jalbenex.feature.handle2fa.usecase;

import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA;
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class Verify2FACodeImpl_Factory implements Factory<Verify2FACodeImpl> {
    public Provider<GetLogin2FA> getLogin2FAProvider;
    public Provider<Handle2FARepository> repositoryProvider;

    public static Verify2FACodeImpl newInstance(Handle2FARepository handle2FARepository, GetLogin2FA getLogin2FA) {
        return new Verify2FACodeImpl(handle2FARepository, getLogin2FA);
    }

    @Override // javax.inject.Provider
    public Verify2FACodeImpl get() {
        // The repository goes first and GetLogin2FA second, matching the constructor, and both
        // providers must be assigned before this call.
        return newInstance(this.repositoryProvider.get(), this.getLogin2FAProvider.get());
    }
}
