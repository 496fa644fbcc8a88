/*
 * Describes what a card screen renders: either a full card entry with its wallet buttons and order
 * flag, or a placeholder while a physical card is pending.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.model

import com.jalbenex.core.models.lydiacard.LydiaCardV2

sealed class LCardV2ViewItem {
    data class LydiaCardV2ViewItem(
        val lydiaCardV2: LydiaCardV2,
        val buttonToWallet: List<RedirectButtonWallet>?,
        val buttonAddToWallet: List<AddToWalletButton>?,
        val showButtonOrderPhysicalCard: Boolean
    ) : LCardV2ViewItem() {
        companion object {
            /**
             * Passes its arguments straight to the constructor in the same order; null button
             * lists stay null rather than becoming empty lists.
             */
            fun create(
                lydiaCardV2: LydiaCardV2,
                redirectButtonWallet: List<RedirectButtonWallet>?,
                addToWalletButton: List<AddToWalletButton>?,
                showButtonOrderPhysicalCard: Boolean
            ): LydiaCardV2ViewItem = LydiaCardV2ViewItem(
                lydiaCardV2,
                redirectButtonWallet,
                addToWalletButton,
                showButtonOrderPhysicalCard
            )
        }
    }

    data object PendingPhysicalCardViewItem : LCardV2ViewItem()
}
