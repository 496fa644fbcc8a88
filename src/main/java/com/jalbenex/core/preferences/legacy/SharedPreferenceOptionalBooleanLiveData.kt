/*
 * Live view of a boolean preference that also tells whether it was ever set, by wrapping the
 * stored value in Optional.
 */
package com.jalbenex.core.preferences.legacy

import android.content.SharedPreferences
import com.google.common.base.Optional

class SharedPreferenceOptionalBooleanLiveData(sharedPrefs: SharedPreferences, key: String) :
    SharedPreferenceLiveData<Optional<Boolean>>(
        sharedPrefs, key,
        Optional.absent()
    ) {
    override fun readValue(key: String, defValue: Optional<Boolean>): Optional<Boolean> {
        var result = defValue
        // contains separates an unset key from a stored false, so an unset key gives
        // Optional.absent() rather than false.
        if (preferences.contains(key)) {
            result = Optional.of(preferences.getBoolean(key, false))
        }
        return result
    }
}
