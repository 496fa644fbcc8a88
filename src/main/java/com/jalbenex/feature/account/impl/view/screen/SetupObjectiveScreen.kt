/*
 * Lays out a sub-page that asks the user whether to set an objective now or later, and provides a
 * preview of it. The scaffold supplies the title, an optional back button and a modifier, which
 * the column extends with medium top and side padding. Inside the column, each of the two callouts
 * sends both a tap anywhere on the callout and a tap on its arrow to the same callback, so each
 * choice has two entry points but one outcome. The screen holds no state, and every choice goes
 * back to the caller through the three lambdas.
 */
package com.jalbenex.feature.account.impl.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R

/**
 * showBackButton defaults to true and only decides whether the scaffold shows the back control,
 * while onBackClicked is passed to the scaffold either way.
 */
@Composable
internal fun SetupObjectiveScreen(
    onBackClicked: () -> Unit,
    showBackButton: Boolean = true,
    onSetupObjectiveButtonClicked: () -> Unit,
    onLaterButtonClicked: () -> Unit
) {
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.setup_objective_title),
        showBackButton = showBackButton,
        onBackClick = onBackClicked
    ) { modifier ->
        Column(
            modifier = modifier
                .padding(top = ElectrumTheme.spacers.m)
                .padding(horizontal = ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ElectrumCallout(
                modifier = Modifier.noRippleClickable { onSetupObjectiveButtonClicked() },
                title = stringResource(R.string.setup_objective_yes_callout_title),
                description = stringResource(R.string.setup_objective_yes_callout_description),
                actionType = ElectrumCalloutActionType.Arrow(onSetupObjectiveButtonClicked),
                textAlign = TextAlign.Justify
            )

            ElectrumCallout(
                modifier = Modifier.noRippleClickable { onLaterButtonClicked() },
                title = stringResource(R.string.setup_objective_no_callout_title),
                description = stringResource(R.string.setup_objective_no_callout_description),
                actionType = ElectrumCalloutActionType.Arrow(onLaterButtonClicked),
                textAlign = TextAlign.Justify
            )
        }
    }
}

/**
 * Renders with the default back button and no-op callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun SetupObjectiveScreenPreview() {
    SetupObjectiveScreen(
        onBackClicked = {},
        onSetupObjectiveButtonClicked = {},
        onLaterButtonClicked = {}
    )
}
