/*
 * Backs the preference store with one injected DataStore, making every write a dataStore.edit
 * transaction. getFlowValue maps the data stream to one key with a default and repairs the store
 * when reading fails, and getValue takes one value from that same flow.
 */
package com.jalbenex.core.preferences

import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

class DataStorePreferenceStorageImpl(
    private val dataStore: DataStore<Preferences>
) : DataStorePreferenceStorage {

    companion object {}

    override suspend fun clear() {
        // Removes all keys in one atomic edit, so observers see a single change.
        dataStore.edit { it.clear() }
    }

    override suspend fun <T : Any> putValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /**
     * Corruption wipes every key and an IOException removes only this key; onError sees neither,
     * only other errors. A missing key, or any of these errors, maps to defaultValue.
     */
    @Suppress("SwallowedException")
    override fun <T> getFlowValue(
        key: Preferences.Key<T>,
        defaultValue: T,
        onError: (Throwable) -> Unit
    ): Flow<T> = dataStore.data
        .catch { exception ->
            when (exception) {
                is CorruptionException -> handleDataCorruption()
                is IOException -> handleIoError(key, exception)
                else -> onError(exception)
            }
            // After a handled error the upstream has ended, so this one empty snapshot makes the
            // map emit defaultValue and then the flow completes.
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[key] ?: defaultValue
        }.distinctUntilChanged()

    override suspend fun <T> removeKey(key: Preferences.Key<T>) {
        dataStore.edit { it.remove(key) }
    }

    /**
     * first() returns the first mapped value and then cancels collection, so a read error yields
     * defaultValue through the same recovery.
     */
    @Suppress("SwallowedException")
    override suspend fun <T> getValue(
        key: Preferences.Key<T>,
        defaultValue: T,
        onError: (Throwable) -> Unit,
    ): T = getFlowValue(key, defaultValue, onError).first()

    private suspend fun handleDataCorruption() {
        Log.e("DataStore", "Data corruption detected")
        // The clear here is the actual reset; resetPreferences only logs.
        dataStore.edit { it.clear() }
        resetPreferences()
    }

    private suspend fun <T> handleIoError(key: Preferences.Key<T>, exception: IOException) {
        Log.e("DataStore", "IO Error: ${exception.message}", exception)
        // Deletes only the key being read, through the same edit path that callers use.
        removeKey(key)
    }

    private fun resetPreferences() {
        Log.i("DataStore", "All preferences have been reset due to corruption")
    }
}
