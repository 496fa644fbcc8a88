package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepTwo {
  @Composable
  fun Content(scope: LazyItemScope) {
    // Only number, title and status are passed, so description and style take the defaults
    // declared by ElectrumOnboardingStepLine.
    ElectrumOnboardingStepLine(
        stepNumber = "2",
        stepTitle = "Deuxième étape",
        status = ElectrumOnboardingStepLineStatus.Todo)
  }

  /**
   * lineItemLambda5 reaches Content through this shared instance.
   */
  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepTwo =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepTwo()
  }
}
