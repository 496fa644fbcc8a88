/*
 * Handles a loaded card list by opening classic-design physical card customization from the card
 * tab, flagged as add-or-renew when any card exists; the activity must be a BaseActivity or the
 * cast throws.
 */
package com.jalbenex.feature.scheme

import android.app.Activity
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity

internal class SchemeCardsLoadedCallback(
    private val navigator: SchemeNavigator,
    private val activity: Activity) : (List<LydiaCardV2>)->Unit {
    override fun invoke(cards: List<LydiaCardV2>) {
        navigator.getOfferNavigator().navigateToPhysicalCardCustomization(
            activity = (activity as BaseActivity),
            context = "card_tab",
            cardDesign = Design.SUMERIA_CLASSIC,
            isAddRenewCard = cards.isNotEmpty()
        )
    }
}
