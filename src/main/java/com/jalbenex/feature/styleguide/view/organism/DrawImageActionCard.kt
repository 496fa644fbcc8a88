/*
 * Shows one sample action card with a URL image identity and a warning label with an emoji, with
 * no labelPosition given. Title and description are the same as in the other samples, so only
 * identity and label settings vary between them. Its callbacks are empty, so the card is
 * display-only.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.ElectrumImageType
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus

@Composable
internal fun LazyItemScope.drawImageActionCard() {
    // Leaving out labelPosition makes the label use the card's own default position; the expired
    // sample sets Bottom on the same content instead.
    ElectrumActionCard(
        title = "“La moussaka”",
        description = "7,50 € à Camille Martin",
        label = ElectrumActionCardLabelStatus(
            labelText = "Expire dans 1 jour",
            labelEmoji = "\uD83D\uDD50",
            labelType = ElectrumLabelType.Warning
        ),
        identity = ElectrumActionCardIdentity.Image(
            identityImage = ElectrumImageType.Url("https://randomuser.me/api/portraits/men/72.jpg")
        ),
        onClickListener = {},
        onCloseClick = {}
    )
}
