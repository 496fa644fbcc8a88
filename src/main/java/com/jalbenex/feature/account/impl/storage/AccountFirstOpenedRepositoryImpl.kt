/*
 * Stores a per-account "first opened" flag in the AccountPropertiesDO row for that account.
 * Reading returns false when no row exists. Marking loads the row, or creates a default one, then
 * sets the flag and upserts the result inside one Room transaction.
 */
package com.jalbenex.feature.account.impl.storage

import android.content.Context
import androidx.room.RoomDatabase
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.account.dao.AccountPropertiesDao
import com.jalbenex.database.features.account.entity.AccountPropertiesDO
import com.jalbenex.feature.account.impl.AccountFirstOpenedRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AccountFirstOpenedRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val roomDatabase: RoomDatabase,
    private val accountPropertiesDao: AccountPropertiesDao
): AccountFirstOpenedRepository {
    private val sharedPreferencesManager = SharedPreferencesManager.getInstance(context)

    override fun isFirstOpened(id : Long): Boolean {
        // A missing row and an unset flag both read as false.
        return accountPropertiesDao.findById(id)?.isFirstOpened ?: false
    }

    override fun markFirstOpened(id : Long) {
        // The read and the upsert share one transaction, so another write to the same row can't
        // land between them and be overwritten by the copied values.
        roomDatabase.runInTransaction(Runnable {
            val currentValue = accountPropertiesDao.findById(id)
                ?: AccountPropertiesDO(id = id)

            // copy changes only isFirstOpened, so other properties already stored on the row are
            // kept.
            accountPropertiesDao.upsert(
                currentValue.copy(isFirstOpened = true)
            )
        })
    }
}
