/*
 * Pushes the new value of one preference key into a producer channel whenever that key changes.
 * The value is reread from manager.preferences with the getter that matches the type of
 * defaultValue. This is the same rule PreferenceFlowProducer uses for the first value.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.ProducerScope

class SharedPreferenceFlowListener<V : Any>(
    private val key: String,
    private val producerScope: ProducerScope<V>,
    private val manager: SharedPreferencesManager,
    private val defaultValue: V
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Changes to other keys are ignored, and a null key never matches the non-null this.key.
        if (this.key == key) {
            @Suppress("UNCHECKED_CAST")
            val value = when (defaultValue::class) {
                Boolean::class -> manager.preferences.getBoolean(this.key, defaultValue as Boolean) as V
                Long::class -> manager.preferences.getLong(this.key, defaultValue as Long) as V
                Int::class -> manager.preferences.getInt(this.key, defaultValue as Int) as V
                String::class -> manager.preferences.getString(this.key, defaultValue as String) as V
                Float::class -> manager.preferences.getFloat(this.key, defaultValue as Float) as V
                else -> throw NotImplementedError("Type ${defaultValue::class.javaObjectType} not handled")
            }
            // trySend does not suspend, because this callback is not a coroutine. If the channel
            // cannot take the value right now, the value is dropped.
            producerScope.trySend(value)
        }
    }
}
