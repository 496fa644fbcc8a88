/*
 * Room DAO for loyalty card entities that adds nothing to the inherited RoomDao operations.
 */
package com.jalbenex.database.features.loyaltycard.dao

import androidx.room.Dao

import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.loyaltycard.entity.LoyaltyCardDO

@Dao
abstract class LoyaltyCardDao : RoomDao<LoyaltyCardDO>() {

}
