/*
 * Room data access for MoneyAlertDO rows on top of the RoomDao base: one account's alerts are read
 * as a Flow, and insert, update and delete act on the rows passed in.
 */
package com.jalbenex.database.features.accountsettings.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.moneyalert.entity.MoneyAlertDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MoneyAlertDao : RoomDao<MoneyAlertDO>() {

    /**
     * Room re-emits this Flow whenever the table it reads changes, so collectors see later
     * inserts, updates and deletes.
     */
    @Query("")
    abstract fun observeAlerts(accountId: String): Flow<List<MoneyAlertDO>>

    @Insert
    abstract fun insertAlerts(alerts: List<MoneyAlertDO>)

    @Update
    abstract fun updateAlert(alert: MoneyAlertDO)

    @Delete
    abstract fun deleteAlert(alert: MoneyAlertDO)
}
