/*
 * Draws a tappable amount chip for money-alert settings and a preview of a disabled "100" chip.
 * The chip is a rounded box with a 2 dp border in the primary text colour. Its text sits inside
 * theme padding, and the whole chip is dimmed when enabled is false.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun AccountSettingsAmount(text: String, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(ElectrumTheme.radius.m))
            .border(width = 2.dp, color = ElectrumTheme.colors.text.primary)
            .alpha(if (enabled) 1F else 0.5F)
            .clickable(onClick = onClick)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m, vertical = ElectrumTheme.spacers.s)
                .alpha(if (enabled) 1F else 0.5F),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
    }
}

@Preview
@Composable
fun AccountSettingsAmountPreview() {
    ElectrumTheme {
        AccountSettingsAmount(text = "100", enabled = false) {}
    }
}
