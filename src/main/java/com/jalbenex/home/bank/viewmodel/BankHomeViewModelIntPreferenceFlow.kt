/*
 * Int counterpart of the Boolean preference producer: it registers a
 * BankHomeViewModelIntPreferenceFlowListener, reads the key with getInt and sends the stored
 * value, then waits in awaitClose until BankHomeViewModelIntPreferenceFlowUnregister detaches the
 * listener. If nothing is stored under label, getInt returns defaultValue.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.reflect.KClass

// Sends the current value, then keeps sending updates until the channel is closed.
internal suspend fun ProducerScope<Int>.observeIntPreference(manager: SharedPreferencesManager, label: String, defaultValue: Any?) {
    // The listener receives this ProducerScope, so later changes go into the same channel as the
    // first send.
    val listener = BankHomeViewModelIntPreferenceFlowListener(
        label,
        this,
        manager,
        defaultValue
    )
    // Registering before the first read means a change made between the two steps is still sent.
    manager.preferences.registerOnSharedPreferenceChangeListener(listener)
    // Fixed to Int: only getInt runs, so defaultValue must be an Int.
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
            manager.preferences.getInt(label, defaultValue as Int)
        }

        Float::class -> {
            manager.preferences.getFloat(label, defaultValue as Float)
        }

        else -> {
            throw NotImplementedError("Type ${Int::class.javaObjectType} not handled")
        }
    }
    // Suspends until the first value is accepted; awaitClose then keeps the producer alive until
    // the collector cancels.
    send(value as Int)
    // Without awaitClose the block would finish after the first send and the listener would stay
    // registered.
    awaitClose(BankHomeViewModelIntPreferenceFlowUnregister(manager, listener))
}
