/*
 * Room DAO for last-viewed articles that adds no queries of its own, so every operation comes from
 * RoomDao.
 */
package com.jalbenex.database.features.humanbanking.dao

import androidx.room.Dao
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.humanbanking.entity.HumanBankingSocialLastArticleViewedDO

@Dao
abstract class HumanBankingSocialLastArticleViewedDao : RoomDao<HumanBankingSocialLastArticleViewedDO>() {
}
