/*
 * Keeps environment records in a private SharedPreferences file opened from the application
 * context.
 */
package com.jalbenex.feature.pki.data.local

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.O
import javax.inject.Inject

class PkiStorageImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PkiStorage {

    /**
     * Opened on first use, so construction does not open the file.
     */
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(O.a(8721), Context.MODE_PRIVATE)
    }

    override fun put(key: String, value: String) {
        // apply() updates memory at once and writes to disk asynchronously, so a later get sees
        // the value before the write finishes.
        preferences.edit().putString(key, value).apply()
    }

    override fun get(environmentName: String): String? {
        return preferences.getString(environmentName, null)
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }
}
