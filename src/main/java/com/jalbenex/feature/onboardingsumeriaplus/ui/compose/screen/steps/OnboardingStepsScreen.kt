/*
 * Shows the onboarding steps page: a titled sub-page scaffold with a back action, a centered
 * description whose "know more" part is clickable, then a spaced, lazily built list of step rows.
 * The public composable sets up the scaffold and the description. It hands the step list and the
 * selection callback to a private overload that builds the list. Each row's button passes its own
 * step back through that callback, so the caller decides what happens and the screen keeps no
 * state. A preview fills the screen with four sample steps.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.steps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.platform.view.compose.ClickableDescriptionText
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step1
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step2
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step3
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step4
import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.ui.compose.component.OnboardingStepRow

/**
 * Private overload that only lays out the rows. The public one is picked when callers pass its
 * four named parameters. An empty list gives an empty column.
 */
@Composable
private fun OnboardingStepsScreen(
    modifier: Modifier = Modifier,
    steps: List<OnboardingStep>,
    onStepSelected: (OnboardingStep) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.sm),
    ) {
        // No key is given, so items are keyed by their position. Each row's lambda captures its
        // own step, so a tap reports that exact instance.
        items(
            items = steps,
        ) { step: OnboardingStep ->
            OnboardingStepRow(
                step = step,
                onStepButtonClicked = { onStepSelected.invoke(step) },
            )
        }
    }
}

@Composable
public fun OnboardingStepsScreen(
    onboardingSteps: List<OnboardingStep>,
    onBackPressed: () -> Unit,
    onKnowMoreClicked: () -> Unit,
    onStepButtonClicked: (OnboardingStep) -> Unit,
) {
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.onboarding_steps_title),
        onBackClick = onBackPressed,
        hasLazyContent = true,
        content = {
            // The scaffold has no description slot, so the description is the first element of
            // the content.
            Column(modifier = it) {
                ClickableDescriptionText(
                    nonClickableText = stringResource(R.string.onboarding_steps_subtitle),
                    clickableTextRes = R.string.onboarding_steps_subtitle_know_more,
                    style = TextStyle(textAlign = TextAlign.Center),
                    onClick = onKnowMoreClicked,
                )
                // weight(1f) gives the list the height left below the description, so the list
                // scrolls inside that space while the description stays in place.
                OnboardingStepsScreen(
                    modifier = Modifier.weight(1f).padding(top = ElectrumTheme.spacers.l).padding(horizontal = ElectrumTheme.spacers.sm),
                    steps = onboardingSteps,
                    onStepSelected = onStepButtonClicked,
                )
            }
        },
    )
}

@Preview
@Composable
private fun OnboardingStepsScreenPreview() {
    val onboardingSteps = listOf<OnboardingStep>(
        Step1(
            stepStatus = OnboardingStepStatus.TODO,
        ),
        Step2(
            stepStatus = OnboardingStepStatus.LATER,
        ),
        Step3(
            stepStatus = OnboardingStepStatus.LATER,
        ),
        Step4(
            stepStatus = OnboardingStepStatus.LATER,
        ),
    )

    // The callbacks are empty, so taps in the preview do nothing.
    OnboardingStepsScreen(
        onboardingSteps,
        onBackPressed = { },
        onKnowMoreClicked = { },
        onStepButtonClicked = { },
    )
}
