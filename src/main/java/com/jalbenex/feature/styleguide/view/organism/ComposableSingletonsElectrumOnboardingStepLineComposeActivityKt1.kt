package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle

object ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt {
    /**
     * This needs a LazyItemScope receiver, so it can only run as a lazy list item. It shows step 1
     * with status Later and an empty action callback.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        ElectrumOnboardingStepLine(
            number = "1",
            title = "Première étape",
            description = "Description de l'étape",
            style = ElectrumOnboardingStepLineStyle.Default(actionStep = "Action de l'étape", onActionStep = {}),
            status = ElectrumOnboardingStepLineStatus.Later,
        )
    }
}
