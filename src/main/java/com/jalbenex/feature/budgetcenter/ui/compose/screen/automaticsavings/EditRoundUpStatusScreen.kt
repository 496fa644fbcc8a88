/*
 * Renders the screen for editing the round-up status, which reads only one input value: whether
 * the shared-account option is on. The public composable wraps the content in a sub-page scaffold
 * with a title, a subtitle and a back button. It then hands the scaffold's modifier to a private
 * overload. That overload lays out three list items: a preferences section with two switch rows, a
 * callout whose title depends on the shared flag, and a warning button. The screen keeps no state
 * of its own, so every user action only reaches the caller through the supplied callbacks.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.molecules.toggle.ElectrumSwitch
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.model.uistate.EditRoundUpStatusUiState

/**
 * Public entry point. It reads only isSharedAccountEnabled from uiState and passes every callback
 * through unchanged, so all behaviour on click or toggle belongs to the caller.
 */
@Composable
internal fun EditRoundUpStatusScreen(
    uiState: EditRoundUpStatusUiState,
    onBackPressedClicked: () -> Unit,
    onCalloutLinkClicked: () -> Unit,
    onDisableRoundUpClicked: () -> Unit,
    onSharedAccountOptionChanged: (Boolean) -> Unit,
) {
    // The content lambda receives a modifier from the scaffold. That modifier becomes the inner
    // screen's modifier, so it sits ahead of the inner fillMaxSize and padding calls in the chain.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.edit_round_up_status_title),
        subtitle = stringResource(R.string.edit_round_up_status_subtitle),
        onBackClick = onBackPressedClicked,
        showBackButton = true,
    ) { paddingModifier ->
        EditRoundUpStatusScreen(
            isSharedAccountEnabled = uiState.isSharedAccountEnabled,
            onCalloutLinkClicked = onCalloutLinkClicked,
            onDisableRoundUpClicked = onDisableRoundUpClicked,
            onSharedAccountOptionChanged = onSharedAccountOptionChanged,
            modifier = paddingModifier,
        )
    }
}

/**
 * This is an overload with the same name, told apart from the public one by its Boolean parameter
 * in place of uiState. The named arguments in the call above resolve to it. The modifier defaults
 * to an empty Modifier when no caller supplies one.
 */
@Composable
private fun EditRoundUpStatusScreen(
    modifier: Modifier = Modifier,
    isSharedAccountEnabled: Boolean,
    onCalloutLinkClicked: () -> Unit,
    onDisableRoundUpClicked: () -> Unit,
    onSharedAccountOptionChanged: (Boolean) -> Unit,
) {
    // Items are separated by the xl spacer. The caller's modifier is applied first, then top
    // padding of ml, then horizontal padding of sm on both sides.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xl),
        modifier = modifier
            .fillMaxSize()
            .padding(top = ElectrumTheme.spacers.ml)
            .padding(horizontal = ElectrumTheme.spacers.sm),
    ) {
        item {
            PreferencesSection(
                isSharedAccountEnabled = isSharedAccountEnabled,
                onSharedAccountOptionChanged = onSharedAccountOptionChanged,
            )
        }

        item {
            // The title is the only part of the callout that changes with the flag. When
            // isSharedAccountEnabled is true it uses the shared_enable string, and when false it
            // uses the plain title. The description and the link text stay the same in both cases.
            callout(
                title = stringResource(
                    if (isSharedAccountEnabled) {
                        R.string.edit_round_up_status_callout_title_shared_enable
                    } else {
                        R.string.edit_round_up_status_callout_title
                    },
                ),
                description = stringResource(R.string.edit_round_up_status_callout_description),
                buttonType = ElectrumCalloutButtonType.Link(
                    title = stringResource(R.string.edit_round_up_status_callout_link),
                    onLinkClick = onCalloutLinkClicked,
                ),
            )
        }

        // A click only invokes onDisableRoundUpClicked; this composable shows no confirmation step
        // before handing off.
        item {
            ElectrumButton(
                type = ElectrumButtonType.Warning,
                text = stringResource(R.string.edit_round_up_status_disable_button),
                onClick = onDisableRoundUpClicked,
            )
        }
    }
}

@Composable
private fun PreferencesSection(
    isSharedAccountEnabled: Boolean,
    onSharedAccountOptionChanged: (Boolean) -> Unit,
) {
    // Children are placed top to bottom in the order header, individual option, shared option,
    // with ml spacing between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.ml),
        horizontalAlignment = Alignment.Start,
    ) {
        PreferencesHeader()
        IndividualOption()
        SharedOption(isSharedAccountEnabled, onSharedAccountOptionChanged)
    }
}

@Composable
private fun PreferencesHeader() {
    // Only an xxs gap separates the section title from its tertiary-coloured subtitle, which keeps
    // the two visually grouped.
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xxs),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        ElectrumSectionTitle(
            title = stringResource(R.string.edit_round_up_status_preferences_section_title),
            type = ElectrumSectionTitleType.Secondary,
        )
        Text(
            text = stringResource(R.string.edit_round_up_status_preferences_section_subtitle),
            style = ElectrumTheme.typography
                .small
                .regular,
            color = ElectrumTheme.colors
                .text
                .tertiary,
        )
    }
}

@Composable
private fun IndividualOption() {
    // The text column gets weight 1f, so it takes all the width left after the switch and the sm
    // gap, and this pins the switch to the row's end.
    Row(
        horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.sm),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(R.string.edit_round_up_status_individual_switch_title),
                style = ElectrumTheme.typography
                    .body
                    .semiBold,
                color = ElectrumTheme.colors
                    .text
                    .primary,
            )
            Text(
                text = stringResource(R.string.edit_round_up_status_individual_switch_subtitle),
                style = ElectrumTheme.typography
                    .small
                    .regular,
                color = ElectrumTheme.colors
                    .text
                    .tertiary,
            )
        }
        // The switch is fixed as checked and disabled, with no change handler, so the individual
        // option always shows as on and cannot be toggled here.
        ElectrumSwitch(
            checked = true,
            enabled = false,
        )
    }
}

@Composable
private fun SharedOption(
    isSharedAccountEnabled: Boolean,
    onSharedAccountOptionChanged: (Boolean) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.sm),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(R.string.edit_round_up_status_shared_switch_title),
                style = ElectrumTheme.typography
                    .body
                    .semiBold,
                color = ElectrumTheme.colors
                    .text
                    .primary,
            )
            Text(
                text = stringResource(R.string.edit_round_up_status_shared_switch_subtitle),
                style = ElectrumTheme.typography
                    .small
                    .regular,
                color = ElectrumTheme.colors
                    .text
                    .tertiary,
            )
        }
        // checked comes straight from the caller and the new value is only forwarded. If the
        // caller does not send back an updated isSharedAccountEnabled, the switch keeps showing
        // its previous position.
        ElectrumSwitch(
            checked = isSharedAccountEnabled,
            onCheckedChange = onSharedAccountOptionChanged,
        )
    }
}

@Preview
@Composable
private fun EditRoundUpStatusScreenPreview() {
    // With isSharedAccountEnabled set to false, the preview shows an unchecked shared switch and
    // the plain callout title.
    EditRoundUpStatusScreen(
        uiState = EditRoundUpStatusUiState(isSharedAccountEnabled = false),
        onBackPressedClicked = {},
        onCalloutLinkClicked = {},
        onDisableRoundUpClicked = {},
        onSharedAccountOptionChanged = {},
    )
}
