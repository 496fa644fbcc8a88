/*
 * Shows one sample action card with an image identity given by URL and a warning label placed at
 * the bottom. Its title, description, label text, emoji and image match drawImageActionCard, and
 * it differs from it only by setting labelPosition. Both callbacks are empty lambdas, so clicks
 * and close taps have no effect. It must run inside a lazy list item scope.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.ElectrumImageType
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelPosition
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus

@Composable
internal fun LazyItemScope.drawExpiredActionCard() {
    // Nothing else in this call changes the label's look, so any difference from the image card
    // comes from the Bottom label position alone.
    ElectrumActionCard(
        title = "“La moussaka”",
        description = "7,50 € à Camille Martin",
        label = ElectrumActionCardLabelStatus(
            labelText = "Expire dans 1 jour",
            labelEmoji = "\uD83D\uDD50",
            labelType = ElectrumLabelType.Warning,
            labelPosition = ElectrumActionCardLabelPosition.Bottom
        ),
        identity = ElectrumActionCardIdentity.Image(
            identityImage = ElectrumImageType.Url("https://randomuser.me/api/portraits/men/72.jpg")
        ),
        onClickListener = {},
        onCloseClick = {}
    )
}
