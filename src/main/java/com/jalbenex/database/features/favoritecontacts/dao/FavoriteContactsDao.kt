/*
 * Room DAO for favorite contacts. It exposes a Flow over the whole table and a replacement that
 * clears the table, then reinserts through the insertAll inherited from RoomDao.
 */
package com.jalbenex.database.features.favoritecontacts.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.favoritecontacts.entity.FavoriteContactDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FavoriteContactsDao : RoomDao<FavoriteContactDO>() {
    @Transaction
    @Query("SELECT * FROM favorite_contacts")
    abstract fun getContacts(): Flow<List<FavoriteContactDO>>

    @Query("DELETE FROM favorite_contacts")
    abstract fun clearContacts()

    /**
     * Both steps run in one transaction, so collectors never see the table cleared but not yet
     * filled. An empty list leaves the table empty.
     */
    @Transaction
    open fun replaceAllContacts(favoriteContactDO: List<FavoriteContactDO>) {
        clearContacts()
        insertAll(favoriteContactDO)
    }
}
