/*
 * Builds one action card preview from constant text in a single ElectrumActionCard call, drawn as
 * a LazyItemScope extension inside a lazy list item.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType

/**
 * Preview with the highlighted "À régler" label. Unlike the other previews it sets a type and
 * passes no identity.
 */
object ActionCardPreviewDefaultDark {
    /**
     * LazyItemScope receiver: callable only from inside a lazy list item block. Both click
     * handlers are empty, so taps do nothing.
     */
    @Composable
    fun LazyItemScope.DrawActionCard() {
        // labelPosition is not given, so the label uses its default position, unlike the Bottom
        // previews. Leaving out identity means the card renders with that parameter's default.
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Camille Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "À régler",
                labelEmoji = "👇",
                labelType = ElectrumLabelType.Highlight
            ),
            type = ElectrumActionCardType.DefaultDark,
            onClickListener = { },
            onCloseClick = { }
        )
    }
}
