/*
 * Renders an unlocked virtual card row through ElectrumCardItem, passing a title, a subtitle, a
 * trailing account text and a style built from the theme's primary text colour.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * ElectrumCardItemStyle gets its colour as the first positional argument, and the locked variant
 * passes a drawable second, so both samples depend on that argument order.
 */
@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun VirtualCardItem(scope: LazyItemScope) {
    // Virtual card sample with primary color and no extra style arguments; scope is never read, so
    // UNUSED_PARAMETER is suppressed.
    ElectrumCardItem(
        title = "Carte Nimbus classique",
        subtitle = "\u2022\u202212",
        style = ElectrumCardItemStyle(ElectrumTheme.colors.text.primary),
        trailingText = "Compte Nimbus (135,56 €)"
    )
}
