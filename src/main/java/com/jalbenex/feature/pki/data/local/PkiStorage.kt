/*
 * String key-value store for serialized environment records, keyed by environment id.
 */
package com.jalbenex.feature.pki.data.local

interface PkiStorage {
    fun put(key: String, value: String)
    fun get(environmentName: String): String?
    fun clear()
}
