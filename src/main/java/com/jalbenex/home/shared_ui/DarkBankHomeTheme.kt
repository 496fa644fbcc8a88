/*
 * Supplies dark home-screen styling: a ripple theme and a colour set built from the current
 * ElectrumTheme colours. The file-level suppression lets the RippleTheme API compile even though
 * it is marked with error-level deprecation.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalbenex.home.shared_ui

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

fun bankHomeRippleTheme(): RippleTheme = object : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        // The ripple colour is the neutral z0 background token, so it follows whatever theme is
        // active.
        return ElectrumTheme
            .colors
            .background
            .neutral
            .z0
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // The four values are the dragged, focused, hovered and pressed alphas, and each is 0.1,
        // so every interaction state shows the same faint ripple.
        return RippleAlpha(0.1f, 0.1f, 0.1f, 0.1f)
    }

}

/**
 * This is a copy of the active colours in which only the text tokens and the neutral z1/z5 and
 * opposite z3 backgrounds are overridden, and every other field keeps its theme value. It reads
 * ElectrumTheme, so it must be called during composition.
 */
@Composable
fun bankHomeColors() = ElectrumTheme
    .colors
    .let { colors ->
        colors.copy(
            palette = colors.palette,
            text = colors.text.copy(
                primary = colors.palette.white.copy(alpha = 1f),
                secondary = Color(0xFFE8DFD8),
                tertiary = Color(0xFFCAB4A5),
                highlight = colors.text.highlight.copy(
                    title = colors.palette.white.copy(alpha = 1f)
                )
            ),
            background = colors.background.copy(
                neutral = colors.background.neutral.copy(
                    z1 = colors.palette.white.copy(alpha = 0.1f),
                    z5 = Color(0xFFE8DFD8)
                ),
                opposite = colors.background.opposite.copy(
                    z3 = colors.palette.white.copy(alpha = 0.1f)
                ),
            )
        )
    }
