/*
 * OnboardingStep used for previews. Only the step number and status come from the caller; title
 * and description always point to the same two string resources.
 */
package com.jalbenex.feature.budgetcenter.domain.model

import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus

class PreviewOnboardingStep(
  override val stepNumber: String,
    stepStatus: OnboardingStepStatus,
) : OnboardingStep {
  override val description: Int =
        R.string.preview_onboarding_step_description

  override val title: Int =
        R.string.preview_onboarding_step_title

  /**
   * stepStatus is a plain constructor parameter, not a property, so this is the only place it is
   * kept.
   */
  override val status: OnboardingStepStatus = stepStatus
}
