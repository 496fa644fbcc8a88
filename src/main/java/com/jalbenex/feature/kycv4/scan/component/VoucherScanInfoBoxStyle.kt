package com.jalbenex.feature.kycv4.scan.component

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Colours are read from ElectrumTheme during composition, so a style can only be resolved inside a
 * composable. Each value comes back as a Long.
 */
sealed class VoucherScanInfoBoxStyle {

    @Composable
    abstract fun backgroundColor(): Long

    @Composable
    abstract fun textColor(): Long

    object Default : VoucherScanInfoBoxStyle() {
        @Composable
        override fun backgroundColor(): Long = ElectrumTheme.getColors().surface.container.background

        @Composable
        override fun textColor(): Long = ElectrumTheme.getColors().text.primary
    }

    object Highlight : VoucherScanInfoBoxStyle() {
        @Composable
        override fun backgroundColor(): Long = ElectrumTheme.getColors().surface.highlight.accent()

        @Composable
        override fun textColor(): Long = ElectrumTheme.getColors().accent.onAccent()
    }

    object Warning : VoucherScanInfoBoxStyle() {
        @Composable
        override fun backgroundColor(): Long = ElectrumTheme.getColors().surface.warning.container()

        @Composable
        override fun textColor(): Long = ElectrumTheme.getColors().text.warning.primary
    }
}
