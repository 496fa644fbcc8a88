/*
 * Wraps a gift card row state that is either a loaded receipt or a shimmer placeholder carrying no
 * data.
 */
package com.jalbenex.feature.home.cards.model

import com.jalbenex.feature.giftcard.model.GiftCardReceipt

data class GiftCardViewItem(val state: GiftCardViewItemState) {

    sealed class GiftCardViewItemState {
        data class Loaded(val giftCard: GiftCardReceipt) : GiftCardViewItemState()
        object Shimmer : GiftCardViewItemState()
    }
}
