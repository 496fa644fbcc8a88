/*
 * Exposes GetCurrentTokenImpl as the GetCurrentToken interface. get fetches an impl from
 * implProvider and passes it, with module, to provideGetCurrentToken. No scope is recorded and the
 * factory keeps no result, so each get goes back to the provider and the module.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.api.domain.usecase.GetCurrentToken;
import com.jalbenex.feature.oauth.domain.usecase.GetCurrentTokenImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OauthModule_ProvideGetCurrentTokenFactory implements Factory<GetCurrentToken> {
    public Provider<GetCurrentTokenImpl> implProvider;
    public OauthModule module;

    public static GetCurrentToken provideGetCurrentToken(OauthModule instance, GetCurrentTokenImpl impl) {
        // A null from the module becomes a NullPointerException here and is never returned.
        return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentToken(impl));
    }

    @Override
    public GetCurrentToken get() {
        return provideGetCurrentToken(this.module, this.implProvider.get());
    }
}
