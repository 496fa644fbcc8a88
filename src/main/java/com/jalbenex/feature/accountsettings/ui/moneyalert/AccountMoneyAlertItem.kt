/*
 * Draws one money alert as a Box with three overlapping layers: the type name at top left, a
 * padded row of amount and notification icons, and an enable switch pinned to the right. The email
 * and push icons call moneyAlertViewModel.updateAlert directly with a copy of the alert that has
 * one flag flipped. The amount tap and the switch only report to the caller through the callbacks.
 * The amount and both icons receive alert.enabled, but the switch does not.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalbenex.core.R
import com.jalbenex.core.extension.formatCurrency
import com.jalbenex.designsystem.electrum.molecules.toggle.ElectrumSwitch
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.accountsettings.ui.viewmodel.AccountMoneyAlertViewModel
import com.jalbenex.feature.moneyalert.model.MoneyAlert

@Composable
internal fun AccountMoneyAlertItem(
    alert: MoneyAlert,
    onAlertStateChanged: (Boolean, MoneyAlert) -> Unit,
    onUpdateAlertRequested: (MoneyAlert) -> Unit,
    moneyAlertViewModel: AccountMoneyAlertViewModel,
) {
    // The Context is read once during composition and used only to format the amount as currency.
    val context = LocalContext.current
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = alert.type.name,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular,
            modifier = Modifier.align(Alignment.TopStart),
        )

        // Box children stack on top of each other, so the top padding of spacers.m is what keeps
        // this row below the type name instead of drawn over it.
        Row(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The amount shows when the type requires one or when a value is already set; a null
            // amount is formatted as 0f. For example, needsAmount true with amount null shows the
            // formatted zero, and clicking it passes the whole alert to onUpdateAlertRequested.
            if (alert.type.needsAmount || alert.amount != null) {
                AccountSettingsAmount(
                    text = (alert.amount ?: 0f).formatCurrency(context),
                    enabled = alert.enabled,
                    onClick = { onUpdateAlertRequested(alert) },
                )
                Spacer(modifier = Modifier.width(ElectrumTheme.spacers.l))
            }
            // No iconRes is passed, so this icon uses AccountSettingsIcon's default; its selected
            // state mirrors emailNotification.
            AccountSettingsIcon(
                modifier = Modifier.clickable {
                    // Only emailNotification is inverted; every other field, including enabled and
                    // amount, is carried over by copy.
                    moneyAlertViewModel.updateAlert(
                        alert.copy(
                            emailNotification = !alert.emailNotification,
                        ),
                    )
                },
                selected = alert.emailNotification,
                enabled = alert.enabled,
            )
            Spacer(modifier = Modifier.width(ElectrumTheme.spacers.l))
            AccountSettingsIcon(
                modifier = Modifier.clickable {
                    // Same pattern as the email icon, but it inverts only pushNotification.
                    moneyAlertViewModel.updateAlert(
                        alert.copy(
                            pushNotification = !alert.pushNotification,
                        ),
                    )
                },
                iconRes = R.drawable.ic_money_alert_phone,
                selected = alert.pushNotification,
                enabled = alert.enabled,
            )
        }

        // The switch does not modify the alert itself; it hands the requested state and the
        // unchanged alert to onAlertStateChanged. Aligned CenterEnd in the Box, it sits at the
        // right edge across both the label and the row.
        ElectrumSwitch(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.s)
                .align(Alignment.CenterEnd),
            checked = alert.enabled,
            onCheckedChange = { newState ->
                onAlertStateChanged(newState, alert)
            },
        )
    }
}
