/*
 * Fixed sample card row for the delivery case: the status wording sits in trailingText, and the
 * style keeps the primary title color.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Both suppressions are needed: the function name starts with a capital letter, and scope has no
 * reads in the body.
 */
@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun CardItemInDelivery(scope: LazyItemScope) {
    // Primary content color with no icon or end line, so delivery status shows only through
    // accountLabel; scope is never read.
    ElectrumCardItem(
        title = "Carte Nimbus classique",
        subtitle = "\u2022\u202212",
        style = ElectrumCardItemStyle(ElectrumTheme.colors.text.primary),
        trailingText = "Livraison en cours..."
    )
}
