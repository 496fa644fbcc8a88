/*
 * Holds a composable lambda that stacks three divider variants in a Column on the neutral z0
 * background: defaults, a custom color, and a custom thickness with a color.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ComposableSingletonsElectrumDividerKt {
    /**
     * Every call passes spacers.sm as horizontalPadding, so the variants differ only in the
     * arguments named by their comment; omitted thickness and color fall back to the defaults of
     * divider.
     */
    @JvmField
    internal var `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(ElectrumTheme.colors.background.neutral.z0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Simple
            divider(horizontalPadding = ElectrumTheme.spacers.sm)
            // Color
            divider(
                horizontalPadding = ElectrumTheme.spacers.sm,
                color = ElectrumTheme.colors.background.status.confirmation
            )
            // Thickness
            divider(
                thickness = ElectrumTheme.spacers.xxl,
                horizontalPadding = ElectrumTheme.spacers.sm,
                color = ElectrumTheme.colors.text.status.confirmation
            )
        }
    }
}
