/*
 * Renders the third full step line sample: number, title, description, a Default style with an
 * action text and handler, and Done status. lineItemLambda3 reaches it through the shared
 * Instance, and the action handler is another shared singleton, so the handler is never recreated
 * when the row composes again.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle

/**
 * Holds no state, so one instance can serve every composition of the third list item.
 */
internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepThree {
  @Composable
  fun Content(scope: LazyItemScope) {
    // Step 3 sample marked Done. It still uses the Default style with an action, so the Done
    // status is shown next to an action label. The handler is the shared no-op instance.
    ElectrumOnboardingStepLine(
        stepNumber = "3",
        stepTitle = "Troisième étape",
        stepDescription = "Description de l'étape",
        style =
            ElectrumOnboardingStepLineStyle.Default(
                actionText = "Action de l'étape",
                onActionClicked = ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepThreeOnActionClicked.Instance),
        status = ElectrumOnboardingStepLineStatus.Done)
  }

  /**
   * Instance is created once, when the companion initialises, and lineItemLambda3 calls Content on
   * it.
   */
  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepThree =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepThree()
  }
}
