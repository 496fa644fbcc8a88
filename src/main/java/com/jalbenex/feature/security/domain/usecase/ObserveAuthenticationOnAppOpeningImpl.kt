/*
 * Exposes a stream telling whether the user must authenticate when the app opens, built from two
 * stored preferences. The authentication setting falls back to the app configuration's default
 * when unset, and the change-password flag falls back to false. The stream is true only when
 * authentication is on and the change-password flag is off.
 */
package com.jalbenex.feature.security.domain.usecase

import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.getAuthenticationOnAppOpening
import com.jalbenex.core.preferences.constants.getChangePassword
import com.jalbenex.feature.security.api.domain.usecase.ObserveAuthenticationOnAppOpening
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class ObserveAuthenticationOnAppOpeningImpl @Inject constructor(
    private val dataStorePreferencesManager: DataStorePreferenceStorage,
    private val appConfig: AppConfig,
) : ObserveAuthenticationOnAppOpening() {

    override suspend fun execute(params: Unit): Flow<Boolean> {
        val flow = dataStorePreferencesManager.getFlowValue(
            key = getAuthenticationOnAppOpening(),
            defaultValue = appConfig.isAuthenticationOnAppOpeningEnabled(),
        )

        val hideAuthenticationFlow = dataStorePreferencesManager.getFlowValue(
            key = getChangePassword(),
            defaultValue = false,
        )

        // combine emits only after both flows have emitted, then again whenever either changes;
        // for example, true and true gives false.
        return combine(
            flow,
            hideAuthenticationFlow,
        ) { authenticationValue, hideAuthenticationValue ->
            authenticationValue && !hideAuthenticationValue
        }
    }
}
