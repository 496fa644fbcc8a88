package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.electrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt2 {
  @Composable
  fun Content(scope: LazyItemScope) {
    electrumOnboardingStepLine(
        number = "2",
        title = "Deuxième étape",
        description = "Description de l'étape",
        style =
            ElectrumOnboardingStepLineStyle.Default(
                actionLabel = "Action de l'étape",
                onActionClick = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt2Lambda.Instance),
        status = ElectrumOnboardingStepLineStatus.Todo)
  }

  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt2 =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt2()
  }
}
