/*
 * Reads the round-up status from the network-backed onboarding repository; GetOnboardingSteps
 * treats a null result as round-up not yet set up.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.RoundUpStatus
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus
import com.jalbenex.feature.onboardingsumeriaplus.data.OnboardingRepository
import javax.inject.Inject

class GetRoundUpStatusImpl @Inject constructor(
    @Network private val onboardingNetworkRepository: OnboardingRepository
) : GetRoundUpStatus() {

    /**
     * Unit is ignored; the status comes solely from the repository.
     */
    override suspend fun run(params: Unit): RoundUpStatus? = onboardingNetworkRepository.getRoundUpStatus()

}
