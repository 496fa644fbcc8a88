/*
 * Builds the FavoriteContactsNetworkService from a Retrofit instance through the module's provide
 * method. The Named qualifier metadata shows that the Retrofit or service binding is chosen by
 * name, and get() fetches Retrofit fresh from its provider on each call.
 */
package com.jalbenex.feature.favoritecontacts.core.di;

import com.jalbenex.feature.favoritecontacts.data.network.service.FavoriteContactsNetworkService;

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
public final class FavoriteContactsModule_ProvideFavoriteContactsNetworkServiceFactory implements Factory<FavoriteContactsNetworkService> {
    public FavoriteContactsModule module;
    /**
     * Must be set before get(), which calls it without a check.
     */
    public Provider<Retrofit> retrofitProvider;

    @Override // javax.inject.Provider
    public FavoriteContactsNetworkService get() {
        return provideFavoriteContactsNetworkService(this.module, this.retrofitProvider.get());
    }

    public static FavoriteContactsNetworkService provideFavoriteContactsNetworkService(FavoriteContactsModule favoriteContactsModule, Retrofit retrofit) {
        // The module turns Retrofit into the service; a null result is rejected here with an
        // exception.
        return Preconditions.checkNotNullFromProvides(favoriteContactsModule.provideFavoriteContactsNetworkService(retrofit));
    }
}
