/*
 * Backs a nullable String property with a single key in prefs.preferences: reads return the stored
 * string, and writes go through store so they can also be made without delegation.
 */
package com.ixmevel.android.sdk.repo

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class PrefsStringProperty(
        private val prefs: PhrasePrefs,
        private val key: String
) : ReadWriteProperty<Any?, String?> {

    /**
     * With this null default, reading a key that was never written yields null.
     */
    private val defaultValue: String? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
            prefs.preferences.getString(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        store(property, value)
    }

    fun store(property: KProperty<*>, value: String?) {
        prefs.preferences.edit().putString(key, value).apply()
    }
}
