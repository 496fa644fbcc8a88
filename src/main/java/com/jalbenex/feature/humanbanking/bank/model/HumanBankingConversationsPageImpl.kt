package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationsPageDto

/**
 * Paginated representation of a conversations list response (page of conversations).
 * [pagination] Pagination metadata. [conversations] List of conversations for this page.
 */
data class HumanBankingConversationsPageImpl(
    override val pagination: HumanBankingPaginationImpl?,
    override val conversations: List<HumanBankingConversationImpl>
) : HumanBankingConversationsPage {
    companion object {
        /**
         * Pagination is mapped only when the DTO has it and stays null otherwise. Conversations
         * are mapped one to one, keeping their order.
         */
        fun fromDto(dto: HumanBankingConversationsPageDto): HumanBankingConversationsPageImpl {
            return HumanBankingConversationsPageImpl(
                dto.pagination?.let { HumanBankingPaginationImpl.fromDto(it) },
                dto.results.map { HumanBankingConversationImpl.fromDto(it) }
            )
        }
    }
}
