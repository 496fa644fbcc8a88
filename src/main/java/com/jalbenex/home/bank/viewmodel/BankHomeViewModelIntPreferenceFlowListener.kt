/*
 * Bridges SharedPreferences change callbacks into a coroutine channel. As a change listener, it
 * reads the current Int for label back from manager.preferences and offers it to the
 * ProducerScope. BankHomeViewModelIntPreferenceFlowUnregister removes the same listener when that
 * channel closes.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.ProducerScope
import kotlin.reflect.KClass

// Pushes the stored value into the scope each time the observed key changes.
internal class BankHomeViewModelIntPreferenceFlowListener(
    private val label: String,
    private val scope: ProducerScope<Int>,
    private val manager: SharedPreferencesManager,
    private val defaultValue: Any?,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Both callback arguments serve only the key check; the value is read again through
     * manager.preferences rather than taken from sharedPreferences.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        // Other keys are ignored; a null key never equals label, so clearing the whole file sends
        // nothing.
        if (label == changedKey) {
            // The type is fixed to Int, so only getInt runs and defaultValue must be an Int or the
            // cast throws.
            val type: KClass<*> = Int::class
            val value: Any? = when (type) {
                Long::class -> {
                    manager.preferences.getLong(label, defaultValue as Long)
                }

                Boolean::class -> {
                    manager.preferences.getBoolean(label, defaultValue as Boolean)
                }

                String::class -> {
                    manager.preferences.getString(label, defaultValue as String)
                }

                Int::class -> {
                    // When label has been removed, getInt returns defaultValue, so a removal still
                    // sends a value: with a default of 0, removing the key sends 0.
                    manager.preferences.getInt(label, defaultValue as Int)
                }

                Float::class -> {
                    manager.preferences.getFloat(label, defaultValue as Float)
                }

                else -> {
                    throw NotImplementedError("Type ${Int::class.javaObjectType} not handled")
                }
            }
            // trySend never suspends inside the callback; a full or closed channel means this
            // value is not delivered.
            scope.trySend(value as Int)
        }
    }
}
