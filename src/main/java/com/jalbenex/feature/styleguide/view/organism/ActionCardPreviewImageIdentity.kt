/*
 * Previews an action card with a highlighted label and an identity taken from an image rather than
 * an emoji. The label matches the DefaultDark preview, while type is left to its default.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.ElectrumImageType
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus

/**
 * Same label as ActionCardPreviewDefaultDark, but the identity is a remote image instead of an emoji or no identity.
 */
object ActionCardPreviewImageIdentity {
    /**
     * Called with a LazyItemScope receiver. The identity is nested:
     * ElectrumActionCardIdentity.Image holds an ElectrumImageType.Url built from a plain string,
     * so what appears in the identity slot depends on loading that address at runtime.
     */
    @Composable
    fun LazyItemScope.DrawActionCard() {
        // The image is given by an https URL, so the identity only appears once it has been
        // fetched over the network. Click handlers are empty.
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Camille Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "À régler",
                labelEmoji = "👇",
                labelType = ElectrumLabelType.Highlight
            ),
            identity = ElectrumActionCardIdentity.Image(
                ElectrumImageType.Url("https://randomuser.me/api/portraits/men/72.jpg")
            ),
            onClickListener = { },
            onCloseClick = { }
        )
    }
}
