/*
 * Stores favorite contacts through the DAO, converting between FavoriteContactImpl and database
 * entities in both directions.
 */
package com.jalbenex.feature.favoritecontacts.data.local

import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao
import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository
import com.jalbenex.feature.favoritecontacts.domain.model.FavoriteContactImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FavoriteContactsLocalRepository @Inject constructor(
    private val favoriteContactsDao: FavoriteContactsDao,
) : FavoriteContactsRepository {

    override suspend fun getFavoriteContacts(): List<FavoriteContactImpl> {
        TODO()
    }

    override suspend fun observeFavoriteContacts(): Flow<List<FavoriteContactImpl>> {
        // Every list the DAO flow emits is mapped element by element through fromEntity, so an
        // empty list from the DAO becomes an empty list of contacts.
        return favoriteContactsDao.getContacts().map { contacts ->
            contacts.map { FavoriteContactImpl.fromEntity(it) }
        }
    }

    override suspend fun saveFavoriteContacts(recipients: List<FavoriteContactImpl>) {
        // All contacts are converted with toEntity first and then passed to the DAO in one
        // replaceAllContacts call, not saved one at a time.
        favoriteContactsDao.replaceAllContacts(recipients.map(FavoriteContactImpl::toEntity))
    }
}
