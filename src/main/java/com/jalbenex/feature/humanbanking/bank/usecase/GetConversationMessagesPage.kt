/*
 * Loads one page of messages for a conversation from the network repository, with a size limit and
 * an optional page token.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessagesPage
import javax.inject.Inject
import javax.inject.Named

class GetConversationMessagesPage @Inject constructor(
    @Named("network") private val conversationRepository: HumanBankingConversationRepository,
) : SingleUseCase<GetConversationMessagesPage.Params, HumanBankingConversationMessagesPage>() {
    override suspend fun execute(params: Params): HumanBankingConversationMessagesPage =
        conversationRepository.getConversationMessagesPage(
            conversationId = params.conversationId,
            limit = params.limit,
            pageToken = params.pageToken,
        )

    /**
     * With the defaults, a call asks for 10 messages with a null pageToken. Named arguments map
     * each field onto the repository call.
     */
    data class Params(
        val conversationId: String,
        val limit: Int = 10,
        val pageToken: String? = null,
    )
}
