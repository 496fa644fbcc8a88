/*
 * Turns one shared-preference key into a stream of values. run registers a
 * SharedPreferenceFlowListener, sends the currently stored value, then suspends until the producer
 * closes. When it closes, UnregisterPreferenceListener removes the listener. The runtime class of
 * defaultValue decides which typed getter reads the key.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceFlowProducer<V : Any>(
    private val manager: SharedPreferencesManager,
    private val key: String,
    private val defaultValue: V
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(producerScope: ProducerScope<V>) {

        val listener = SharedPreferenceFlowListener(
            key = key,
            producerScope = producerScope,
            defaultValue = defaultValue,
            manager = manager
        )

        // The listener is registered before the first read, so a write that happens during the
        // read is still delivered through the listener.
        manager.preferences.registerOnSharedPreferenceChangeListener(listener)

        // Only Boolean, Long, Int, String and Float defaults have a getter, and any other type
        // throws NotImplementedError.
        val value = when (defaultValue::class) {
            Boolean::class -> manager.preferences.getBoolean(key, defaultValue as Boolean) as V
            Long::class -> manager.preferences.getLong(key, defaultValue as Long) as V
            Int::class -> manager.preferences.getInt(key, defaultValue as Int) as V
            String::class -> manager.preferences.getString(key, defaultValue as String) as V
            Float::class -> manager.preferences.getFloat(key, defaultValue as Float) as V
            else -> throw NotImplementedError("Type ${defaultValue::class.javaObjectType} not handled")
        }

        // send suspends until the channel can take the value, so the initial value is never
        // dropped.
        producerScope.send(value)

        // awaitClose suspends until the channel closes or the collector cancels, then runs the
        // unregister block.
        producerScope.awaitClose(
            block = UnregisterPreferenceListener(
                listener = listener,
                manager = manager
            )
        )
    }
}
