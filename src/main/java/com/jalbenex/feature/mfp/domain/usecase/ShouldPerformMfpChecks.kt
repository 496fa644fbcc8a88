package com.jalbenex.feature.mfp.domain.usecase

import android.content.Context
import com.jalbenex.core.extension.isGoogleServiceAvailable
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.gatewayconfig.api.domain.usecase.ObserveGatewayConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Tells whether MFP checks should be performed: Google services must be available and the checks enabled in the gateway config.
 */
class ShouldPerformMfpChecks @Inject constructor(
    @ApplicationContext private val context: Context,
    private val observeGatewayConfig: ObserveGatewayConfig,
) : SingleUseCase<Unit, Boolean>() {
    override suspend fun execute(params: Unit): Boolean {
        // Only the first emitted config is read, and it is read even when Google services are
        // unavailable.
        val gatewayConfig = observeGatewayConfig.execute(Unit).first()
        // A null config counts as disabled.
        val mfpConfigAuthorized = gatewayConfig?.isMfpChecksEnabled() ?: false
        return context.isGoogleServiceAvailable() && mfpConfigAuthorized
    }
}
