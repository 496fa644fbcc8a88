/*
 * Contract for card order navigation: design selection, order confirmation for a card type, and a
 * payment bottom sheet hosted by a fragment activity.
 */
package com.jalbenex.feature.lydiacard.navigator

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.lydiacard.view.model.LydiaCardType

interface LydiaCardOrderNavigator {
    fun navigateToDesignSelection(context: Context, design: Design)
    fun navigateToOrderConfirmation(
        context: Context,
        lydiaCardType: LydiaCardType,
        cardOrderOrigin: CardOrderOrigin? = null
    )

    /**
     * Reason, origin and carousel callback default to null. Implementations cannot redeclare these
     * defaults.
     */
    fun navigateToPaymentBottomSheet(
        activity: FragmentActivity,
        reason: String? = null,
        cardOrderOrigin: CardOrderOrigin? = null,
        openPaymentBottomSheetCarousel: (() -> Unit)? = null
    )
}
