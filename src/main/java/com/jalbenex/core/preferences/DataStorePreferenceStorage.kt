/*
 * Declares suspending writes and deletions for DataStore preferences, plus reads as a Flow or a
 * single value that falls back to a default.
 */
package com.jalbenex.core.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface DataStorePreferenceStorage {
    suspend fun clear()

    /**
     * T is non-null, so clearing one key needs removeKey.
     */
    suspend fun <T : Any> putValue(key: Preferences.Key<T>, value: T)

    fun <T> getFlowValue(
        key: Preferences.Key<T>,
        defaultValue: T,
        onError: (Throwable) -> Unit = {}
    ): Flow<T>

    suspend fun <T> removeKey(key: Preferences.Key<T>)

    suspend fun <T> getValue(
        key: Preferences.Key<T>,
        defaultValue: T,
        onError: (Throwable) -> Unit = {}
    ): T
}
