/*
 * Dagger factory that builds Request2FAImpl from two Handle2FARepository instances, creating a new
 * one per get.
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
public final class Request2FAImpl_Factory implements Factory<Request2FAImpl> {
    /**
     * Same type as repositoryProvider, so only the Named binding each is wired to separates them;
     * in get this one's value is the second constructor argument.
     */
    public Provider<Handle2FARepository> otherRepositoryProvider;
    public Provider<Handle2FARepository> repositoryProvider;

    public static Request2FAImpl newInstance(Handle2FARepository handle2FARepository, Handle2FARepository handle2FARepository2) {
        return new Request2FAImpl(handle2FARepository, handle2FARepository2);
    }

    @Override // javax.inject.Provider
    public Request2FAImpl get() {
        return newInstance(this.repositoryProvider.get(), this.otherRepositoryProvider.get());
    }
}
