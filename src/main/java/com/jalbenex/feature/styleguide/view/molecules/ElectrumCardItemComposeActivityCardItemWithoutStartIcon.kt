/*
 * Holds one fixed sample card row in an object's Content function. Only titleColor is set on the
 * style, and scope is taken but never read.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumCardItemComposeActivityCardItemWithoutStartIcon {
    /**
     * Content is a member of an internal object, so code in this module calls it as
     * ElectrumCardItemComposeActivityCardItemWithoutStartIcon.Content(scope).
     */
    @Composable
    fun Content(scope: LazyItemScope) {
        // Same title, subtitle and footer as CardItemWithStartIcon but without startLineStyle, so the start
        // line falls back to the ElectrumCardItemStyle default.
        ElectrumCardItem(
            title = "Carte Orbis classique",
            subtitle = "•\u202212",
            style =
                ElectrumCardItemStyle(
                    titleColor = ElectrumTheme.colors.text.primary,
                ),
            trailingText = "Compte Orbis (135,56 €)",
        )
    }
}
