/*
 * Builds a ripple theme that draws the brand primary color at 0.8 alpha in all four interaction
 * states. The file-wide suppression lets it implement RippleTheme, which is deprecated at error
 * level.
 */
@file:Suppress("DEPRECATION_ERROR")

@file:JvmName("ElectrumRippleKt")

package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

fun buildElectrumRipple(isDarkTheme: Boolean): RippleTheme {
    return object : RippleTheme {
        /**
         * This is read during composition, so the color follows whatever ElectrumTheme currently
         * provides.
         */
        @Composable
        override fun defaultColor(): Color = ElectrumTheme.colors.brand.primary

        @Composable
        override fun rippleAlpha() = RippleAlpha(
            draggedAlpha = 0.8f,
            focusedAlpha = 0.8f,
            hoveredAlpha = 0.8f,
            pressedAlpha = 0.8f
        )
    }
}
