/*
 * Shows a titled sub-page with a warning text that includes a currency-formatted balance, plus one
 * primary button. The public composable collects the view model's balance flow and passes the
 * plain value to a private stateless content composable. The button and back callbacks go through
 * untouched, so the caller decides where to navigate. The preview draws the content with a fixed
 * balance and needs no view model.
 */
package com.jalbenex.feature.deleteaccount.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.deleteaccount.impl.R
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountBalancePositiveActivityViewModel

@Composable
fun DeleteAccountBalancePositiveScreen(model: DeleteAccountBalancePositiveActivityViewModel = hiltViewModel(), onPrimaryClick: () -> Unit, onBackPressed: () -> Unit) {
    // Starts at 0f, so the first frames show a formatted zero until the flow emits. Collection
    // pauses while the lifecycle is below STARTED.
    val totalBalance by model.totalBalanceState.collectAsStateWithLifecycle(0f)
    DeleteAccountBalancePositiveScreenContent(totalBalance, onPrimaryClick = onPrimaryClick, onBackPressed = onBackPressed)
}

@Composable
private fun DeleteAccountBalancePositiveScreenContent(balance: Float, onPrimaryClick: () -> Unit, onBackPressed: () -> Unit) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(R.string.delete_user_account_positive_balance_title),
            onBackClick = onBackPressed,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The formatted balance string is passed as the format argument of the warning
                // resource.
                Text(
                    text = stringResource(R.string.delete_user_account_positive_balance_warning_label, MappingManager.formatWithCurrency(balance)),
                    style = ElectrumTheme.typography.body.regular)
                // Padding on an empty Spacer applies to both sides, so the vertical gap is twice
                // spacers.s.
                Spacer(modifier = Modifier.padding(ElectrumTheme.spacers.s))
                ElectrumButton(
                    text = stringResource(R.string.delete_user_account_positive_balance_see_my_accounts_button),
                    type = ElectrumButtonType.Primary,
                    onClick = onPrimaryClick
                )
            }
        }
    }
}

@Composable
@Preview
private fun DeleteAccountBalancePositiveScreenPreview() {
    // A fixed 100.0f stands in for the collected balance.
    DeleteAccountBalancePositiveScreenContent(
        balance = 100.0f,
        onPrimaryClick = {},
        onBackPressed = {},
    )
}
