/*
 * Wraps one fixed sample card row in an object's Content function. Unlike the CardItem functions,
 * it names its style arguments and sets a start-line icon. scope is taken but never read.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumCardItemComposeActivityCardItemWithStartIcon {
    @Composable
    fun Content(scope: LazyItemScope) {
        // StartLineStyle.Icon puts ic_card_no_fill at the start of the row. titleColor is passed
        // by name, so the parameter order of ElectrumCardItemStyle does not matter here.
        ElectrumCardItem(
            title = "Carte Orbis classique",
            subtitle = "•\u202212",
            style =
                ElectrumCardItemStyle(
                    titleColor = ElectrumTheme.colors.text.primary,
                    startLineStyle = StartLineStyle.Icon(com.jalbenex.designsystem.R.drawable.ic_card_no_fill),
                ),
            trailingText = "Compte Orbis (135,56 €)",
        )
    }
}
