/*
 * Use case contract that loads the list of onboarding steps, taking no input and returning a
 * single result.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep

abstract class GetOnboardingSteps : SingleUseCase<Unit, List<OnboardingStep>>()
