/*
 * Defines the storage operations for CVV records and a local implementation that backs them with a
 * DAO and shared preferences. Reads, inserts and deletes all go through CvvDao, with Cvv converted
 * to and from its database entity. clearSecurePreferences works only on preference keys.
 */
package com.jalbenex.feature.cvv.data

import android.content.Context
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.cvv.dao.CvvDao
import com.jalbenex.feature.cvv.model.Cvv
import com.jalbenex.feature.cvv.model.toEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

interface CvvRepository {

    suspend fun delete(id: String)

    suspend fun getCvv(id: String): Cvv?

    suspend fun clearSecurePreferences()

    suspend fun deleteAll()

    suspend fun insert(cvv: Cvv)

    @Named("local")
    class Local
    @Inject constructor(
        @ApplicationContext private val context: Context,
        private val cvvDao: CvvDao,
        private val sharedPreferencesManager: SharedPreferencesManager
    ) : CvvRepository {

        override suspend fun delete(id: String) = cvvDao.deleteById(id)

        // Loads every row and searches in memory, converting the first entity whose id matches;
        // returns null when none does.
        override suspend fun getCvv(id: String): Cvv? =
            cvvDao.getAll().find { entity -> entity.id == id }?.let { Cvv.fromEntity(it) }

        // Key names are read from the named private preferences file, but removal goes through
        // sharedPreferencesManager. Matching is a case-sensitive substring test on "secure".
        override suspend fun clearSecurePreferences() {
            context
                .getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .all
                .filter { it.key.contains("secure") }
                .keys
                .forEach { sharedPreferencesManager.remove(it) }
        }

        override suspend fun deleteAll() = cvvDao.deleteAll()

        override suspend fun insert(cvv: Cvv) = cvvDao.insert(cvv.toEntity())
    }
}
