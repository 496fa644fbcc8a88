/*
 * Draws the external cards section heading as plain Text with the theme's primary text colour and
 * headLine1 typography.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Takes a LazyItemScope like the other list item composables, so each one can be called from
 * inside a lazy item block.
 */
@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun ExternalCardsTitle(scope: LazyItemScope) {
    // Section heading sharing color and typography with the virtual cards title; scope is never
    // read.
    Text(
        "Cartes externes",
        color = ElectrumTheme.colors.text.primary,
        style = ElectrumTheme.typography.headLine1
    )
}
