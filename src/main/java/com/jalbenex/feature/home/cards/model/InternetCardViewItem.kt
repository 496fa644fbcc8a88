package com.jalbenex.feature.home.cards.model

import com.jalbenex.core.models.lydiacard.LydiaCardV2

//region Internet Card
internal data class InternetCardViewItem(
    val state: InternetCardViewItemState,
    val card: LydiaCardV2
)
