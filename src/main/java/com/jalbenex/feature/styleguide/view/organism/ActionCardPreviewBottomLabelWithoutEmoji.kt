/*
 * Previews an action card whose status label sits at the bottom, carries text but no emoji and has
 * an emoji identity. The whole card is built from constants in one ElectrumActionCard call, and
 * each preview object differs from its siblings only in the arguments it passes.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelPosition
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus

/**
 * Label with no icon, placed with the Bottom position. Compare with ActionCardPreviewBottomWarningLabel, which uses the same
 * position with an icon.
 */
object ActionCardPreviewBottomLabelWithoutEmoji {
    /**
     * As a LazyItemScope extension it needs an item scope as receiver, for example inside an item
     * block. labelEmoji is omitted, so the label status uses that parameter's declared default,
     * and no type is given, so the card type uses its default as well.
     */
    @Composable
    fun LazyItemScope.DrawActionCard() {
        // A label type is still required even without an icon. The text repeats the amount from
        // the description. Both callbacks are empty.
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Camille Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Régler 7,50€",
                labelType = ElectrumLabelType.Highlight,
                labelPosition = ElectrumActionCardLabelPosition.Bottom
            ),
            identity = ElectrumActionCardIdentity.Emoji("😃"),
            onClickListener = { },
            onCloseClick = { }
        )
    }
}
