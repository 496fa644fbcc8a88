/*
 * Base LiveData that mirrors one shared-preferences key, where subclasses supply only readValue.
 * It emits the stored value when observers become active and reads it again on each change to that
 * key. The listener stays registered only while observers are active.
 */
package com.jalbenex.core.preferences.legacy

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T>(
    preferences: SharedPreferences,
    key: String,
    defValue: T
) : LiveData<T>() {
    val preferences: SharedPreferences
    private val key: String
    private val defValue: T
    /**
     * Changes to any other key are ignored, and postValue lets the update reach observers whatever
     * thread the change arrives on.
     */
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == this.key) {
                postValue(readValue(key!!, this.defValue))
            }
        }

    init {
        this.preferences = preferences
        this.key = key
        this.defValue = defValue
    }

    protected abstract fun readValue(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        // Emitting before registering gives observers the stored value even when the key never
        // changes.
        postValue(readValue(key, defValue))
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
