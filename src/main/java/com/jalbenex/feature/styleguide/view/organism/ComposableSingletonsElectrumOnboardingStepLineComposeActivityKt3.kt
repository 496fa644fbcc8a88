package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.electrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt3 {
  @Composable
  fun Content(scope: LazyItemScope) {
    // Step 3 sample marked Done. It still uses the Default style with an action, so the Done
    // status is shown next to an action label. The handler is the shared no-op instance.
    electrumOnboardingStepLine(
        number = "3",
        title = "Troisième étape",
        description = "Description de l'étape",
        style =
            ElectrumOnboardingStepLineStyle.Default(
                actionLabel = "Action de l'étape",
                onActionClick = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt3Lambda.Instance),
        status = ElectrumOnboardingStepLineStatus.Done)
  }

  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt3 =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt3()
  }
}
