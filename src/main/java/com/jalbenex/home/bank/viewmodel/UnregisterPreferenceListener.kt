/*
 * A function object that removes one listener from manager.preferences. It is passed to
 * awaitClose, so the listener is dropped once the preference flow closes.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager

class UnregisterPreferenceListener(
    private val manager: SharedPreferencesManager,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {

    override operator fun invoke() = unregister()

    fun unregister() {
        manager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
