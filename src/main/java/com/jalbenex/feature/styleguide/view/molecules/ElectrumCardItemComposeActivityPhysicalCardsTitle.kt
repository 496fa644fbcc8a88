/*
 * Draws the physical cards section heading as Text in the theme's primary colour with summaryText
 * typography, styled like the loyalty cards heading.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumCardItemComposeActivityPhysicalCardsTitle {
    /**
     * Header text is a literal, while colour and typography come from ElectrumTheme, so they
     * follow the active theme.
     */
    @Composable
    fun Content(scope: LazyItemScope) {
        // The LazyItemScope parameter is unused, so this can be composed inside any lazy item
        // block.
        Text(
            text = "Cartes physiques",
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.summaryText,
        )
    }
}
