/*
 * Turns on round-up through the Network-qualified repository. The shared-account flag is forwarded
 * from the params.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.EnableRoundUp
import com.jalbenex.feature.onboardingsumeriaplus.data.OnboardingRepository
import javax.inject.Inject

 class EnableRoundUpImpl @Inject constructor(
    @Network private val onboardingNetworkRepository: OnboardingRepository
) : EnableRoundUp() {

    /**
     * Only isSharedAccountEnabled is read from params. Any repository error reaches the caller
     * uncaught.
     */
    override suspend fun execute(params: Params) {
        onboardingNetworkRepository.enableRoundUp(params.isSharedAccountEnabled)
    }
}
