/*
 * Chooses between the new and old login flows for the splash screen. It first awaits a call that
 * requests a forced gateway feature sync. It then waits for the first non-null gateway config and
 * reads its login-revamp flag. That flag selects the flow and is saved to the login preferences
 * before the flow is returned.
 */
package com.jalbenex.feature.splash.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.preferences.legacy.LoginSharedPreferences
import com.jalbenex.feature.gatewayconfig.api.domain.usecase.ObserveGatewayConfig
import com.jalbenex.feature.splash.model.LoginFlow
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class GetLoginFlow @Inject constructor(
    private val featureSynchronizer: FeatureSynchronizer,
    private val observeGatewayConfig: ObserveGatewayConfig,
    private val loginSharedPreferences: LoginSharedPreferences
) : SingleUseCase<Unit, LoginFlow>() {

    override suspend fun execute(params: Unit): LoginFlow {
        featureSynchronizer.requestSyncCoroutine(
            feature = SyncFeature.GATEWAY,
            force = true
        )

        // Suspends until a config is emitted; null emissions are skipped.
        val isLoginRevampEnabled = observeGatewayConfig.execute(Unit).filterNotNull().first().isLoginRevampEnabled()

        val loginFlow = if (isLoginRevampEnabled) {
            LoginFlow.NewLoginFlow
        } else {
            LoginFlow.OldLoginFlow
        }

        loginSharedPreferences.putBoolean("is_login_revamp_enabled", isLoginRevampEnabled)

        return loginFlow
    }
}
