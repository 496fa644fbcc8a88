/*
 * Room access to CountryDO rows. replaceAll clears and refills the table inside one transaction,
 * and loadAll is a suspending read of all rows, also run in a transaction.
 */
package com.jalbenex.database.features.country.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.country.entity.CountryDO

@Dao
abstract class CountryDao: RoomDao<CountryDO>() {
    @Transaction
    open fun replaceAll(countries: List<CountryDO>) {
        deleteAll()
        insertAll(countries)
    }

    @Query("DELETE FROM CountryDO")
    abstract fun deleteAll()

    @Query("SELECT * FROM CountryDO")
    @Transaction
    abstract suspend fun loadAll(): List<CountryDO>
}
