/*
 * Builds the account's money alert screen from AccountMoneyAlertUiState: a scrolling list with one
 * AccountMoneyAlertItem per alert, followed by a fixed footer of description and disclaimer text.
 * An add button floats over the bottom of the list while any alert type is still unused. The
 * callbacks pass through to each row unchanged, and the view model is handed down so rows can
 * toggle notification channels directly.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.accountsettings.impl.R
import com.jalbenex.feature.accountsettings.ui.viewmodel.AccountMoneyAlertUiState
import com.jalbenex.feature.accountsettings.ui.viewmodel.AccountMoneyAlertViewModel
import com.jalbenex.feature.moneyalert.model.MoneyAlert

@Composable
internal fun AccountMoneyAlerts(
    onAlertStateChanged: (Boolean, MoneyAlert) -> Unit,
    onUpdateAlertRequested: (MoneyAlert) -> Unit,
    onCreateAlert: () -> Unit,
    moneyAlertState: AccountMoneyAlertUiState,
    moneyAlertViewModel: AccountMoneyAlertViewModel,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The list is the first child of the Box, so the button declared after it is drawn on top
        // of the list content.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = ElectrumTheme.spacers.l,
                    end = ElectrumTheme.spacers.l,
                    bottom = ElectrumTheme.spacers.m,
                ),
        ) {
            // Each alert becomes its own lazy item holding its row plus a spacers.m gap. An empty
            // accountAlerts list leaves only the footer item.
            moneyAlertState.accountAlerts.forEach { alert ->
                item {
                    AccountMoneyAlertItem(
                        alert,
                        onAlertStateChanged = onAlertStateChanged,
                        onUpdateAlertRequested = onUpdateAlertRequested,
                        moneyAlertViewModel,
                    )
                    Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
                }
            }
            // The footer is always the last item, so it appears even when there are no alerts.
            item {
                Text(
                    text = stringResource(R.string.account_settings_money_alerts_description),
                    color = ElectrumTheme.colors.text.secondary,
                    style = ElectrumTheme.typography.tiny.semiBold,
                )
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.l))
                DisclaimerText(style = ElectrumTheme.typography.tiny.semiBold)
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.l))
            }
        }

        // The button appears only while unusedAlertTypes has entries; once every type has an
        // alert, for example, no add button is shown. It is aligned BottomCenter with xl padding
        // at the sides and bottom.
        if (moneyAlertState.unusedAlertTypes.isNotEmpty()) {
            ElectrumButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = ElectrumTheme.spacers.xl,
                        end = ElectrumTheme.spacers.xl,
                        bottom = ElectrumTheme.spacers.xl,
                    ),
                shape = ElectrumButtonShape.Floating,
                text = stringResource(R.string.account_settings_money_alert_add),
                onClick = { onCreateAlert() },
            )
        }
    }
}
