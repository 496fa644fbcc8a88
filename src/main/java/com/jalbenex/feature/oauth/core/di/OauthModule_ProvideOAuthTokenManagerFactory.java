/*
 * Exposes OAuthTokenManagerImpl, taken from implProvider, as the OAuthTokenManager interface
 * through the module. The scope metadata names Singleton, but this class stores nothing, so each
 * get calls the provider and the module again.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;
import com.jalbenex.feature.oauth.manager.OAuthTokenManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OauthModule_ProvideOAuthTokenManagerFactory implements Factory<OAuthTokenManager> {
    public Provider<OAuthTokenManagerImpl> implProvider;
    public OauthModule module;

    public static OAuthTokenManager provideOAuthTokenManager(OauthModule instance, OAuthTokenManagerImpl impl) {
        // The module's return value is null-checked and throws a NullPointerException if null.
        return Preconditions.checkNotNullFromProvides(instance.provideOAuthTokenManager(impl));
    }

    @Override
    public OAuthTokenManager get() {
        return provideOAuthTokenManager(this.module, this.implProvider.get());
    }
}
