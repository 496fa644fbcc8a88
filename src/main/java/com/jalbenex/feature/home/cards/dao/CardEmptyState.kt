package com.jalbenex.feature.home.cards.dao

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.R

/**
 * Empty states of the cards tab: a text, an optional title and action, and up to two info links.
 */
enum class CardEmptyState(
    @StringRes val description: Int,
    @StringRes val title: Int? = null,
    @StringRes val action: Int? = null,
    @DrawableRes val actionDrawable: Int? = null,
    val firstDeeplink: CardEmptyStateDeeplinkType? = null,
    val secondDeeplink: CardEmptyStateDeeplinkType? = null,
) {
    CARD(
        description = R.string.home_cards_empty_state_card_text,
    ),
    VIRTUAL_CARDS(
        description = R.string.home_cards_empty_state_virtual_card_description,
        title = R.string.home_cards_empty_state_virtual_card_title,
        firstDeeplink = CardEmptyStateDeeplinkType.DEEPLINK_INFO_ROULETTE_LYDIA,
    ),
    PENDING_PCARD(
        description = R.string.home_cards_empty_state_pending_pcard_text,
        action = R.string.home_cards_empty_state_pending_pcard_action,
        firstDeeplink = CardEmptyStateDeeplinkType.DEEPLINK_INFO_ROULETTE_LYDIA_PHYSICAL,
        secondDeeplink = CardEmptyStateDeeplinkType.DEEPLINK_INFO_CASHBACK,
    ),
    LYDIA_PAY_GPAY(
        description = R.string.home_cards_empty_state_lydia_pay_gpay_text,
        action = R.string.home_cards_empty_state_gpay_action,
    ),
}
