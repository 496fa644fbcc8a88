/*
 * Emits a long preference's current value on subscribe, then again whenever that key changes,
 * until the subscription is cancelled.
 */
package com.jalbenex.feature.account.impl

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class LongPreferenceFlowable(
    private val manager: SharedPreferencesManager,
    private val key: String,
    private val defaultValue: Long
) : FlowableOnSubscribe<Long> {
    override fun subscribe(emitter: FlowableEmitter<Long>) {
        val listener = object: SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(preferences: SharedPreferences, changedKey: String?) {
                // A null changedKey never equals key, so nothing is emitted for it.
                if(key == changedKey) manager.preferences.getLong(key, defaultValue).also(emitter::onNext)
            }
        }
        // Registering before the first read means a change made between the two still produces an
        // emission.
        manager.preferences.registerOnSharedPreferenceChangeListener(listener)
        manager.preferences.getLong(key, defaultValue).also(emitter::onNext)

        // Cancelling unregisters the listener so no more values reach the emitter.
        emitter.setCancellable {
            manager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
