/*
 * Room data access for default_iban; besides the inherited RoomDao members, it only removes the
 * rows linked to one account.
 */
package com.jalbenex.database.features.iban.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.iban.entity.DefaultIbanDO

@Dao
abstract class DefaultIbanDao : RoomDao<DefaultIbanDO>() {

	@Query("DELETE FROM default_iban WHERE accountId = :accountId")
	abstract fun deleteByAccountId(accountId: Long)

}
