/*
 * Room access to CguProductsDO rows. replaceAll deletes every row and then inserts the given list
 * in one transaction, and loadAll is a suspending one-shot read of the whole table.
 */
package com.jalbenex.database.features.cookies.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.cookies.entity.CguProductsDO

@Dao
abstract class CguProductsDao: RoomDao<CguProductsDO>() {
    @Transaction
    open fun replaceAll(products: List<CguProductsDO>) {
        deleteAll()
        insertAll(products)
    }

    @Query("DELETE FROM CguProductsDO")
    abstract fun deleteAll()

    @Query("SELECT * FROM CguProductsDO")
    abstract suspend fun loadAll(): List<CguProductsDO>
}
