/*
 * Draws the loyalty cards section heading as Text in the theme's primary colour with summaryText
 * typography, a different style from the headLine1 used by the external and virtual headings.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumCardItemComposeActivityLoyaltyCardsTitle {
    /**
     * Same header pattern as PhysicalCardsTitle: only the text differs, with theme colour and section title
     * style.
     */
    @Composable
    fun Content(scope: LazyItemScope) {
        // scope is never read, so only the literal, colour and style shape what is drawn.
        Text(
            text = "Cartes de fidélité",
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.summaryText,
        )
    }
}
