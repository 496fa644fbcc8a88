/*
 * Draws a bordered card with rounded corners that lists onboarding steps under a tertiary title,
 * followed by a button that calls onFinishOnboardingClicked. Each step's title resource is
 * resolved to text and handed, with its number and status, to BudgetCenterOnboardingStepRow in
 * list order. The composable keeps no state: the list of steps and the callback both come from the
 * caller and are only read.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.domain.model.PreviewOnboardingStep
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.compose.component.BudgetCenterOnboardingStepRow
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus

@Composable
fun OnboardingStepsSection(
    modifier: Modifier = Modifier,
    steps: List<OnboardingStep>,
    onFinishOnboardingClicked: () -> Unit,
) {
    // The background colour is resolved during composition and captured by the draw lambda below,
    // which paints it behind the content.
    val brush = ElectrumTheme.colors.background.neutral.z1

    // Modifier order matters here. The border is drawn before the clip, then clip limits
    // everything after it to the medium rounded shape, so the background fill and the children
    // stay inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                2.dp,
                ElectrumTheme.colors.background.neutral.z2,
                ElectrumTheme.radius.mShape,
            )
            .clip(ElectrumTheme.radius.mShape)
            // Fills the clipped area with the background color behind the content
            .drawWithCache {
                onDrawBehind {
                    // drawRect with no size covers the whole layout bounds, and the earlier clip
                    // rounds its corners.
                    drawRect(brush)
                }
            },
    ) {

        // spacedBy puts medium spacing between the title, each step row and the button. This is
        // added to the title's own top padding.
        Column(
            modifier = Modifier
                .padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        ) {

            ElectrumSectionTitle(
                modifier = Modifier
                    .padding(top = ElectrumTheme.spacers.m),
                title = stringResource(R.string.budget_center_onboarding_steps_section_title),
                type = ElectrumSectionTitleType.Tertiary,
            )

            // Emits one row per step, in list order. An empty list leaves only the title and the
            // button. step.title must be a string resource id, because it goes through
            // stringResource.
            steps.fastForEach { step ->
                val description = stringResource(step.title)
                BudgetCenterOnboardingStepRow(
                    number = step.stepNumber,
                    title = description,
                    status = step.status,
                )
            }

            // The button only fires the callback. It does not look at the step statuses, so it is
            // shown whatever state the steps are in.
            ElectrumButton(
                text = stringResource(R.string.budget_center_onboarding_steps_section_primary_button),
                onClick = onFinishOnboardingClicked,
            )
        }
    }
}

@Preview
@Composable
internal fun OnboardingStepsSectionPreview() {
    OnboardingStepsSection(
        steps = listOf(
            PreviewOnboardingStep("1", OnboardingStepStatus.DONE),
            PreviewOnboardingStep("2", OnboardingStepStatus.TODO),
            PreviewOnboardingStep("3", OnboardingStepStatus.LATER),
            PreviewOnboardingStep("4", OnboardingStepStatus.LATER),
        ),
        onFinishOnboardingClicked = {},
    )
}
