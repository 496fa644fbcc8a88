/*
 * Maps a domain onboarding step onto the design system's step line. The step's number, its title
 * and description resources and its status pass straight through. Every row shows the same
 * localized continue label and forwards the click to the caller's lambda. A preview stacks three
 * sample steps, one for each status.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step1
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step2
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step3

/**
 * Title and description are resolved with stringResource, so step.title and step.description must
 * be string resource ids. The modifier is applied only to the outer step line.
 */
@Composable
internal fun OnboardingStepRow(
    modifier: Modifier = Modifier,
    step: OnboardingStep,
    onStepButtonClicked: () -> Unit
) {
    ElectrumOnboardingStepLine(
        modifier = modifier,
        stepNumber = step.stepNumber,
        stepTitle = stringResource(step.title),
        stepDescription = stringResource(step.description),
        style = ElectrumOnboardingStepLineStyle.Default(
            actionText = stringResource(id = com.jalbenex.feature.onboardingsumeriaplus.impl.R.string.onboarding_step_continue_action_button),
            onActionClicked = onStepButtonClicked,
        ),
        status = when(step.status) {
            // This when has no else branch, so it must cover every domain status; adding a new
            // OnboardingStepStatus value stops compilation until it is mapped here.
            OnboardingStepStatus.LATER -> ElectrumOnboardingStepLineStatus.Later
            OnboardingStepStatus.TODO -> ElectrumOnboardingStepLineStatus.Todo
            OnboardingStepStatus.DONE -> ElectrumOnboardingStepLineStatus.Done
        }
    )
}

@Preview
@Composable
private fun OnboardingStepRowPreview(){
    // Rows are separated by the theme's medium spacer, and each preview row uses a no-op click
    // handler.
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
    ) {
        OnboardingStepRow(
            step = Step1(stepStatus = OnboardingStepStatus.DONE),
            onStepButtonClicked = {}
        )
        OnboardingStepRow(
            step = Step2(stepStatus = OnboardingStepStatus.TODO),
            onStepButtonClicked = {}
        )
        OnboardingStepRow(
            step = Step3(stepStatus = OnboardingStepStatus.LATER),
            onStepButtonClicked = {}
        )
    }
}
