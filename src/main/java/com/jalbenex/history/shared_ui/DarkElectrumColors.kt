/*
 * Builds a copy of the active Electrum theme colors in which the primary, secondary, quaternary
 * and highlight text colors come from the text palette's opposite set, so text stays readable on
 * dark surfaces. Every other color group is passed through from the current theme unchanged.
 */
package com.jalbenex.history.shared_ui

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.atoms.ElectrumColors
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextHighlightColors
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Theme colors whose text colors are taken from the opposite palette, for use on dark backgrounds.
 */
@Composable
fun darkElectrumColors(): ElectrumColors {
    val colors = ElectrumTheme.colors
    return ElectrumTheme.colors.copy(
        text = colors.text.copy(
            primary = colors.text.opposite.primary,
            secondary = colors.text.opposite.secondary,
            quaternary = colors.text.opposite.secondary,
            highlight = ElectrumTextHighlightColors(
                colors.text.opposite.primary,
                colors.text.opposite.primary,
                colors.text.opposite.primary
            )
        )
    )
}
