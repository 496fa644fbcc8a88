/*
 * Serves the favorite-contact list as a stream read only from the local repository, so network
 * data reaches it only after a sync has written it there.
 */
package com.jalbenex.feature.favoritecontacts.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository
import com.jalbenex.feature.favoritecontacts.domain.model.FavoriteContactImpl
import com.jalbenex.feature.recipient.network.usecase.ObserveFavoriteContacts
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveFavoriteContactsImpl @Inject constructor(
    @Local private val favoriteContactsLocalRepository: FavoriteContactsRepository,
) : ObserveFavoriteContacts() {

    /**
     * The Unit params carry nothing and are ignored.
     */
    override suspend fun run(params: Unit): Flow<List<FavoriteContactImpl>> {
        return favoriteContactsLocalRepository.observeFavoriteContacts()
    }
}
