/*
 * Defines a closed set of section-title variants, each resolving a text color and a text style
 * from ElectrumTheme when read inside a composition. Primary, PrimaryDisabled and Secondary share
 * summaryText and differ only in color, while Tertiary pairs the secondary color with
 * small.regular.
 */
package com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class ElectrumSectionTitleType {
    data object Primary : ElectrumSectionTitleType() {
        override val color: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.summaryText
    }

    data object PrimaryDisabled : ElectrumSectionTitleType() {
        override val color: Color
            @Composable get() = ElectrumTheme.colors.text.disabled

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.summaryText
    }

    data object Secondary : ElectrumSectionTitleType() {
        override val color: Color
            @Composable get() = ElectrumTheme.colors.text.secondary

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.summaryText
    }

    data object Tertiary : ElectrumSectionTitleType() {
        override val color: Color
            @Composable get() = ElectrumTheme.colors.text.secondary

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.small.regular
    }

    abstract val textStyle: TextStyle
        @Composable get

    abstract val color: Color
        @Composable get
}
