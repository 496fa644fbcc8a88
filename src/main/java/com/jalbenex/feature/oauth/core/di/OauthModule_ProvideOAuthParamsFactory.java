/*
 * Returns the OAuthParams built by the module's provideOAuthParams. It needs no dependencies, only
 * the module field, which must be set before get.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.api.domain.model.OAuthParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OauthModule_ProvideOAuthParamsFactory implements Factory<OAuthParams> {
    public OauthModule module;

    public static OAuthParams provideOAuthParams(OauthModule instance) {
        // A null from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideOAuthParams());
    }

    @Override
    public OAuthParams get() {
        return provideOAuthParams(this.module);
    }
}
