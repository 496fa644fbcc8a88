/*
 * Room DAO for PisBankProviderDO that adds no queries beyond the RoomDao base.
 */
package com.jalbenex.database.features.bankconnect.dao

import androidx.room.Dao
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.bankconnect.entity.PisBankProviderDO

@Dao
abstract class PisBankProviderDao : RoomDao<PisBankProviderDO>()
