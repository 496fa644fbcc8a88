package com.jalbenex.feature.kycv4.scan.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Colours are read from ElectrumTheme during composition, so a style can only be resolved inside a
 * composable. Each value comes back as a Color.
 */
sealed class VoucherScanInfoBoxStyle {

    @Composable
    abstract fun backgroundColor(): Color

    @Composable
    abstract fun textColor(): Color

    object Default : VoucherScanInfoBoxStyle() {
        @Composable
        override fun backgroundColor(): Color = ElectrumTheme.colors.background.neutral.z0

        @Composable
        override fun textColor(): Color = ElectrumTheme.colors.text.primary
    }

    object Highlight : VoucherScanInfoBoxStyle() {
        @Composable
        override fun backgroundColor(): Color = ElectrumTheme.colors.background.highlight.z0

        @Composable
        override fun textColor(): Color = ElectrumTheme.colors.text.opposite.primary
    }

    object Warning : VoucherScanInfoBoxStyle() {
        @Composable
        override fun backgroundColor(): Color = ElectrumTheme.colors.background.status.warning

        @Composable
        override fun textColor(): Color = ElectrumTheme.colors.text.status.warning
    }
}
