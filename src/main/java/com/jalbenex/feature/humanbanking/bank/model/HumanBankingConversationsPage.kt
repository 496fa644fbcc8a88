package com.jalbenex.feature.humanbanking.bank.model

/**
 * Paginated representation of a conversations list response (page of conversations).
 */
sealed interface HumanBankingConversationsPage {
    /**
     * Null when a page carries no pagination metadata.
     */
    val pagination: HumanBankingPagination?
    val conversations: List<HumanBankingConversation>
}
