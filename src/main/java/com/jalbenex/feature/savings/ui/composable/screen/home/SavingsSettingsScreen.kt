/*
 * Shows the savings account settings as a list of switch rows. The public composable collects the
 * view model's UI state and shows either a loader or the list. The private overload takes a plain
 * callback and list, which lets the previews render it without a view model. Each toggle goes to
 * the item's own onSettingSwitch, so a switch only moves once the view model emits new state.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoaderScreen
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.SettingItemAction
import com.jalbenex.feature.savings.ui.model.SettingsScreenUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsSettingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SavingsSettingsScreen(destinationsNavigator: DestinationsNavigator, model: SavingsSettingsViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Any state other than Loading or Success draws nothing and leaves the screen blank.
    when (uiState) {
        SettingsScreenUIState.Loading -> SettingsLoadingScreen()
        is SettingsScreenUIState.Success -> SavingsSettingsScreen(
            onBack = { destinationsNavigator.navigateUp() },
            settings = (uiState as? SettingsScreenUIState.Success)?.settings ?: emptyList(),
        )
        else -> {}
    }
}

@Composable
private fun SavingsSettingsScreen(
    onBack: () -> Unit = {},
    settings: List<SettingItemAction>,
) {
    // The title string is shared with the loader screen, so the header text stays the same when
    // loading finishes.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.savings_account_parameters_screen_title),
        onBackClick = onBack,
        hasLazyContent = true,
    ) { contentModifier ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(top = ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.Start,
        ) {
            // Indexes after which no divider is drawn
            val reservedNumbers = listOf<Int>()
            // Each setting adds a row item and, unless it is last, a divider item. For example,
            // three settings give five items: row, divider, row, divider, row.
            settings.forEachIndexed { index, item ->
                item(key = null) {
                    // The row reports a nullable Boolean, and comparing with true turns null into
                    // false before it reaches onSettingSwitch.
                    LineRow(
                        title = stringResource(item.name),
                        subtitle = stringResource(item.description),
                        isChecked = item.isOn,
                        onCheckedChange = { item.onSettingSwitch(it == true) },
                    )
                }

                // This only skips the divider after the final row, so the list never ends with a
                // divider. An empty list never enters the loop.
                if (index == settings.size - 1) return@forEachIndexed

                // reservedNumbers is empty, so every row except the last is followed by a divider.
                if (index !in reservedNumbers) {
                    item { divider(startPadding = 0.dp) }
                }
            }
        }
    }
}

@Composable
private fun LineRow(
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean?) -> Unit,
) {
    // A click anywhere on the line sends the negation of isChecked. The switch itself redraws only
    // when a new isChecked comes back. The line's own divider is off because the list adds
    // dividers.
    electrumInteractiveLine(
        modifier = Modifier.padding(vertical = ElectrumTheme.spacers.s),
        title = title,
        subtitle = subtitle,
        endLineStyle = EndLineStyle.Switch(isChecked),
        showDivider = false,
        onClick = { onCheckedChange(!isChecked) },
    )
}

/**
 * Renders a single setting with its switch off.
 */
@Preview
@Composable
private fun AgreementsScreenPreviewSmall() = SavingsSettingsScreen(
    settings = listOf(
        SettingItemAction(
            name = R.string.savings_account_parameters_screen_show_amount_title,
            description = R.string.savings_account_parameters_screen_show_amount_description,
            isOn = false,
            onSettingSwitch = {},
        ),
    ),
)

/**
 * The same single setting with its switch on.
 */
@Preview
@Composable
private fun AgreementsScreenPreviewXL() = SavingsSettingsScreen(
    settings = listOf(
        SettingItemAction(
            name = R.string.savings_account_parameters_screen_show_amount_title,
            description = R.string.savings_account_parameters_screen_show_amount_description,
            isOn = true,
            onSettingSwitch = {},
        ),
    ),
)

@Composable
private fun SettingsLoadingScreen() {
    // Only the page title is passed, so no back action is wired while loading.
    ElectrumLoaderScreen(
        title = stringResource(R.string.savings_account_parameters_screen_title),
    )
}
