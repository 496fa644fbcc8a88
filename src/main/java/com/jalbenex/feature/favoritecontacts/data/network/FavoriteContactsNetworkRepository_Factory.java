/*
 * Creates FavoriteContactsNetworkRepository from a FavoriteContactsNetworkService pulled from its
 * provider. The Singleton scope metadata records the intended lifetime, but get() itself
 * constructs a new repository each time it runs.
 */
package com.jalbenex.feature.favoritecontacts.data.network;

import com.jalbenex.feature.favoritecontacts.data.network.service.FavoriteContactsNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FavoriteContactsNetworkRepository_Factory implements Factory<FavoriteContactsNetworkRepository> {
    /**
     * Must hold a provider before get(); it is public and assigned externally.
     */
    public Provider<FavoriteContactsNetworkService> serviceProvider;

    @Override // javax.inject.Provider
    public FavoriteContactsNetworkRepository get() {
        return newInstance(this.serviceProvider.get());
    }

    public static FavoriteContactsNetworkRepository newInstance(FavoriteContactsNetworkService favoriteContactsNetworkService) {
        // The service goes straight into the constructor, with no null check at this point.
        return new FavoriteContactsNetworkRepository(favoriteContactsNetworkService);
    }
}
