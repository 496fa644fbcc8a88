/*
 * Live view of one boolean preference that reads it with getBoolean and falls back to defValue
 * when the key is unset.
 */
package com.jalbenex.core.preferences.legacy

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Boolean
) : SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {
    override fun readValue(key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }
}
