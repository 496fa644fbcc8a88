/*
 * Draws the fixed "Cartes virtuelles" heading as themed text; the LazyItemScope parameter is
 * unused.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun VirtualCardsTitle(scope: LazyItemScope) {
    // Color and typography both come from ElectrumTheme, so the heading follows the current theme.
    Text(
        "Cartes virtuelles",
        color = ElectrumTheme.colors.text.primary,
        style = ElectrumTheme.typography.headLine1
    )
}
