/*
 * Previews an action card whose warning label, with a clock emoji and expiry text, sits at the
 * bottom of the card. It shares its title, description and emoji identity with the other action
 * card previews, so only the label arguments set it apart.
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
 * Same label as ActionCardPreviewWarningLabelEmojiIdentity with the Bottom position added. Showing the two side by side contrasts
 * the default position with Bottom.
 */
object ActionCardPreviewBottomWarningLabel {
    /**
     * Called with a LazyItemScope as receiver. No type argument is passed, so the card takes the
     * type parameter's default, unlike ActionCardPreviewDefaultDark, which sets DefaultDark
     * explicitly.
     */
    @Composable
    fun LazyItemScope.DrawActionCard() {
        // Icon, type and position all set at once, so this is the fullest label configuration
        // among these previews. Callbacks do nothing.
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Camille Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Expire dans 1 jour",
                labelEmoji = "🕐",
                labelType = ElectrumLabelType.Warning,
                labelPosition = ElectrumActionCardLabelPosition.Bottom
            ),
            identity = ElectrumActionCardIdentity.Emoji("😃"),
            onClickListener = { },
            onCloseClick = { }
        )
    }
}
