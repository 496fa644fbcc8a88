/*
 * SharedPreferences listener that forwards changes of one key into a ProducerScope<Boolean>;
 * collectShowCardAccess creates and registers it.
 */
package com.jalbenex.feature.lydiacard

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import kotlinx.coroutines.channels.ProducerScope

class ShowCardAccessListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val manager: SharedPreferencesManager,
    private val defaultValue: Any?
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, s: String?) {
        // The preferences report changes of any key to every listener; changes to other keys are
        // ignored, and a null key never matches.
        if (key == s) {
            // trySend does not suspend, which suits this non-suspending callback. If the channel
            // is closed or full, the value is dropped and no exception is thrown.
            scope.trySend(
                when (Boolean::class) {
                    // The value is re-read from manager.preferences, with defaultValue as the
                    // fallback, instead of from the preferences argument.
                    Boolean::class -> manager.preferences.getBoolean(key, defaultValue as Boolean)
                    Int::class -> manager.preferences.getInt(key, defaultValue as Int) as Boolean
                    Long::class -> manager.preferences.getLong(key, defaultValue as Long) as Boolean
                    String::class -> manager.preferences.getString(key, defaultValue as String) as Boolean
                    Float::class -> manager.preferences.getFloat(key, defaultValue as Float) as Boolean
                    else -> throw NotImplementedError("Type ${Boolean::class.javaObjectType} not handled")
                }
            )
        }
    }
}
