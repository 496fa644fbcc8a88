/*
 * Converts between Bundle and Map: toMap and forEachEntry skip keys whose value is null, while
 * toBundle keeps null values, so a round trip can drop entries.
 */
package com.jalbenex.core.extension

import android.os.Bundle

import androidx.core.os.bundleOf

fun Bundle.forEachEntry(block: (Pair<String, Any>) -> Unit) {
    keySet().forEach { key ->
        key?.let { get(key) }?.let { value ->
            block(key to value)
        }
    }
}

fun Map<String, Any?>.toBundle(): Bundle {
    return bundleOf(*this.entries.map { it.key to it.value }.toTypedArray())
}

fun Bundle.toMap(): Map<String, Any> {
    return keySet().mapNotNull { key ->
        key?.let {
            get(key)?.let { value ->
                key to value
            }
        }
    }.toMap()
}
