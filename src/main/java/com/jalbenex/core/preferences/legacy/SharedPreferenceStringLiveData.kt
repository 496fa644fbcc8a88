/*
 * Live view of one string preference, and with a null default observers receive null while the key
 * is unset.
 */
package com.jalbenex.core.preferences.legacy

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: String?
) : SharedPreferenceLiveData<String?>(sharedPrefs, key, defValue) {
    override fun readValue(key: String, defValue: String?): String? {
        return preferences.getString(key, defValue)
    }
}
