/*
 * Wires the favorite-contacts data layer into the app-wide Hilt singleton graph. The network
 * service is built from the Retrofit instance named "gateway" and feeds the network repository.
 * Two repository implementations are bound to the same interface under the @Network and @Local
 * qualifiers, so each injection site must name one. The observe use case is bound to its
 * implementation, and the sync use case is added to a shared set of SyncUseCase.
 */
package com.jalbenex.feature.favoritecontacts.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository
import com.jalbenex.feature.favoritecontacts.data.local.FavoriteContactsLocalRepository
import com.jalbenex.feature.favoritecontacts.data.network.FavoriteContactsNetworkRepository
import com.jalbenex.feature.favoritecontacts.data.network.service.FavoriteContactsNetworkService
import com.jalbenex.feature.favoritecontacts.domain.usecase.ObserveFavoriteContactsImpl
import com.jalbenex.feature.favoritecontacts.domain.usecase.SyncFavoriteContacts
import com.jalbenex.feature.recipient.network.usecase.ObserveFavoriteContacts
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class FavoriteContactsModule {

    @Provides
    @Singleton
    fun provideFavoriteContactsNetworkService(
        @Named("gateway") retrofit: Retrofit
    ): FavoriteContactsNetworkService {
        // Retrofit builds the implementation from the interface's annotated methods, and
        // @Singleton keeps one such proxy for the whole app.
        return retrofit.create(FavoriteContactsNetworkService::class.java)
    }

    /**
     * The qualifier is what lets two FavoriteContactsRepository bindings coexist; without it
     * Dagger would report a duplicate binding.
     */
    @Provides
    @Singleton
    @Network
    fun provideFavoriteContactsNetworkRepository(impl: FavoriteContactsNetworkRepository): FavoriteContactsRepository = impl

    @Provides
    @Singleton
    @Local
    fun provideFavoriteContactsLocalRepository(impl: FavoriteContactsLocalRepository): FavoriteContactsRepository = impl

    /**
     * This binding adds no scope of its own.
     */
    @Provides
    fun provideObserveFavoriteContacts(impl: ObserveFavoriteContactsImpl): ObserveFavoriteContacts = impl

    @Provides
    @IntoSet
    fun provideSyncRecipients(impl: SyncFavoriteContacts): SyncUseCase = impl
}
