/*
 * Room DAO for the BonusRefereeDO table. observeBonusReferees emits the whole list again after
 * each change to the table. replaceBonusReferees swaps the contents by deleting every row and then
 * inserting the new list.
 */
package com.jalbenex.database.features.bonustab.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.features.bonustab.entity.BonusRefereeDO
import kotlinx.coroutines.flow.Flow

@Dao
interface BonusRefereesDao {
    @Query("SELECT * FROM BonusRefereeDO")
    fun observeBonusReferees(): Flow<List<BonusRefereeDO>>

    /**
     * With no conflict strategy set, a duplicate primary key aborts the insert.
     */
    @Insert
    suspend fun insertBonusReferees(periods: List<BonusRefereeDO>)

    @Query("DELETE FROM BonusRefereeDO")
    suspend fun deleteBonusReferees()

    /**
     * Both steps commit together, so observers never see the empty table in between. If the insert
     * fails, the delete is rolled back too.
     */
    @Transaction
    suspend fun replaceBonusReferees(bonusReferees: List<BonusRefereeDO>) {
        deleteBonusReferees()
        insertBonusReferees(bonusReferees)
    }
}
