/*
 * Opens the SDK's private shared preferences file under a fixed name, apart from the app's default
 * preferences.
 */
package com.ixmevel.android.sdk.repo

import android.content.Context
import android.content.SharedPreferences

/** Shared preferences of the SDK. */
internal class PhrasePrefs(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFS_NAME = "com.ixmevel.android.sdk"
    }
}
