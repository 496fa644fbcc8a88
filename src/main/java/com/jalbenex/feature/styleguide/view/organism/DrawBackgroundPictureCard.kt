/*
 * Shows one sample action card whose type is a background picture taken from a drawable resource,
 * with a fixed title, description and warning label. Both callbacks are empty lambdas, so tapping
 * the card or closing it does nothing. As a LazyItemScope extension, it can only be called from
 * inside a lazy list item, such as those added by addActionCards.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType

@Composable
internal fun LazyItemScope.drawBackgroundPictureCard() {
    // No identity is passed; the picture reaches the card through its type instead.
    ElectrumActionCard(
        title = "“La moussaka”",
        description = "7,50 € à Camille Martin",
        label = ElectrumActionCardLabelStatus(
            labelText = "Expire dans 1 jour",
            labelEmoji = "\uD83D\uDD50",
            labelType = ElectrumLabelType.Warning
        ),
        type = ElectrumActionCardType.BackgroundPicture(
            picture = R.drawable.ad_contactless_pay,
        ),
        onClickListener = {},
        onCloseClick = {}
    )
}
