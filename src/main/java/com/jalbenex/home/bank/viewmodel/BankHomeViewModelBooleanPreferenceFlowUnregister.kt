/*
 * Holds the manager and listener handed over by observeBooleanPreference; invoke calls
 * unregisterListener, which removes that listener from manager.preferences. It keeps no other
 * state, so each instance detaches exactly one listener.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager

/**
 * Passed to awaitClose; it runs when the channel closes and detaches the listener from the
 * preferences.
 */
internal class BankHomeViewModelBooleanPreferenceFlowUnregister(
    private val manager: SharedPreferencesManager,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {

    private fun unregisterListener() {
        manager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun invoke() {
        unregisterListener()
    }
}
