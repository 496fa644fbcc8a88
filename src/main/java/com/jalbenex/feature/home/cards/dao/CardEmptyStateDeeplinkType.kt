/*
 * Ties each card empty-state deeplink kind to a string resource id held in textId.
 */
package com.jalbenex.feature.home.cards.dao

import com.jalbenex.core.R

enum class CardEmptyStateDeeplinkType(val textId: Int) {
    DEEPLINK_INFO_ROULETTE_LYDIA(R.string.home_cards_banner_vcard_roulette),
    DEEPLINK_INFO_ROULETTE_LYDIA_PHYSICAL(R.string.home_cards_banner_physical_roulette),
    DEEPLINK_INFO_CASHBACK(R.string.home_cards_banner_physical_cashback)
}
