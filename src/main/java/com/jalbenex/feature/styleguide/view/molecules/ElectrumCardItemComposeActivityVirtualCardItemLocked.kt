/*
 * Renders the locked state of the virtual card row: the same title and subtitle as the unlocked
 * sample, but with the disabled text colour, a lock drawable from the design system resources and
 * a blocked-card trailing text.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Only style and trailingText differ from VirtualCardItem, so showing the two together isolates
 * the locked styling.
 */
@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun VirtualCardItemLocked(scope: LazyItemScope) {
    // Virtual counterpart of the locked sample: disabled color and ic_locked as the second style
    // argument; scope is never read.
    ElectrumCardItem(
        title = "Carte Nimbus classique",
        subtitle = "\u2022\u202212",
        style = ElectrumCardItemStyle(ElectrumTheme.colors.text.disabled, R.drawable.ic_locked),
        trailingText = "Carte bloquée"
    )
}
