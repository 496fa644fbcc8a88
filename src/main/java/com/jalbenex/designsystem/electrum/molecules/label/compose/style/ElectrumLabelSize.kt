/*
 * Defines two label sizes whose height, vertical padding, text style and spacing are looked up in
 * ElectrumTheme each time they are read. Every getter is @Composable, so these values can only be
 * read inside a composition and follow whichever theme is current there.
 */
package com.jalbenex.designsystem.electrum.molecules.label.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class ElectrumLabelSize {
    abstract val height: Dp
        @Composable get
    abstract val paddingVertical: Dp
        @Composable get
    abstract val typography: TextStyle
        @Composable get
    abstract val spacing: Dp
        @Composable get
    /**
     * Border width and corner radius are not open to override, so Small and Big share the xxs
     * border and the sm radius.
     */
    val borderWidth: Dp
        @Composable
        get() = ElectrumTheme.spacers.xxs
    val radius: Dp
        @Composable
        get() = ElectrumTheme.spacers.sm

    object Small : ElectrumLabelSize() {
        override val height: Dp
            @Composable
            get() = ElectrumTheme.spacers.xl
        override val paddingVertical: Dp
            @Composable
            get() = ElectrumTheme.spacers.s
        override val typography: TextStyle
            @Composable
            get() = ElectrumTheme.typography.small.bold
        override val spacing: Dp
            @Composable
            get() = ElectrumTheme.spacers.s
    }

    /**
     * Big differs from Small only in height (xxxl rather than xl) and typography, while padding
     * and spacing stay at spacer s.
     */
    object Big : ElectrumLabelSize() {
        override val height: Dp
            @Composable
            get() = ElectrumTheme.spacers.xxxl
        override val paddingVertical: Dp
            @Composable
            get() = ElectrumTheme.spacers.s
        override val typography: TextStyle
            @Composable
            get() = ElectrumTheme.typography.big.semiBold
        override val spacing: Dp
            @Composable
            get() = ElectrumTheme.spacers.s
    }
}
