/*
 * Keeps loaded strings and string arrays in two concurrent maps that are read by name from any
 * thread and swapped as a whole by replace.
 */
package com.ixmevel.android.sdk

import java.util.concurrent.ConcurrentHashMap

/**
 * Translations currently loaded for the app locale, by resource name. A name with no loaded
 * translation gives null, so callers fall back to the bundled resources.
 */
class PhraseTranslations {
    private val strings = ConcurrentHashMap<String, CharSequence>()
    private val arrays = ConcurrentHashMap<String, List<String>>()

    fun getText(name: String): CharSequence? = strings[name]

    fun getString(name: String): String? = strings[name]?.toString()

    fun getStringArray(name: String): List<String>? = arrays[name]

    /** Replaces every loaded translation; returns whether anything changed. */
    fun replace(newStrings: Map<String, CharSequence>, newArrays: Map<String, List<String>>): Boolean {
        // Compared before clearing, because afterwards the maps would equal the new ones and the
        // result would always be false.
        val changed = strings != newStrings || arrays != newArrays
        strings.clear()
        strings.putAll(newStrings)
        arrays.clear()
        arrays.putAll(newArrays)
        return changed
    }
}
