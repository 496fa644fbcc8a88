package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepTwo {
  @Composable
  fun Content(scope: LazyItemScope) {
    // Passing the shared OnActionClicked instance instead of a new lambda keeps the same handler
    // object across recompositions.
    ElectrumOnboardingStepLine(
        stepNumber = "2",
        stepTitle = "Deuxième étape",
        stepDescription = "Description de l'étape",
        style =
            ElectrumOnboardingStepLineStyle.Default(
                actionText = "Action de l'étape",
                onActionClicked = ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepTwoOnActionClicked.Instance),
        status = ElectrumOnboardingStepLineStatus.Todo)
  }

  /**
   * Created eagerly with the companion; lineItemLambda2 forwards to Content on this instance.
   */
  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepTwo =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepTwo()
  }
}
