/*
 * Supplies the LoginNetworkService binding built from a Retrofit instance. get fetches the
 * Retrofit from its provider, and the module creates the service from it, with a null result
 * rejected.
 */
package com.jalbenex.feature.login.di;

import com.jalbenex.feature.login.legacy.network.LoginNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The metadata records a Singleton scope and a Named qualifier; get itself caches nothing and
 * calls the module again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginModule_ProvideLoginNetworkServiceFactory implements Factory<LoginNetworkService> {
    public LoginModule module;
    public Provider<Retrofit> retrofitProvider;

    public static LoginNetworkService provideLoginNetworkService(LoginModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideLoginNetworkService(retrofit));
    }

    @Override // javax.inject.Provider
    public LoginNetworkService get() {
        return provideLoginNetworkService(this.module, this.retrofitProvider.get());
    }
}
