// Stand-in for the AndroidSettings name of com.russhwolf:multiplatform-settings (not the real thing):
// the served 1.1.1 calls it SharedPreferencesSettings; its Factory is reached here under the old name.
package com.russhwolf.settings

import android.content.Context

/**
 * Only the nested Factory can be used here; this AndroidSettings is an object with no settings
 * methods, unlike the library's AndroidSettings class, which wraps a SharedPreferences.
 */
object AndroidSettings {
    class Factory(context: Context) : Settings.Factory by SharedPreferencesSettings.Factory(context)
}
