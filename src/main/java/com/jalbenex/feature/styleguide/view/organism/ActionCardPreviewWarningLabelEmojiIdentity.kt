/*
 * Previews an action card with a warning label (clock emoji and expiry text) in the default
 * position and an emoji identity. ActionCardPreviewBottomWarningLabel uses the same arguments and
 * adds only labelPosition.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus

/**
 * Preview with the warning label (clock icon) and an emoji identity. No type is passed, so the
 * parameter's default applies.
 */
object ActionCardPreviewWarningLabelEmojiIdentity {
    /**
     * Called as a LazyItemScope extension. Neither labelPosition nor type is passed, so both take
     * their parameter defaults. Adding labelPosition Bottom here would make the card identical to
     * ActionCardPreviewBottomWarningLabel.
     */
    @Composable
    fun LazyItemScope.DrawActionCard() {
        // Same title and description as the other previews, so only the label and identity change
        // between them. Close and card clicks are no-ops.
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Camille Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Expire dans 1 jour",
                labelEmoji = "🕐",
                labelType = ElectrumLabelType.Warning
            ),
            identity = ElectrumActionCardIdentity.Emoji("😃"),
            onClickListener = { },
            onCloseClick = { }
        )
    }
}
