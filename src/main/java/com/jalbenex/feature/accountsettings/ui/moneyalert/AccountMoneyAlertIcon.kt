/*
 * Draws a round icon badge for money-alert settings and a preview of it unselected and disabled.
 * The default icon is the mail drawable. The badge swaps colours when selected: it becomes a
 * primary-text-coloured circle with a neutral z0 icon tint. When not selected, it is a z0 circle
 * with a z1 tint.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun AccountSettingsIcon(
    modifier: Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_money_alert_mail,
    selected: Boolean,
    enabled: Boolean
) {
    Box(
        modifier = modifier
            .size(ElectrumTheme.spacers.l)
            .clip(CircleShape)
            .background(if (selected) ElectrumTheme.colors.text.primary else ElectrumTheme.colors.background.neutral.z0)
            .alpha(if (enabled) 1F else 0.5F)
    ) {
        Icon(
            painterResource(iconRes),
            null,
            modifier = Modifier
                .align(Alignment.Center)
                .alpha(if (enabled) 1F else 0.5F),
            tint = if (selected) ElectrumTheme.colors.background.neutral.z0 else ElectrumTheme.colors.background.neutral.z1
        )
    }
}

@Preview
@Composable
fun AccountSettingsIconPreview() {
    ElectrumTheme {
        AccountSettingsIcon(modifier = Modifier, selected = false, enabled = false)
    }
}
