/*
 * Renders a savings screen with a title, a subtitle, a body message and two stacked buttons, using
 * string resources and Electrum design-system components. The navigator overload only turns
 * `navigateUp()` into the back callback and hands off to the callback-based overload, which does
 * all the rendering. Both buttons and the scaffold's back arrow report through caller-supplied
 * lambdas, so the screen holds no state of its own. The previews render the callback-based
 * overload with no-op lambdas.
 */
package com.jalbenex.feature.savings.ui.composable.screen.featureflip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.fillWidthFraction
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Passes empty lambdas, so the preview needs no navigator and taps do nothing.
 */
@Preview
@Composable
fun AgreementsScreenPreviewSmall() {
    SavingsMaintenanceScreen(
        onBackPressed = {},
        onContactCustomerCareCTAButtonClick = {}
    )
}

@Preview
@Composable
fun AgreementsScreenPreviewXL() {
    SavingsMaintenanceScreen(
        onBackPressed = {},
        onContactCustomerCareCTAButtonClick = {}
    )
}

/**
 * Back navigation comes from `destinationsNavigator.navigateUp()`, while the customer-care action
 * is passed straight through to the overload below.
 */
@Composable
fun SavingsMaintenanceScreen(
    destinationsNavigator: DestinationsNavigator,
    onContactCustomerCareCTAButtonClick: () -> Unit
) {
    SavingsMaintenanceScreen(
        onBackPressed = { destinationsNavigator.navigateUp() },
        onContactCustomerCareCTAButtonClick = onContactCustomerCareCTAButtonClick
    )
}

/**
 * `onBackPressed` is wired to both the scaffold's back arrow and the primary button, so both leave
 * the screen the same way.
 */
@Composable
fun SavingsMaintenanceScreen(
    onBackPressed: () -> Unit,
    onContactCustomerCareCTAButtonClick: () -> Unit
) {
    val title =
        stringResource(R.string.savings_FF_off_title)
    val description =
        stringResource(R.string.savings_FF_off_description)

    // The button column goes in the scaffold's floating-action-button slot, and
    // `FabPosition.Center` centres it horizontally, while the body lambda below supplies the
    // scrolling content.
    ElectrumSubPageStringScaffold(
        title = title,
        subtitle = description,
        onBackClick = onBackPressed,
        floatingActionButton = {
            Column(
                modifier = Modifier.fillWidthFraction(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val backToHomeLabel =
                    stringResource(R.string.savings_FF_off_cta1)
                // The primary button takes no callback of its own and reuses `onBackPressed`.
                ElectrumButton(
                    modifier = Modifier.padding(
                        horizontal = ElectrumTheme.spacers.l
                    ),
                    text = backToHomeLabel,
                    type = ElectrumButtonType.Primary,
                    shape = ElectrumButtonShape.Stacked,
                    onClick = onBackPressed
                )
                val contactCustomerCareLabel =
                    stringResource(R.string.savings_FF_off_cta2)
                // Unlike the primary button, this one also has vertical padding, which adds space
                // between the two buttons and below the last one.
                ElectrumButton(
                    modifier = Modifier.padding(
                        horizontal = ElectrumTheme.spacers.l,
                        vertical = ElectrumTheme.spacers.l
                    ),
                    text = contactCustomerCareLabel,
                    type = ElectrumButtonType.Secondary,
                    shape = ElectrumButtonShape.Stacked,
                    onClick = onContactCustomerCareCTAButtonClick
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        // The body text uses the secondary text colour and small padding, so it sits under the
        // scaffold's title and subtitle.
        val customerCareMessage = stringResource(R.string.savings_FF_off_content)

        Text(
            customerCareMessage,
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.s,
                vertical = ElectrumTheme.spacers.s
            ),
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.body.regular
        )
    }
}
