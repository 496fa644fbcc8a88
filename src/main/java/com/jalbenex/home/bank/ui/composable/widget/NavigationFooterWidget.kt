/*
 * Stacks the bank home screen's footer shortcut buttons in a full-width, top-aligned column: an
 * optional budget-centre button, then help, then profile. Each BankHomeActionButton gets its own
 * title, click callback and test tag. Only the help button shows a non-zero count, taken from
 * helpMessagesCount, while the other buttons always pass 0.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.R
import com.jalbenex.home.bank.ui.composable.component.BankHomeActionButton

@Composable
internal fun NavigationFooterWidget(
    modifier: Modifier = Modifier,
    profileButtonTitle: String,
    helpButtonTitle: String,
    budgetButtonTitle: String,
    profileButtonIcon: Int,
    helpButtonIcon: Int,
    showBudgetCenterButton: Boolean,
    helpMessagesCount: Int = 0,
    onProfileButtonClick: () -> Unit,
    onBudgetCenterClick: () -> Unit,
    onHelpButtonClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showBudgetCenterButton is false the budget row is left out completely, so the help
        // button becomes the first row.
        if (showBudgetCenterButton) {
            // The test tag string is the one UI tests use to find this button, so renaming it
            // breaks those lookups.
            BankHomeActionButton(
                modifier = Modifier.testTag("qa_sumeriaplus_space"),
                text = budgetButtonTitle,
                count = 0,
                onButtonClick = onBudgetCenterClick
            )
        }
        // The count shown here is helpMessagesCount, which defaults to 0 when the caller does not
        // pass it.
        BankHomeActionButton(
            modifier = Modifier.testTag("home_button_help_center"),
            text = helpButtonTitle,
            count = helpMessagesCount,
            onButtonClick = onHelpButtonClick
        )
        // The profile button is always the last row and never shows a count.
        BankHomeActionButton(
            modifier = Modifier.testTag("home_button_profile"),
            text = profileButtonTitle,
            count = 0,
            onButtonClick = onProfileButtonClick
        )
    }
}

@Preview
@Composable
private fun NavigationFooterWidgetPreview() {
    ElectrumTheme {
        // Turns showBudgetCenterButton on so the preview renders all three rows, with
        // helpMessagesCount left at its default of 0.
        NavigationFooterWidget(
            profileButtonTitle = "[LYD]/Profil[LYD]",
            helpButtonTitle = "[LYD]/Ayuda[LYD]",
            budgetButtonTitle = "[LYD]/Presupuestos[LYD]",
            profileButtonIcon = R.drawable.ic_user_account,
            helpButtonIcon = R.drawable.ic_help_card,
            showBudgetCenterButton = true,
            onProfileButtonClick = {},
            onBudgetCenterClick = {},
            onHelpButtonClick = {}
        )
    }
}
