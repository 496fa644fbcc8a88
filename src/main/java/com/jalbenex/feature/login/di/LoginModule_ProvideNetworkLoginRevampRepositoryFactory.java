/*
 * Supplies the LoginRevampRepository binding. get obtains the repository's Network part from
 * networkProvider, and the module builds the repository from it, rejecting a null result.
 */
package com.jalbenex.feature.login.di;

import com.jalbenex.feature.login.revamp.repositories.LoginRevampRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata only describe the binding; the factory recomputes the value on
 * every get, and the module and networkProvider fields must be assigned first.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginModule_ProvideNetworkLoginRevampRepositoryFactory implements Factory<LoginRevampRepository> {
    public LoginModule module;
    public Provider<LoginRevampRepository.Network> networkProvider;

    public static LoginRevampRepository provideNetworkLoginRevampRepository(LoginModule module, LoginRevampRepository.Network network) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkLoginRevampRepository(network));
    }

    @Override // javax.inject.Provider
    public LoginRevampRepository get() {
        return provideNetworkLoginRevampRepository(this.module, this.networkProvider.get());
    }
}
