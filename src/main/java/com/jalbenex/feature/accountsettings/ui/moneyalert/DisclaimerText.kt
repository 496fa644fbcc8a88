/*
 * Draws the money alerts' disclaimer string in the theme's secondary text colour and leaves size
 * and weight to the caller's [style], so it can match the text around it.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.accountsettings.impl.R

/** The money alerts' disclaimer, under their description. */
@Composable
internal fun DisclaimerText(style: TextStyle) {
    Text(
        text = stringResource(R.string.account_settings_money_alerts_disclaimer),
        color = ElectrumTheme.colors.text.secondary,
        style = style,
    )
}
