/*
 * Turns off round-up by delegating to the repository bound under the Network qualifier.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.DisableRoundUp
import com.jalbenex.feature.onboardingsumeriaplus.data.OnboardingRepository
import javax.inject.Inject

 class DisableRoundUpImpl @Inject constructor(
    @Network private val onboardingNetworkRepository: OnboardingRepository
) : DisableRoundUp() {

    /**
     * Takes no parameters. Any repository exception propagates to the caller unchanged.
     */
    override suspend fun execute(params: Unit) {
        onboardingNetworkRepository.disableRoundUp()
    }
}
