/*
 * Renders an onboarding step where three savings options (round-up, recurring transaction, savings
 * game) each appear as a callout with a switch and a link, with a floating confirm button over the
 * list. The screen holds no state of its own: the public screen takes the checked flags and
 * callbacks and passes them unchanged to a private content composable. The scaffold supplies the
 * title, the back action and a modifier. Inside it, a column stacks a clickable description above
 * the content, which takes the remaining height. A preview composes the screen with fixed flags
 * and no-op callbacks.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.savingsmethod

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.platform.view.compose.ClickableDescriptionText
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.impl.R

/**
 * Lays the three callouts out in a scrolling list inside a Box, so the confirm button can be drawn
 * on top of the list rather than after it. Every flag and callback comes from the caller, and each
 * switch and link reports straight back through them.
 */
@Composable
private fun SavingsSolutionsContent(
    modifier: Modifier = Modifier,
    roundUpChecked: Boolean,
    onRoundUpSwitchChanged: (Boolean) -> Unit,
    onRoundUpButtonClicked: () -> Unit,
    recurringChecked: Boolean,
    onRecurringSwitchChanged: (Boolean) -> Unit,
    onRecurringButtonClicked: () -> Unit,
    savingsGameChecked: Boolean,
    onSavingsGameSwitchChanged: (Boolean) -> Unit,
    onSavingsGameButtonClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
) {
    // Only horizontal and top padding are applied, so the list and the floating button reach the
    // lower edge of the box.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = ElectrumTheme.spacers.m,
            )
            .padding(
                top = ElectrumTheme.spacers.m,
            ),
    ) {
        // The list fills the whole Box, so the button overlaps its lower part. spacedBy puts an xs
        // gap between every pair of items, including around the trailing spacers.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        ) {
            item {
                // The round-up flag is given as the switch's initial value. Toggles go out through
                // onRoundUpSwitchChanged, and the link calls onRoundUpButtonClicked.
                callout(
                    title = stringResource(R.string.onboarding_savings_solutions_callout_round_up_title),
                    description = stringResource(R.string.onboarding_savings_solutions_callout_round_up_description),
                    buttonType = ElectrumCalloutButtonType.Link(
                        title = stringResource(R.string.onboarding_savings_solutions_callout_round_up_link),
                        onLinkClick = onRoundUpButtonClicked,
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        initialValue = roundUpChecked,
                        onSwitch = onRoundUpSwitchChanged,
                    )
                )
            }

            // Same pattern as the round-up callout, wired to the recurring flag and its two
            // callbacks.
            item {
                callout(
                    title = stringResource(R.string.onboarding_savings_solutions_callout_recurring_transaction_title),
                    description = stringResource(R.string.onboarding_savings_solutions_callout_recurring_transaction_description),
                    buttonType = ElectrumCalloutButtonType.Link(
                        title = stringResource(R.string.onboarding_savings_solutions_callout_recurring_transaction_link),
                        onLinkClick = onRecurringButtonClicked,
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        initialValue = recurringChecked,
                        onSwitch = onRecurringSwitchChanged,
                    )
                )
            }

            // Same pattern again, wired to the savings-game flag and its callbacks.
            item {
                callout(
                    title = stringResource(R.string.onboarding_savings_solutions_callout_savings_game_title),
                    description = stringResource(R.string.onboarding_savings_solutions_callout_savings_game_description),
                    buttonType = ElectrumCalloutButtonType.Link(
                        title = stringResource(R.string.onboarding_savings_solutions_callout_savings_game_link),
                        onLinkClick = onSavingsGameButtonClicked,
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        initialValue = savingsGameChecked,
                        onSwitch = onSavingsGameSwitchChanged,
                    )
                )
            }
            // This spacer and the next add 88 + 88 = 176dp, plus two xs gaps, of empty space after
            // the last callout. That lets the last callout scroll up past the area the floating
            // button covers.
            item {
                Spacer(modifier = Modifier.height(88.dp))
            }
            item {
                Spacer(modifier = Modifier.height(88.dp))
            }
        }
        // Drawn after the LazyColumn in the same Box, so it sits above the list, pinned to the
        // bottom centre. The test tag lets UI tests find the button.
        ElectrumButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .testTag("saving_tools_validate"),
            shape = ElectrumButtonShape.Floating,
            text = stringResource(R.string.onboarding_savings_solutions_confirm_button),
            onClick = onConfirmClicked,
        )
    }
}

/**
 * Public entry point for the step, holding no state. The caller owns the three checked flags and
 * must feed back the values reported through the switch callbacks.
 */
@Composable
fun OnboardingSavingsSolutionsScreen(
    onBackPressed: () -> Unit,
    onKnowMoreClicked: () -> Unit,
    roundUpChecked: Boolean,
    onRoundUpSwitchChanged: (Boolean) -> Unit,
    onRoundUpButtonClicked: () -> Unit,
    recurringChecked: Boolean,
    onRecurringSwitchChanged: (Boolean) -> Unit,
    onRecurringButtonClicked: () -> Unit,
    savingsGameChecked: Boolean,
    onSavingsGameSwitchChanged: (Boolean) -> Unit,
    onSavingsGameButtonClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
) {
    // The scaffold passes its own modifier into the content lambda, and that modifier is applied
    // to the Column.
    ElectrumSubPageStringScaffold(
        title = stringResource(
            R.string.onboarding_savings_solutions_title,
        ),
        onBackClick = onBackPressed,
    ) { modifier ->
        // The scaffold has no description slot, so the description is the first element of the
        // content.
        Column(modifier = modifier) {
        // Shows the subtitle followed by the clickable "know more" text, centred, and calls
        // onKnowMoreClicked on tap. The clickable part is passed as a resource id, while the plain
        // part is passed as a resolved string.
        ClickableDescriptionText(
            nonClickableText = stringResource(R.string.onboarding_savings_solutions_subtitle),
            clickableTextRes = R.string.onboarding_savings_solutions_subtitle_know_more,
            style = TextStyle(textAlign = TextAlign.Center),
            onClick = onKnowMoreClicked,
        )
        // weight(1f) gives the content only the height left after the description. The Box's
        // fillMaxSize and its bottom-aligned button are measured against that space.
        SavingsSolutionsContent(
            modifier = Modifier.weight(1f),
            roundUpChecked = roundUpChecked,
            onRoundUpSwitchChanged = onRoundUpSwitchChanged,
            onRoundUpButtonClicked = onRoundUpButtonClicked,
            recurringChecked = recurringChecked,
            onRecurringSwitchChanged = onRecurringSwitchChanged,
            onRecurringButtonClicked = onRecurringButtonClicked,
            savingsGameChecked = savingsGameChecked,
            onSavingsGameSwitchChanged = onSavingsGameSwitchChanged,
            onSavingsGameButtonClicked = onSavingsGameButtonClicked,
            onConfirmClicked = onConfirmClicked,
        )
        }
    }
}

/**
 * Uses mixed flags (true, false, true) so both switch states show in one preview.
 */
@Preview
@Composable
fun OnboardingSavingsSolutionsScreenPreview() {
    OnboardingSavingsSolutionsScreen(
        onBackPressed = {},
        onKnowMoreClicked = {},
        roundUpChecked = true,
        onRoundUpSwitchChanged = {},
        onRoundUpButtonClicked = {},
        recurringChecked = false,
        onRecurringSwitchChanged = {},
        onRecurringButtonClicked = {},
        savingsGameChecked = true,
        onSavingsGameSwitchChanged = {},
        onSavingsGameButtonClicked = {},
        onConfirmClicked = {},
    )
}
