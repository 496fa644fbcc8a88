/*
 * Sets the KYC-limit-warned flag on the AccountPropertiesDO rows of several accounts at once,
 * creating default rows for ids that have none.
 */
package com.jalbenex.feature.account.impl.storage

import androidx.room.RoomDatabase
import com.jalbenex.database.features.account.dao.AccountPropertiesDao
import com.jalbenex.database.features.account.entity.AccountPropertiesDO
import com.jalbenex.feature.account.impl.AccountKycLimitRepository
import javax.inject.Inject

class AccountKycLimitRepositoryImpl @Inject constructor(
    private val roomDatabase: RoomDatabase,
    private val accountPropertiesDao: AccountPropertiesDao
): AccountKycLimitRepository {

    override fun markKycLimitWarned(ids : List<Long>) {
        // All ids are handled in one transaction, so either every row is flagged or, if any step
        // throws, none is. An empty list writes nothing.
        roomDatabase.runInTransaction(Runnable {
            // map is used only for its side effects, and its result is discarded. A repeated id
            // upserts the same row twice with the same outcome.
            ids.map { id ->
                val currentValue = accountPropertiesDao.findById(id)
                    ?: AccountPropertiesDO(id = id)

                accountPropertiesDao.upsert(
                    currentValue.copy(isKycLimitWarned = true)
                )
            }
        })
    }
}
