/*
 * Renders the first minimal step line sample in Later status as the fourth list item. It pairs
 * with the full step one sample drawn by lineItemLambda1, which adds a description and an action.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepOne {
  @Composable
  fun Content(scope: LazyItemScope) {
    // Step 1 in Later status, given only number, title and status. Description and style are left
    // to the function's defaults.
    ElectrumOnboardingStepLine(
        stepNumber = "1",
        stepTitle = "Première étape",
        status = ElectrumOnboardingStepLineStatus.Later)
  }

  /**
   * Created once; lineItemLambda4 calls Content on this instance.
   */
  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepOne =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepOne()
  }
}
