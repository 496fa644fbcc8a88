/*
 * Moves three legacy SharedPreferences entries into a DataStore Preferences store. DataStore calls
 * shouldMigrate first, then migrate, then cleanUp. shouldMigrate checks for missing key names.
 * migrate copies the matching legacy entries into the current preferences, and cleanUp deletes
 * those same entries from SharedPreferences.
 */
package com.jalbenex.core.preferences.migration

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jalbenex.core.preferences.constants.getAuthenticationOnAppOpening
import com.jalbenex.core.preferences.constants.getChangePassword
import com.jalbenex.core.preferences.constants.getEncodedKey
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import javax.inject.Inject

class DataMigrationImpl @Inject constructor(private val sharedPrefsManager: SharedPreferencesManager):
    DataMigration<Preferences> {

    /**
     * Runs after migrate succeeds and removes only the filtered legacy keys, so other
     * SharedPreferences entries stay.
     */
    override suspend fun cleanUp() {
        getAllPreferences()
            .forEach { sharedPrefsManager.remove(it.key) }
    }

    private fun copyOldData(
        oldData: Map<String, Any?>,
        currentMutablePrefs: MutablePreferences
    ) {
        oldData.entries.forEach {
            // The key type follows the value's runtime class, so a legacy Int becomes an int key
            // with the same name. A null value, a string set or any other type throws and fails
            // the migration.
            when (it.value) {
                is String -> {
                    currentMutablePrefs[stringPreferencesKey(it.key)] =
                        it.value as String
                }

                is Int -> {
                    currentMutablePrefs[intPreferencesKey(it.key)] =
                        it.value as Int
                }

                is Boolean -> {
                    currentMutablePrefs[booleanPreferencesKey(it.key)] =
                        it.value as Boolean
                }

                is Float -> {
                    currentMutablePrefs[floatPreferencesKey(it.key)] =
                        it.value as Float
                }

                is Long -> {
                    currentMutablePrefs[longPreferencesKey(it.key)] =
                        it.value as Long
                }
                else -> throw IllegalArgumentException("Unsupported type")
            }
        }
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val oldData = getAllPreferences()

        // Working on a copy of the current data keeps the other entries, while a legacy value
        // overwrites any DataStore value with the same name.
        val mutablePreferences = currentData.toMutablePreferences()
        copyOldData(oldData, mutablePreferences)

        return mutablePreferences.toPreferences()
    }

    // Legacy shared preferences, limited to the keys that are migrated
    private fun getAllPreferences() =  sharedPrefsManager.getPreferences().all.filterKeys {
        // Only the names of the three companion keys pass the filter, whatever type their legacy
        // values hold.
        it in legacyBooleanKeys.map { key -> key.name }
    }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        // Returns true as soon as one of the three names is absent, even if the other two are
        // already stored.
        return legacyBooleanKeys.any { key -> key.name !in currentData.asMap().keys.map { it.name } }
    }

    companion object {
        private val legacyBooleanKeys = listOf(
            getEncodedKey(),
            getAuthenticationOnAppOpening(),
            getChangePassword()
        )
    }
}
