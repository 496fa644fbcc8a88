/*
 * Room DAO for digitization entities that declares a deleteByCardId query taking a card id string
 * on top of the inherited RoomDao operations.
 */
package com.jalbenex.database.features.lydiacard.dao

import androidx.room.Dao
import androidx.room.Query

import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.lydiacard.entity.DigitizationDO

@Dao
abstract class DigitizationDao : RoomDao<DigitizationDO>() {

    @Query("")
    abstract fun deleteByCardId(cardId: String)
}
