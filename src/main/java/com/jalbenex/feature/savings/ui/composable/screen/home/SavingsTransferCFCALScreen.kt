/*
 * Renders a savings screen that lists benefit rows from a view model's state, followed by two
 * actions that both navigate to SavingsAcceptsTransfersScreenDestination. The public entry point
 * collects uiState and wires navigation callbacks into a stateless content composable. The
 * previews call that content composable directly with empty or default data. Each row passes
 * through drawLineRow, which turns resolved strings and a drawable id into an interactive line
 * with an icon and no divider.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbenex.designsystem.core.applySafeNavigationBarPadding
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAcceptsTransfersScreenDestination
import com.jalbenex.feature.savings.ui.model.LineItemWithIcon
import com.jalbenex.feature.savings.ui.model.SavingsTransferCFCALUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsTransferCFCALViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SavingsTransferCFCALScreen(
    destinationsNavigator: DestinationsNavigator,
    viewModel: SavingsTransferCFCALViewModel = hiltViewModel(),
) {
    // collectAsState with no initial value works on a StateFlow, so each new emission recomposes
    // this screen and passes the latest information list down.
    val uiState by viewModel.uiState.collectAsState()
    // Back maps to navigateUp. Both actions open the same destination and differ only in the close
    // flag: false for transfer, true for closing the account.
    SavingsTransferCFCALScreenContent(
        onBackClick = destinationsNavigator::navigateUp,
        lineItems = uiState.information,
        onTransferClick = {
            destinationsNavigator.navigate(
                SavingsAcceptsTransfersScreenDestination(
                    close = false
                )
            )
        },
        onCloseAccountClick = {
            destinationsNavigator.navigate(
                SavingsAcceptsTransfersScreenDestination(
                    close = true
                )
            )
        },
    )
}

/**
 * Holds no state and receives everything through parameters. onBackClick defaults to a no-op, so
 * the previews can leave it out.
 */
@Composable
private fun SavingsTransferCFCALScreenContent(
    onBackClick: () -> Unit = {},
    lineItems: List<LineItemWithIcon>,
    onTransferClick: () -> Unit,
    onCloseAccountClick: () -> Unit,
) {
    ElectrumTheme {
        // hasLazyContent is true because the body is a LazyColumn. The content lambda's argument
        // is discarded, so nothing the scaffold passes is applied here.
        ElectrumSubPageStringScaffold(
            title = stringResource(R.string.savings_flow_benefits_title),
            subtitle = stringResource(R.string.savings_flow_benefits_subtitle),
            onBackClick = onBackClick,
            hasLazyContent = true,
        ) { _ ->
            LazyColumn(
                modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.l),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
            ) {
                // spacedBy also inserts an l gap after this spacer, so the space above the first
                // row is s plus l.
                item {
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
                }

                // Items have no keys, so rows are identified by position. Title and description
                // are resource ids resolved to strings here. With an empty list, only the spacer
                // and the buttons render.
                items(lineItems) { item ->
                    drawLineRow(
                        title = stringResource(item.title),
                        subtitle = stringResource(item.description),
                        icon = item.icon,
                    )
                }

                // The buttons are the last list item, so they scroll with the rows instead of
                // staying pinned. The navigation bar padding keeps them clear of the system bar.
                item {
                    Column(
                        modifier = Modifier
                            .applySafeNavigationBarPadding(ElectrumTheme.spacers.l)
                            .padding(
                                top = ElectrumTheme.spacers.s,
                            )
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Primary floating button that starts the flow with close = false.
                        ElectrumButton(
                            type = ElectrumButtonType.Primary,
                            shape = ElectrumButtonShape.Floating,
                            text = stringResource(R.string.savings_cta_toogleflow),
                            onClick = onTransferClick
                        )

                        // Underlined text-only button that starts the flow with close = true.
                        ElectrumButton(
                            type = ElectrumButtonType.TextOnly(),
                            shape = ElectrumButtonShape.Stacked,
                            decoration = TextDecoration.Underline,
                            text = stringResource(R.string.savings_cta_close_account),
                            onClick = onCloseAccountClick
                        )
                    }

                }
            }
        }
    }
}


/**
 * Exercises the empty-list case.
 */
@Preview
@Composable
private fun PreviewSmall() {
    SavingsTransferCFCALScreenContent(
        lineItems = emptyList(),
        onTransferClick = {},
        onCloseAccountClick = {}
    )
}

/**
 * Uses whatever information the no-argument SavingsTransferCFCALUIState constructor provides.
 */
@Preview
@Composable
private fun previewXL() {
    SavingsTransferCFCALScreenContent(
        lineItems = SavingsTransferCFCALUIState().information,
        onTransferClick = {},
        onCloseAccountClick = {}
    )
}
/**
 * Fixes the line style to an icon start and turns off the divider, so every row looks the same.
 */
@Composable
private fun drawLineRow(
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
) {
    electrumInteractiveLine(
        title = title,
        subtitle = subtitle,
        startLineStyle = StartLineStyle.Icon(icon),
        showDivider = false,
    )
}
