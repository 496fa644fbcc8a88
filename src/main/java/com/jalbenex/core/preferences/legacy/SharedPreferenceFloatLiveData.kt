/*
 * LiveData subclass that reads its key as a float through getFloat and leaves listener
 * registration and emission to the base class.
 */
package com.jalbenex.core.preferences.legacy

import android.content.SharedPreferences

class SharedPreferenceFloatLiveData : SharedPreferenceLiveData<Float> {
    protected constructor() : super(null as SharedPreferences, null as String, null as Float)

    override fun readValue(key: String, defValue: Float): Float {
        return preferences.getFloat(key, defValue)
    }
}
