package com.jalbenex.feature.payment.view.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Composable row content showing the transfer button's label.
 *
 * @property text Action label displayed inside the button.
 */
internal class TransferButtonLabel(private val text: String) {
    /**
     * As a RowScope extension, this can be passed as button row content. The colour comes from the
     * theme's button content colour.
     */
    @Composable
    fun RowScope.RowContent() {
        Text(
            text = text,
            style = ElectrumTheme.typography.small.regular.copy(color = ElectrumTheme.colors.text.primary)
        )
    }
}
