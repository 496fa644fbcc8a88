/*
 * Maps each button size variant to a height, a bold text style, horizontal and vertical padding
 * and an icon-to-text gap. Heights are fixed dp values that grow 12, 16, 20, while the rest are
 * read from ElectrumTheme, so every property is a @Composable getter readable only during
 * composition.
 */
package com.jalbenex.designsystem.electrum.molecules.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Size variants of Electrum buttons; each resolves its dimensions and text style from the theme.
sealed class ElectrumButtonSize {

    @get:Composable
    abstract val height: Dp

    @get:Composable
    abstract val textStyle: TextStyle

    @get:Composable
    abstract val paddingHorizontal: Dp

    @get:Composable
    abstract val paddingVertical: Dp

    @get:Composable
    abstract val spacerBetweenIconAndText: Dp

    /**
     * Smallest variant; as a data object its toString prints its name.
     */
    data object Tiny : ElectrumButtonSize() {
        override val height: Dp
            /**
             * Fixed rather than theme-derived, so it stays 12 dp under any theme.
             */
            @Composable get() = 12.dp

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.tiny.bold

        override val paddingHorizontal: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val paddingVertical: Dp
            @Composable get() = ElectrumTheme.spacers.xs

        override val spacerBetweenIconAndText: Dp
            @Composable get() = ElectrumTheme.spacers.xxs
    }

    object Small : ElectrumButtonSize() {
        override val height: Dp
            @Composable get() = 16.dp

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.small.bold

        override val paddingHorizontal: Dp
            @Composable get() = ElectrumTheme.spacers.l

        override val paddingVertical: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val spacerBetweenIconAndText: Dp
            @Composable get() = ElectrumTheme.spacers.xs
    }

    /**
     * Largest variant; shares the xs icon gap with Small but uses the xl and xxl spacers for
     * padding.
     */
    object Normal : ElectrumButtonSize() {
        override val height: Dp
            @Composable get() = 20.dp

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.body.bold

        override val paddingHorizontal: Dp
            @Composable get() = ElectrumTheme.spacers.xxl

        override val paddingVertical: Dp
            @Composable get() = ElectrumTheme.spacers.xl

        override val spacerBetweenIconAndText: Dp
            @Composable get() = ElectrumTheme.spacers.xs
    }

}
