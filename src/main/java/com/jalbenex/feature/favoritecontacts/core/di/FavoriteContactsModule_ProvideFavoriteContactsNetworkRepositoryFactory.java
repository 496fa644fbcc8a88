/*
 * Supplies the FavoriteContactsRepository bound under the Network qualifier by wrapping a
 * FavoriteContactsNetworkRepository through the module's provide method. It has the same shape as
 * the Local factory, so the qualifier annotation is what decides which of the two a
 * FavoriteContactsRepository injection point receives.
 */
package com.jalbenex.feature.favoritecontacts.core.di;

import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository;
import com.jalbenex.feature.favoritecontacts.data.network.FavoriteContactsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata("javax.inject.Singleton")
public final class FavoriteContactsModule_ProvideFavoriteContactsNetworkRepositoryFactory implements Factory<FavoriteContactsRepository> {
    /**
     * Both fields are public and set externally; a missing one fails with a NullPointerException
     * on the first get().
     */
    public FavoriteContactsModule module;
    public Provider<FavoriteContactsNetworkRepository> networkRepositoryProvider;

    @Override // javax.inject.Provider
    public FavoriteContactsRepository get() {
        // Reads the provider on every call, so whether the repository is shared depends on that
        // provider, not on this method.
        return provideFavoriteContactsNetworkRepository(this.module, this.networkRepositoryProvider.get());
    }

    public static FavoriteContactsRepository provideFavoriteContactsNetworkRepository(FavoriteContactsModule favoriteContactsModule, FavoriteContactsNetworkRepository favoriteContactsNetworkRepository) {
        // A null from the module becomes an exception here, not a null repository.
        return Preconditions.checkNotNullFromProvides(favoriteContactsModule.provideFavoriteContactsNetworkRepository(favoriteContactsNetworkRepository));
    }
}
