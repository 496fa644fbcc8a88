/*
 * Fixed sample card row for the pending-validation case, with the disabled title color and the
 * status wording in trailingText.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The suppressions cover the capitalized function name and the scope parameter, which the body
 * never reads.
 */
@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun CardItemPendingValidation(scope: LazyItemScope) {
    // Disabled color with neither icon nor end line, so the status shows only in accountLabel;
    // scope is never read.
    ElectrumCardItem(
        title = "Carte Nimbus classique",
        subtitle = "\u2022\u202212",
        style = ElectrumCardItemStyle(ElectrumTheme.colors.text.disabled),
        trailingText = "Carte en cours de validation..."
    )
}
