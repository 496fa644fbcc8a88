/*
 * Assembles SyncFlippingOverrider from three dependencies: a SyncFlippingIfNeeded use case, a
 * SharedPreferencesManager and an OAuthTokenManager. Each get() reads all three providers and
 * builds a new instance, because no scope is recorded.
 */
package com.jalbenex.feature.flipping.sync;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;
import com.jalbenex.mobileshared.feature.flipping.usecase.SyncFlippingIfNeeded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SyncFlippingOverrider_Factory implements Factory<SyncFlippingOverrider> {
    public Provider<OAuthTokenManager> oAuthTokenManagerProvider;
    public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    /**
     * The three fields are declared in a different order from the constructor parameters; get()
     * maps them by name, not by position.
     */
    public Provider<SyncFlippingIfNeeded> syncFlippingIfNeededProvider;

    @Override // javax.inject.Provider
    public SyncFlippingOverrider get() {
        // The argument order is sync use case, then preferences, then token manager, matching
        // newInstance, not the field order above.
        return newInstance(this.syncFlippingIfNeededProvider.get(), this.sharedPreferencesManagerProvider.get(), this.oAuthTokenManagerProvider.get());
    }

    public static SyncFlippingOverrider newInstance(SyncFlippingIfNeeded syncFlippingIfNeeded, SharedPreferencesManager sharedPreferencesManager, OAuthTokenManager oAuthTokenManager) {
        return new SyncFlippingOverrider(syncFlippingIfNeeded, sharedPreferencesManager, oAuthTokenManager);
    }
}
