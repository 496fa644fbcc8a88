/*
 * Turns one Boolean SharedPreferences key into values on a producer channel. A
 * BankHomeViewModelBooleanPreferenceFlowListener re-reads the key on each change, the stored value
 * is sent once here, and BankHomeViewModelBooleanPreferenceFlowUnregister detaches the listener
 * after the channel closes. When nothing is stored under label, getBoolean returns defaultValue.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.reflect.KClass

// Sends the current value, then keeps sending updates until the channel is closed.
internal suspend fun ProducerScope<Boolean>.observeBooleanPreference(manager: SharedPreferencesManager, label: String, defaultValue: Any?) {
    // The listener keeps this ProducerScope, so later changes go into the same channel as the
    // first send.
    val listener = BankHomeViewModelBooleanPreferenceFlowListener(
        label,
        this,
        manager,
        defaultValue
    )
    // Registering before the first read means a change made between the two steps is still sent.
    manager.preferences.registerOnSharedPreferenceChangeListener(listener)
    // Fixed to Boolean: only getBoolean runs, so defaultValue must be a Boolean.
    val type: KClass<*> = Boolean::class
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
            manager.preferences.getInt(label, defaultValue as Int)
        }

        Float::class -> {
            manager.preferences.getFloat(label, defaultValue as Float)
        }

        else -> {
            throw NotImplementedError("Type ${Boolean::class.javaObjectType} not handled")
        }
    }
    // Suspends until the first value is accepted; awaitClose then keeps the producer alive until
    // the collector cancels.
    send(value as Boolean)
    // Without awaitClose the block would end after the first send and the listener would never be
    // unregistered.
    awaitClose(BankHomeViewModelBooleanPreferenceFlowUnregister(manager, listener))
}
