/*
 * Supplies the LoginRevampNetworkService binding. get fetches a Retrofit from retrofitProvider,
 * and the module builds the revamp service from it, with null rejected by
 * checkNotNullFromProvides.
 */
package com.jalbenex.feature.login.di;

import com.jalbenex.feature.login.revamp.network.LoginRevampNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginModule_ProvideLoginRevampNetworkServiceFactory implements Factory<LoginRevampNetworkService> {
    public LoginModule module;
    /**
     * The provider is queried on each get, not when the field is assigned; both fields must be set
     * before the first get.
     */
    public Provider<Retrofit> retrofitProvider;

    public static LoginRevampNetworkService provideLoginRevampNetworkService(LoginModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideLoginRevampNetworkService(retrofit));
    }

    @Override // javax.inject.Provider
    public LoginRevampNetworkService get() {
        return provideLoginRevampNetworkService(this.module, this.retrofitProvider.get());
    }
}
