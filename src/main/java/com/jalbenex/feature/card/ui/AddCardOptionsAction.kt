/*
 * Closes the given native bottom sheet, then opens the card-order payment sheet with the order
 * tagged as started from the card list.
 */
package com.jalbenex.feature.card.ui

import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder

internal class AddCardOptionsAction(
    private val builder: ElectrumBottomSheetNativeBuilder,
    private val cardNavigator: CardNavigatorImpl,
    private val activity: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // Dismissal comes first, so the current sheet is closed before the payment sheet opens on
        // the same activity.
        builder.dismiss()
        cardNavigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
            activity = activity,
            cardOrderOrigin = CardOrderOrigin.CARD_LIST
        )
    }
}
