package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationMessagesPageDto

/**
 * Paginated representation of a messages response (page of messages).
 * [pagination] Pagination metadata. [messages] List of messages for this page. [isEscalationPossible] Wether it is possible to make an escalation request from the current conversation.
 */
data class HumanBankingConversationMessagesPage(
    val pagination: HumanBankingPagination,
    val messages: List<HumanBankingConversationMessageImpl>,
    val isEscalationPossible: Boolean
) {
    companion object {
        /**
         * Every message goes through fromDto, so each starts collapsed with isLast false; the
         * escalation flag is copied as is.
         */
        fun fromDto(dto: HumanBankingConversationMessagesPageDto): HumanBankingConversationMessagesPage {
            return HumanBankingConversationMessagesPage(
                HumanBankingPaginationImpl.fromDto(dto.pagination),
                dto.results.map { HumanBankingConversationMessageImpl.fromDto(it) },
                dto.isEscalationPossible
            )
        }
    }
}
