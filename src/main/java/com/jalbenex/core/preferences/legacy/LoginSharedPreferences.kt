/*
 * Gives login data its own shared-preferences file as a Hilt singleton, reusing the read and write
 * logic inherited from SharedPreferencesManager.
 */
package com.jalbenex.core.preferences.legacy

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginSharedPreferences @Inject constructor(
    @ApplicationContext val context: Context
) : SharedPreferencesManager(context, LOGIN_SHARED_PREFERENCES) {
    companion object {
        private const val LOGIN_SHARED_PREFERENCES = "LOGIN_REVEMP_SHARED_PREFERENCES"
    }
}
