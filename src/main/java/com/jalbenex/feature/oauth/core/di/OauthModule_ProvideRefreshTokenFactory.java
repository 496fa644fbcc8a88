/*
 * Exposes RefreshTokenImpl as the RefreshToken interface through the module's provideRefreshToken.
 * get takes a fresh impl from implProvider on every call. Both fields must be assigned first.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.api.domain.usecase.RefreshToken;
import com.jalbenex.feature.oauth.domain.usecase.RefreshTokenImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OauthModule_ProvideRefreshTokenFactory implements Factory<RefreshToken> {
    public Provider<RefreshTokenImpl> implProvider;
    public OauthModule module;

    public static RefreshToken provideRefreshToken(OauthModule instance, RefreshTokenImpl impl) {
        // checkNotNullFromProvides throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRefreshToken(impl));
    }

    @Override
    public RefreshToken get() {
        return provideRefreshToken(this.module, this.implProvider.get());
    }
}
