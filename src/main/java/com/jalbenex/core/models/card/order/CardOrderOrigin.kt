package com.jalbenex.core.models.card.order

/**
 * List of origins of the flow to order a new card.
 */
enum class CardOrderOrigin {
    REWARD,
    REWARD_OFFERS,
    REWARD_SETTINGS,
    HISTORY_RECEIPT,
    INSTANT_LOAN,
    ACCOUNT_SETTINGS,
    ACCOUNT_DETAILS,
    SIGN_UP,
    HOME,
    CARD_LIST,
    LYDIA_CARD,
    DISCOVER_OFFER,
    ROULETTE,
    SPENDING_SUMMARY,
    BONUS,
    /**
     * Fallback when the flow starts from none of the listed origins.
     */
    UNDEFINED
}
