/*
 * Reads favorite contacts from the remote API through the Retrofit service and converts each
 * returned DTO into the domain model with fromDto.
 */
package com.jalbenex.feature.favoritecontacts.data.network

import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository
import com.jalbenex.feature.favoritecontacts.data.network.service.FavoriteContactsNetworkService
import com.jalbenex.feature.favoritecontacts.domain.model.FavoriteContactImpl
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FavoriteContactsNetworkRepository @Inject constructor(
    private val favoriteContactsNetworkService: FavoriteContactsNetworkService,
) : FavoriteContactsRepository {

    override suspend fun getFavoriteContacts(): List<FavoriteContactImpl> {
        // Suspends until the service call returns. Any exception thrown by that call propagates to
        // the caller, since nothing here catches it.
        return favoriteContactsNetworkService.fetchFavoriteContacts().map(FavoriteContactImpl.Companion::fromDto)
    }

    override suspend fun observeFavoriteContacts(): Flow<List<FavoriteContactImpl>> {
        TODO()
    }

    override suspend fun saveFavoriteContacts(recipients: List<FavoriteContactImpl>) {
        TODO()
    }
}
