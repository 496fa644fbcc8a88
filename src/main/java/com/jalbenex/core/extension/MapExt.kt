/*
 * Copies the entries with non-null values into a new LinkedHashMap, which keeps their order and
 * narrows the value type.
 */
package com.jalbenex.core.extension

fun <K, V> Map<K, V?>.filterNonNullValues(): Map<K, V> {
    val linkedHashMap = LinkedHashMap<K, V>()
    for (entry in entries) {
        val value = entry.value
        if (value != null) {
            linkedHashMap[entry.key] = value
        }
    }
    return linkedHashMap
}
