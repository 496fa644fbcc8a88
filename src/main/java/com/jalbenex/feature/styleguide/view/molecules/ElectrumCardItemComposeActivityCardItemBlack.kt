/*
 * Composes one fixed sample card row with a primary title color, a fixed subtitle and a trailing
 * account line. It takes no data, so it always looks the same.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Sample card row; scope is never read, so UNUSED_PARAMETER is suppressed, and the capitalized
 * composable name needs FunctionNaming.
 */
@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun CardItemBlack(scope: LazyItemScope) {
    // ElectrumCardItemStyle gets a single argument, so all its other parameters keep their
    // defaults.
    ElectrumCardItem(
        title = "Carte Nimbus Black",
        subtitle = "\u2022\u202212",
        style = ElectrumCardItemStyle(ElectrumTheme.colors.text.primary),
        trailingText = "Compte Nimbus (135,56 €)"
    )
}
