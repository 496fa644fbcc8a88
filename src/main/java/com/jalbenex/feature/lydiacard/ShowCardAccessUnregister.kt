/*
 * Close action for collectShowCardAccess. Invoking it, as awaitClose does, detaches the given
 * listener from manager.preferences, so the listener stops receiving changes.
 */
package com.jalbenex.feature.lydiacard

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager

class ShowCardAccessUnregister(
    private val manager: SharedPreferencesManager,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    fun unregisterListener() {
        manager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun invoke() {
        unregisterListener()
    }
}
