/*
 * Provides the OauthRepository bound under the Network qualifier, made by handing the
 * OauthNetworkRepository from repositoryProvider to provideOauthNetworkRepository. Singleton
 * appears only as scope metadata, and this factory keeps no result between get calls.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.data.OauthRepository;
import com.jalbenex.feature.oauth.data.network.OauthNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata("javax.inject.Singleton")
public final class OauthModule_ProvideOauthNetworkRepositoryFactory implements Factory<OauthRepository> {
    public OauthModule module;
    public Provider<OauthNetworkRepository> repositoryProvider;

    public static OauthRepository provideOauthNetworkRepository(OauthModule instance, OauthNetworkRepository repository) {
        // Preconditions throws a NullPointerException if the module returns a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideOauthNetworkRepository(repository));
    }

    @Override
    public OauthRepository get() {
        return provideOauthNetworkRepository(this.module, this.repositoryProvider.get());
    }
}
