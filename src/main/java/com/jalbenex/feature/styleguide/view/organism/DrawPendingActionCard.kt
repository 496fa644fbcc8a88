/*
 * Shows one sample action card whose label uses the Highlight type with no emoji, placed at the
 * bottom. Its label text repeats the 7,50 € amount from the description. Identity, title and
 * description match the image and expired samples, so only the label changes. Both callbacks are
 * empty lambdas, and it must run inside a lazy list item.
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
internal fun LazyItemScope.drawPendingActionCard() {
    ElectrumActionCard(
        title = "“La moussaka”",
        description = "7,50 € à Camille Martin",
        label = ElectrumActionCardLabelStatus(
            labelText = "Régler 7,50€",
            labelType = ElectrumLabelType.Highlight,
            labelPosition = ElectrumActionCardLabelPosition.Bottom
        ),
        identity = ElectrumActionCardIdentity.Image(
            identityImage = ElectrumImageType.Url("https://randomuser.me/api/portraits/men/72.jpg")
        ),
        onClickListener = {},
        onCloseClick = {}
    )
}
