/*
 * Three fixed preview setups of ElectrumSuccessMessage, each held as a composable lambda. All
 * three use the same success_check animation and resource strings, and their close and main-action
 * callbacks do nothing. Each one varies a single thing: a green gradient with confetti, the
 * state's own defaults, or the Opposite type.
 */
package com.jalbenex.designsystem.electrum.organism.successmessage

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * ElectrumTheme.colors is read inside the lambda body, so the green double brand colors are taken
 * when the lambda is invoked, not when this value is created.
 */
val successMessageWithGradient: @Composable () -> Unit = @Composable {
    ElectrumSuccessMessage(
        state = ElectrumSuccessMessageState(
            iconOrAnim = IconOrAnim.Anim(R.raw.success_check),
            titleResId = R.string.electrum_success_message_title,
            textResId = R.string.electrum_success_message_description,
            callOutTextResId = R.string.electrum_success_message_callout,
            mainButtonTextResId = R.string.electrum_success_message_primary_action,
            secondaryButtonTextResId = R.string.electrum_success_message_secondary_action,
            actionLabelResId = R.string.electrum_success_message_action_label,
            gradient = ElectrumSuccessMessageGradient.Colors(
                colors = ElectrumTheme.colors.brand.double.green
            ),
            isDisplayingConfetti = true,
            onClose = {},
            onMainAction = {}
        )
    )
}

/**
 * Gradient, isDisplayingConfetti and type are not passed here, so this preview shows whatever
 * defaults ElectrumSuccessMessageState declares for them.
 */
val successMessageDefault: @Composable () -> Unit = @Composable {
    ElectrumSuccessMessage(
        state = ElectrumSuccessMessageState(
            iconOrAnim = IconOrAnim.Anim(R.raw.success_check),
            titleResId = R.string.electrum_success_message_title,
            textResId = R.string.electrum_success_message_description,
            callOutTextResId = R.string.electrum_success_message_callout,
            mainButtonTextResId = R.string.electrum_success_message_primary_action,
            secondaryButtonTextResId = R.string.electrum_success_message_secondary_action,
            actionLabelResId = R.string.electrum_success_message_action_label,
            onClose = {},
            onMainAction = {}
        )
    )
}

/**
 * The title uses the callout string, so the title and the callout show the same text here,
 * alongside type set to Opposite.
 */
val successMessageOpposite: @Composable () -> Unit = @Composable {
    ElectrumSuccessMessage(
        state = ElectrumSuccessMessageState(
            iconOrAnim = IconOrAnim.Anim(R.raw.success_check),
            titleResId = R.string.electrum_success_message_callout,
            textResId = R.string.electrum_success_message_description,
            callOutTextResId = R.string.electrum_success_message_callout,
            mainButtonTextResId = R.string.electrum_success_message_primary_action,
            secondaryButtonTextResId = R.string.electrum_success_message_secondary_action,
            actionLabelResId = R.string.electrum_success_message_action_label,
            type = ElectrumSuccessMessageType.Opposite,
            onClose = {},
            onMainAction = {}
        )
    )
}
