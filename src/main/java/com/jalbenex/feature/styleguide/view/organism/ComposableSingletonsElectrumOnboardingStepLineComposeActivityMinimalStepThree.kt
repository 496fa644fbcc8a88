/*
 * Renders the third minimal step line sample in Done status as the sixth list item. It contrasts
 * with the full step three sample, which adds a description and a Default style with an action.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepThree {
  @Composable
  fun Content(scope: LazyItemScope) {
    // Step 3 in Done status, given only number, title and status. Description and style are left
    // to the function's defaults.
    ElectrumOnboardingStepLine(
        stepNumber = "3",
        stepTitle = "Troisième étape",
        status = ElectrumOnboardingStepLineStatus.Done)
  }

  /**
   * Single eager instance that lineItemLambda6 forwards to.
   */
  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepThree =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepThree()
  }
}
