/*
 * Describes one action offered for a card: its label resource, its kind, the card itself, an
 * optional sub-label and whether activation is allowed.
 */
package com.jalbenex.feature.home.cards.model

import androidx.annotation.StringRes

class CardAction(
    @StringRes val textStringId: Int,
    val typeCardAction: CardActionType,
    val card: Any,
    @StringRes val subStringId: Int? = null,
    val canActivate: Boolean = false
) {

    enum class CardActionType {
        SETTING,
        LINKED_TRANSACTIONS,
        BALANCE_HISTORY,
        ACTION_ORDER,
        CASHBACK_OPTIN,
        CASHBACK_DETAIL,
        ROULETTE
    }
}
