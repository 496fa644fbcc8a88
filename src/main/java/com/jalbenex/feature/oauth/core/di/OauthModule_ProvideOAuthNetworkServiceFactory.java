/*
 * Builds the OAuthNetworkService by giving the Retrofit from retrofitProvider to the module's
 * provideOAuthNetworkService. The Singleton scope is only recorded as metadata, and this class
 * keeps no instance, so every get reaches the module again.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.data.network.service.OAuthNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class OauthModule_ProvideOAuthNetworkServiceFactory implements Factory<OAuthNetworkService> {
    public OauthModule module;
    public Provider<Retrofit> retrofitProvider;

    public static OAuthNetworkService provideOAuthNetworkService(OauthModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides rejects a null service with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOAuthNetworkService(retrofit));
    }

    @Override
    public OAuthNetworkService get() {
        return provideOAuthNetworkService(this.module, this.retrofitProvider.get());
    }
}
