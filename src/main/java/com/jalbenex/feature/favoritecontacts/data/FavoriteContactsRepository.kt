/*
 * Shared contract for the local and network favorite-contact sources: read a list once, observe it
 * as a Flow, or save a list.
 */
package com.jalbenex.feature.favoritecontacts.data

import com.jalbenex.feature.favoritecontacts.domain.model.FavoriteContactImpl
import kotlinx.coroutines.flow.Flow

public interface FavoriteContactsRepository {

    public suspend fun getFavoriteContacts(): List<FavoriteContactImpl>

    public suspend fun observeFavoriteContacts(): Flow<List<FavoriteContactImpl>>

    public suspend fun saveFavoriteContacts(recipients: List<FavoriteContactImpl>)
}
