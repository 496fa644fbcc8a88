/*
 * LiveData subclass that reads its key as a long through getLong and leaves emission and listener
 * handling to the base class.
 */
package com.jalbenex.core.preferences.legacy

import android.content.SharedPreferences

class SharedPreferenceLongLiveData : SharedPreferenceLiveData<Long> {
    protected constructor() : super(null as SharedPreferences, null as String, null as Long)

    override fun readValue(key: String, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }
}
