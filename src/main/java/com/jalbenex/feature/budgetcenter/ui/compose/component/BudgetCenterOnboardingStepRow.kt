/*
 * Renders one numbered onboarding step as a design-system step line in its minimal style. It
 * translates the domain step status into the line's own status type before drawing. The preview
 * stacks three rows, one per status, spaced by the theme's medium spacer, so all three looks can
 * be compared side by side.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus

@Composable
internal fun BudgetCenterOnboardingStepRow(
    modifier: Modifier = Modifier,
    number: String,
    title: String,
    status: OnboardingStepStatus,
) {
    // Because this when is used as an expression, it must be exhaustive, so a new status value
    // will not compile until it gets a mapping here.
    val lineStatus = when (status) {
        OnboardingStepStatus.LATER -> ElectrumOnboardingStepLineStatus.Later
        OnboardingStepStatus.TODO -> ElectrumOnboardingStepLineStatus.Todo
        OnboardingStepStatus.DONE -> ElectrumOnboardingStepLineStatus.Done
    }

    // The caller's modifier is passed through unchanged, and number is shown as given, so callers
    // supply the label text such as "1".
    ElectrumOnboardingStepLine(
        stepNumber = number,
        stepTitle = title,
        style = ElectrumOnboardingStepLineStyle.Minimal,
        status = lineStatus,
        modifier = modifier
    )
}

@Composable
@Preview
internal fun BudgetCenterOnboardingStepRowPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m)
    ) {
        BudgetCenterOnboardingStepRow(number = "1", title = "Étape 1", status = OnboardingStepStatus.DONE)
        BudgetCenterOnboardingStepRow(number = "2", title = "Étape 2", status = OnboardingStepStatus.TODO)
        BudgetCenterOnboardingStepRow(number = "3", title = "Étape 3", status = OnboardingStepStatus.LATER)
    }
}
