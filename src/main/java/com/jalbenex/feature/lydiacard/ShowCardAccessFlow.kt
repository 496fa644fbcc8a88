/*
 * Feeds a ProducerScope with a preference value by combining a change listener, an initial read
 * and a close action that unregisters the listener.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/*
 * Sends the value currently stored under the key, then every later change,
 * until the channel is closed
 */
internal suspend inline fun <reified T> ProducerScope<Boolean>.collectShowCardAccess(
    manager: SharedPreferencesManager,
    key: String,
    defaultValue: T
) {
    // The listener is registered before the initial read, so a change made between the two is
    // still delivered and not lost.
    val listener = ShowCardAccessListener(key, this, manager, defaultValue)
    manager.preferences.registerOnSharedPreferenceChangeListener(listener)

    // T is reified, so its runtime class selects the getter; an unlisted type such as Double
    // throws NotImplementedError.
    val initialValue = when (T::class) {
        Boolean::class -> manager.preferences.getBoolean(key, defaultValue as Boolean)
        Int::class -> manager.preferences.getInt(key, defaultValue as Int) as Boolean
        Long::class -> manager.preferences.getLong(key, defaultValue as Long) as Boolean
        String::class -> manager.preferences.getString(key, defaultValue as String) as Boolean
        Float::class -> manager.preferences.getFloat(key, defaultValue as Float) as Boolean
        else -> throw NotImplementedError("Type ${T::class.java} not handled")
    }
    send(initialValue)
    // awaitClose suspends until the channel is closed or the scope is cancelled, then runs
    // ShowCardAccessUnregister to detach the listener.
    awaitClose(ShowCardAccessUnregister(manager, listener))
}
