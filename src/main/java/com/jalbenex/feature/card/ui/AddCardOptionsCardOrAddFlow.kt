/*
 * A bottom-sheet action, run as a no-argument function, that closes the sheet and then picks a
 * card destination. The choice depends on the member's verification flag and on how many active
 * cards CardManager holds. The CardManager singleton is looked up again at each read rather than
 * kept in a field.
 */
package com.jalbenex.feature.card.ui

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.usingmean.CardManager

/**
 * Opens the card list, the details of the single card, or the Lydia card home.
 */
internal class AddCardOptionsCardOrAddFlow(
    private val builder: ElectrumBottomSheetNativeBuilder,
    private val activity: BaseActivity,
    private val impl: CardNavigatorImpl,
) : () -> Unit {
    override fun invoke() {
        this.builder.dismiss()
        // Both conditions must hold to reach a card screen. Because && checks verification first,
        // an unverified member goes to the card home even when active cards exist.
        if (DataManager.getInstance(this.activity).isMemberVerified && CardManager.getInstance(
                this.activity
            ).activeCards.isNotEmpty()) {
            // Example: with two active cards, the contactless-filtered list opens with ephemeral
            // card creation turned off. With exactly one card, that card's info screen opens.
            if (CardManager.getInstance(this.activity).activeCards.size > 1) {
                this.impl.navigate(
                    this.activity,
                    CardsActivityParams(
                        cardTypeFilter = CardsTypeFilters.CONTACTLESS,
                        openEphemeralCardCreation = false
                    )
                )
            } else {
                // Index 0 is in range because the outer check required a non-empty list and this
                // branch means its size is exactly 1.
                this.impl.lydiaCardV2Navigator.navigateToCardInfo(
                    this.activity,
                    CardManager.getInstance(this.activity).activeCards[0]
                )
            }
        } else {
            // Reached when the member is unverified or has no active cards.
            this.impl.lydiaCardV2Navigator.navigateToLydiaCardHome(this.activity)
        }
    }
}
