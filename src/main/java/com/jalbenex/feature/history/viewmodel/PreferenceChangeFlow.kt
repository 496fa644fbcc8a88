package com.jalbenex.feature.history.viewmodel

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a [Flow] of a boolean value from legacy SharedPreferences.
 * Emits the current value immediately on collection, then on each change of [key].
 */
fun preferenceFlow(
    sharedPreferencesManager: SharedPreferencesManager,
    key: String,
    defaultValue: Boolean,
): Flow<Boolean> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (key == changedKey) {
            // trySend never suspends, because this listener runs outside the coroutine; a failed
            // send is dropped.
            trySend(sharedPreferencesManager.preferences.getBoolean(key, defaultValue))
        }
    }
    // Registering before the first read means a change landing between the two is still delivered,
    // not lost.
    sharedPreferencesManager.preferences.registerOnSharedPreferenceChangeListener(listener)
    send(sharedPreferencesManager.preferences.getBoolean(key, defaultValue))

    awaitClose {
        sharedPreferencesManager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
