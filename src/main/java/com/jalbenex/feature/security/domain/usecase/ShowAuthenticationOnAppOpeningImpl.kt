/*
 * Reads once whether authentication should be shown when the app opens, using the same two
 * preferences and defaults as the observing use case.
 */
package com.jalbenex.feature.security.domain.usecase

import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.getAuthenticationOnAppOpening
import com.jalbenex.core.preferences.constants.getChangePassword
import com.jalbenex.feature.security.api.domain.usecase.ShowAuthenticationOnAppOpening
import javax.inject.Inject

class ShowAuthenticationOnAppOpeningImpl @Inject constructor(
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
    private val appConfig: AppConfig,
) : ShowAuthenticationOnAppOpening() {

    override suspend fun execute(params: Unit): Boolean {
        val isAuthenticationOnAppOpeningEnabled = dataStorePreferenceStorage.getValue(
            key = getAuthenticationOnAppOpening(),
            defaultValue = appConfig.isAuthenticationOnAppOpeningEnabled(),
        )
        // The change-password preference is read only when authentication is enabled, and a true
        // value there hides the prompt, so enabled with the flag set returns false.
        return if (isAuthenticationOnAppOpeningEnabled) {
            !dataStorePreferenceStorage.getValue(getChangePassword(), false)
        } else {
            false
        }
    }
}
