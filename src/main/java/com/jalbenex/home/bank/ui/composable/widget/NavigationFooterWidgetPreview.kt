/*
 * Shows NavigationFooterWidget in a full-system-UI preview with hard-coded French labels rather
 * than string resources.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showSystemUi = true)
private fun NavigationFooterWidgetPreview() {
    // Every click callback is an empty lambda, and showBudgetCenterButton is set to true alongside
    // its budget label and callback.
    NavigationFooterWidget(
        profileButtonTitle = "Profil & réglages",
        helpButtonTitle = "Aide & messages",
        budgetButtonTitle = "Espace Nova +",
        profileButtonIcon = 0,
        helpButtonIcon = 0,
        showBudgetCenterButton = true,
        onProfileButtonClick = {},
        onHelpButtonClick = {},
        onBudgetCenterClick = {}
    )
}
