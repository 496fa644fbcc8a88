/*
 * Turns a shared preferences change listener into a flow of one Boolean key, registering when
 * collection starts and unregistering when the collector stops.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the current value stored under [key], then the new value each time that key changes.
 */
@Suppress("SameParameterValue")
internal fun preferenceFlow(
    sharedPreferencesManager: SharedPreferencesManager,
    key: String,
    defaultValue: Boolean,
): Flow<Boolean> = callbackFlow {
    // The listener is called for every key, so other keys are filtered out and the value is reread
    // rather than passed in.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, keyChanged ->
        if (key == keyChanged) {
            trySend(sharedPreferencesManager.getPreferences().getBoolean(key, defaultValue))
        }
    }
    sharedPreferencesManager.getPreferences().registerOnSharedPreferenceChangeListener(listener)
    // Registering before reading the initial value means a change made in between is not lost,
    // though it may reach the collector twice.
    send(sharedPreferencesManager.getPreferences().getBoolean(key, defaultValue))
    awaitClose {
        sharedPreferencesManager.getPreferences().unregisterOnSharedPreferenceChangeListener(listener)
    }
}
