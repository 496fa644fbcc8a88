package com.jalbenex.designsystem.electrum.organism.callout.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * A sealed class representing different styles of titles for an Electrum callout.
 *
 * This class defines the typography styles for callout titles, offering different sizes
 * based on the design system's typography tokens.
 *
 * @see [ElectrumTheme]
 */
sealed class ElectrumCalloutTitleType {
    /**
     * Returns the text style of the callout title.
     *
     * @return A [TextStyle] derived from the design system's typography tokens.
     */
    @Composable
    abstract fun textStyle(): TextStyle

    /**
     * The large title style for an Electrum callout.
     *
     * The style is derived from [ElectrumTheme.typography.headLine1].
     */
    data object Large : ElectrumCalloutTitleType() {
        @Composable
        override fun textStyle(): TextStyle = ElectrumTheme.typography.headLine1
    }

    /**
     * The normal title style for an Electrum callout.
     *
     * The style is derived from [ElectrumTheme.typography.big.semiBold]'s normal
     * weight.
     */
    data object Normal : ElectrumCalloutTitleType() {
        /**
         * Takes the normal variant of titleMedium rather than titleMedium as is, unlike Large,
         * which returns its token unchanged.
         */
        @Composable
        override fun textStyle(): TextStyle = ElectrumTheme.typography.big.semiBold
    }
}
