/*
 * Copies favorite contacts from the network repository into the local one when the sync system
 * runs this use case for the FAVORITE_CONTACTS feature.
 */
package com.jalbenex.feature.favoritecontacts.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncFavoriteContacts @Inject constructor(
    @Local private val favoriteContactsLocalRepository: FavoriteContactsRepository,
    @Network private val favoriteContactsNetworkRepository: FavoriteContactsRepository
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.FAVORITE_CONTACTS

    override suspend fun doSync() {
        // The fetch comes first so that, if the request throws, saveFavoriteContacts is never
        // reached and the stored list stays as it was.
        val contacts = favoriteContactsNetworkRepository.getFavoriteContacts()
        favoriteContactsLocalRepository.saveFavoriteContacts(contacts)
    }
}
