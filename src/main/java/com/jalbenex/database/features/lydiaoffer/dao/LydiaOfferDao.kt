/*
 * Room DAO for offers: replaceOffers swaps the whole table atomically, and observeOffers streams
 * every row sorted by ascending price.
 */
package com.jalbenex.database.features.lydiaoffer.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LydiaOfferDao : RoomDao<LydiaOfferDO>() {

    @Transaction
    open fun replaceOffers(offers: List<LydiaOfferDO>) {
        // Clearing first leaves exactly the given list; a failed insert rolls back the delete too.
        clearOffers()
        insertAll(offers)
    }

    @Query("DELETE FROM LydiaOfferDO")
    abstract fun clearOffers()

    @Query("SELECT * FROM LydiaOfferDO ORDER BY price ASC")
    abstract fun observeOffers(): Flow<List<LydiaOfferDO>>
}
