/*
 * Fixed sample card row for the locked case, pairing the disabled title color with the ic_locked
 * drawable and a trailing status text.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * R is imported from the designsystem module, so ic_locked must exist in that module's resources
 * for this to compile.
 */
@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun CardItemLocked(scope: LazyItemScope) {
    // Disabled color plus ic_locked as the second positional style argument, the same pairing as
    // the locked virtual card sample.
    ElectrumCardItem(
        title = "Carte Nimbus classique",
        subtitle = "\u2022\u202212",
        style = ElectrumCardItemStyle(ElectrumTheme.colors.text.disabled, R.drawable.ic_locked),
        trailingText = "Carte bloquée"
    )
}
