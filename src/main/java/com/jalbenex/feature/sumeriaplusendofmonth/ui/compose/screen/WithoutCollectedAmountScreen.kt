/*
 * Renders the end-of-month screen for a user with no collected amount: a close icon at the top, a
 * centered title and description, and a bottom primary action plus a quit text button. The
 * redirection state inside the ui state picks three things: the description string, the primary
 * button label, and which of three callbacks that button fires. For the activate-card case, the
 * card is passed along. Both content blocks fade in together once, after the first composition
 * flips a remembered visibility flag. The screen only chooses which caller lambda to run.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R as ImplR
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.WithoutCollectedAmountRedirectionState
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.uistate.EndOfMonthUiState

/**
 * The caller's modifier is applied to the outer Box and again to both animated blocks. All
 * navigation and side effects are delegated to the lambda parameters.
 */
@Composable
internal fun WithoutCollectedAmountScreen(
    modifier: Modifier = Modifier,
    amount: EndOfMonthUiState.WithoutCollectedAmount,
    onBackPressedClicked: () -> Unit,
    onCardOrderActionButtonClicked: () -> Unit,
    onActivateCardActionButtonClicked: (LydiaCardV2) -> Unit,
    onSavingsToolsActionButtonClicked: () -> Unit,
    onQuitButtonClicked: () -> Unit,
) {
    val state = amount.redirectionState
    // Control points (0.64, 0) and (1, 1) give a curve that starts slowly and speeds up toward
    // full opacity. Both fade-ins share it, so the two blocks move in step.
    val easing = CubicBezierEasing(0.64f, 0f, 1f, 1f)
    // The flag starts false so that AnimatedVisibility sees a false-to-true change and plays its
    // enter transition. Starting at true would show the content at once with no fade. `remember`
    // keeps it true across recompositions, so the fade does not replay on every state change.
    var visible by remember { mutableStateOf(false) }
    // Keyed on Unit, this effect runs once when the screen enters composition, which is what
    // triggers both fade-ins.
    LaunchedEffect(Unit) {
        visible = true
    }
    Box(modifier = modifier.fillMaxSize()) {
        IconButton(
            onClick = onBackPressedClicked
        ) {
            // With a null content description, accessibility services get no spoken label for the
            // icon. The status bar inset and the start spacer are applied to the icon inside the
            // button, not to the button itself.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close_size_default),
                contentDescription = null,
                modifier = Modifier
                    .statusBarsPadding()
                    .align(Alignment.TopStart)
                    .padding(start = ElectrumTheme.spacers.m)
            )
        }
        // The fade runs for 700 ms with no delay, starting from fully transparent.
        AnimatedVisibility(
            modifier = modifier
                .padding(horizontal = ElectrumTheme.spacers.l)
                .align(Alignment.Center),
            visible = visible,
            enter = fadeIn(
                animationSpec = tween(700, 0, easing),
                initialAlpha = 0f
            )
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(ImplR.string.sumeria_plus_end_of_month_without_collected_amount_title),
                    textAlign = TextAlign.Center,
                    style = ElectrumTheme.typography.headLine2,
                    color = ElectrumTheme.colors.text.primary
                )
                // `description` is a string resource id that varies with the redirection state,
                // under a fixed title.
                Text(
                    text = stringResource(state.description),
                    textAlign = TextAlign.Center,
                    style = ElectrumTheme.typography.headLine2,
                    color = ElectrumTheme.colors.text.secondary
                )
            }
        }
        // This block uses the same 700 ms timing as the centered block, so both appear at the same
        // moment.
        AnimatedVisibility(
            modifier = modifier
                .padding(horizontal = ElectrumTheme.spacers.s)
                .padding(bottom = ElectrumTheme.spacers.s)
                .align(Alignment.BottomCenter),
            visible = visible,
            enter = fadeIn(
                animationSpec = tween(700, 0, easing),
                initialAlpha = 0f
            )
        ) {
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                ElectrumButton(
                    shape = ElectrumButtonShape.Floating,
                    text = stringResource(state.actionButton),
                ) {
                    // Only ActivateCard carries data. Its `lydiaCard` is forwarded to the
                    // callback, while CardOrder and SavingsTools call parameterless lambdas.
                    when (state) {
                        is WithoutCollectedAmountRedirectionState.CardOrder -> onCardOrderActionButtonClicked()
                        is WithoutCollectedAmountRedirectionState.ActivateCard -> onActivateCardActionButtonClicked(
                            state.lydiaCard
                        )
                        is WithoutCollectedAmountRedirectionState.SavingsTools -> onSavingsToolsActionButtonClicked()
                    }
                }
                // The quit label is the same for every redirection state. Unlike the primary
                // button, this one stretches to full width.
                ElectrumButton(
                    modifier = Modifier.fillMaxWidth(),
                    type = ElectrumButtonType.TextOnly(),
                    text = stringResource(ImplR.string.sumeria_plus_end_of_month_without_collected_amount_savings_tools_quit_button),
                    onClick = onQuitButtonClicked
                )
            }
        }
    }
}

@Preview
@Composable
private fun WithoutCollectedAmountScreenPreview() {
    // With CardOrder, the preview shows that state's description and action label. All callbacks
    // are no-ops.
    WithoutCollectedAmountScreen(
        amount = EndOfMonthUiState.WithoutCollectedAmount(
            redirectionState = WithoutCollectedAmountRedirectionState.CardOrder
        ),
        onBackPressedClicked = {},
        onCardOrderActionButtonClicked = {},
        onActivateCardActionButtonClicked = {},
        onSavingsToolsActionButtonClicked = {},
        onQuitButtonClicked = {},
    )
}
