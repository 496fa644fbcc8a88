/*
 * Handles a tap on the add-card choice in a bottom sheet by picking one of three card screens from
 * the member's verification and the number of active cards CardManager reports. Every branch
 * closes the sheet after navigating.
 */
package com.jalbenex.feature.card.ui

import android.view.View
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.usingmean.CardManager

internal class AddCardChoiceClick(
    private val sheet: LydiaBottomSheet,
    private val impl: CardNavigatorImpl,
    private val activity: BaseActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        val isMemberVerified = DataManager.getInstance(sheet.context).isMemberVerified
        // Unverified members and members with no active card go to the Lydia card home. Returning
        // early here also keeps the index-0 read below from running on an empty list.
        if (!isMemberVerified || CardManager.getInstance(sheet.context).activeCards.isEmpty()) {
            impl.lydiaCardV2Navigator.navigateToLydiaCardHome(sheet.context)
            sheet.dismiss()
            return
        }
        // The empty case has already returned, so this branch means exactly one active card, which
        // is opened directly.
        if (CardManager.getInstance(sheet.context).activeCards.size <= 1) {
            val card = CardManager.getInstance(sheet.context).activeCards[0] as LydiaCardV2
            impl.lydiaCardV2Navigator.navigateToCardHome(sheet.context, card)
            sheet.dismiss()
            return
        }
        // With two or more cards, open the cards list filtered to contactless cards, with the
        // add-card button hidden.
        val params = CardsActivityParams(
            cardsTypeFilters = CardsTypeFilters.CONTACTLESS,
            showAddCardButton = false
        )
        impl.navigate(activity, params)
        sheet.dismiss()
    }
}
