/*
 * Maps two named gap styles to theme spacer heights and draws a Spacer of that fixed height.
 */
package com.jalbenex.feature.splitaccount.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Vertical gaps of the split-account list, taken from the theme's spacers.
 */
internal enum class ElectrumSpacerStyle {
    ELECTRUM_17,
    ELECTRUM_19;

    val height: Dp
        @Composable get() = when (this) {
            ELECTRUM_17 -> ElectrumTheme.spacers.sm
            ELECTRUM_19 -> ElectrumTheme.spacers.m
        }
}

/**
 * An empty gap as high as [style] says.
 */
@Composable
internal fun ElectrumSpacer(style: ElectrumSpacerStyle, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(style.height))
}
