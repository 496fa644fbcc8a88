/*
 * Exposes PersistTokenImpl as the PersistToken interface. get reads implProvider and passes the
 * impl, with module, to providePersistToken. No scope is recorded, and both public fields must be
 * set first.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.api.domain.usecase.PersistToken;
import com.jalbenex.feature.oauth.domain.usecase.PersistTokenImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OauthModule_ProvidePersistTokenFactory implements Factory<PersistToken> {
    public Provider<PersistTokenImpl> implProvider;
    public OauthModule module;

    public static PersistToken providePersistToken(OauthModule instance, PersistTokenImpl impl) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePersistToken(impl));
    }

    @Override
    public PersistToken get() {
        return providePersistToken(this.module, this.implProvider.get());
    }
}
