/*
 * LiveData subclass that reads its key as an int through getInt and leaves listener registration
 * and emission to the base class.
 */
package com.jalbenex.core.preferences.legacy

import android.content.SharedPreferences

class SharedPreferenceIntLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Int
) : SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {
    override fun readValue(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }
}
