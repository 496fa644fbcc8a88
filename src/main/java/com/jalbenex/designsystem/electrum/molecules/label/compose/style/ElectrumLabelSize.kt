package com.jalbenex.designsystem.electrum.molecules.label.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class ElectrumLabelSize {
    abstract val height: Float
        @Composable get
    abstract val paddingVertical: Float
        @Composable get
    abstract val typography: TextStyle
        @Composable get
    abstract val spacing: Float
        @Composable get
    /**
     * Border width and radius are shared by all sizes; only height, padding, typography and
     * spacing differ.
     */
    val borderWidth: Float
        @Composable
        get() = ElectrumTheme.spacers.xxs
    val radius: Float
        @Composable
        get() = ElectrumTheme.spacers.sm

    object Small : ElectrumLabelSize() {
        override val height: Float
            @Composable
            get() = ElectrumTheme.spacers.xl
        override val paddingVertical: Float
            @Composable
            get() = ElectrumTheme.spacers.s
        override val typography: TextStyle
            @Composable
            get() = ElectrumTheme.typography.small.bold
        override val spacing: Float
            @Composable
            get() = ElectrumTheme.spacers.s
    }

    object Big : ElectrumLabelSize() {
        override val height: Float
            @Composable
            get() = ElectrumTheme.spacers.xxxl
        override val paddingVertical: Float
            @Composable
            get() = ElectrumTheme.spacers.s
        override val typography: TextStyle
            @Composable
            get() = ElectrumTheme.typography.big.semiBold
        /**
         * Big reuses the vertical padding token as its spacing, so changing verticalPadding moves
         * both.
         */
        override val spacing: Float
            @Composable
            get() = ElectrumTheme.spacers.s
    }
}
