/*
 * Shows the success screen for an onboarding step by turning one boolean into both the success
 * message style and its matching check animation, then handing all layout to
 * ElectrumSuccessMessage. The caller supplies the title, body and button string resource ids plus
 * the button callback, and nothing is kept between compositions. The two previews render the same
 * strings once in each style, so both variants can be compared side by side.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.success

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageType
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim

import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.onboardingsumeriaplus.impl.R

@Preview
@Composable
private fun CreateProjectSuccessScreenOppositePreview() {
    OnboardingStepSuccessScreen(
        titleResId = R.string.activate_savings_solutions_success_title,
        textResId = R.string.activate_savings_solutions_success_description,
        mainButtonTextResId = R.string.activate_savings_solutions_success_primary_button,
        isOpposite = true,
        onMainActionClicked = {},
    )
}

@Preview
@Composable
private fun CreateProjectSuccessScreenPreview() {
    OnboardingStepSuccessScreen(
        titleResId = R.string.activate_savings_solutions_success_title,
        textResId = R.string.activate_savings_solutions_success_description,
        mainButtonTextResId = R.string.activate_savings_solutions_success_primary_button,
        isOpposite = false,
        onMainActionClicked = {},
    )
}

@Composable
internal fun OnboardingStepSuccessScreen(
    @StringRes titleResId: Int,
    @StringRes textResId: Int,
    @StringRes mainButtonTextResId: Int,
    isOpposite: Boolean,
    modifier: Modifier = Modifier,
    onMainActionClicked: () -> Unit,
) {
    // Both this choice and the animation below test the same flag, so style and animation always
    // change together: true gives Opposite with success_check_opposite, false gives Primary with
    // success_check.
    val type = if (isOpposite) {
        ElectrumSuccessMessageType.Opposite
    } else {
        ElectrumSuccessMessageType.Primary
    }
    val anim = IconOrAnim.Anim(
        animResId = if (isOpposite) {
            DesignSystemR.raw.success_check_opposite
        } else {
            DesignSystemR.raw.success_check
        },
    )
    // The caller's modifier goes to the outer message unchanged. The accessibility id is a fixed
    // literal, so every screen built through this function exposes the same id for its main
    // button.
    ElectrumSuccessMessage(
        modifier = modifier,
        state = ElectrumSuccessMessageState(
            iconOrAnim = anim,
            titleResId = titleResId,
            textResId = textResId,
            mainButtonTextResId = mainButtonTextResId,
            mainButtonTextAccessibilityId = "onboarding_step_success_validate",
            type = type,
            onMainAction = onMainActionClicked,
        ),
    )
}
