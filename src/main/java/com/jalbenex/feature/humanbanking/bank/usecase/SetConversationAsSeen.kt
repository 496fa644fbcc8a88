/*
 * Calls markConversationRead with the conversation id on the repository bound under the "local"
 * qualifier, and completes without a value; that id is the only input.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import javax.inject.Inject
import javax.inject.Named

class SetConversationAsSeen @Inject constructor(
    @Named("local") private val conversationRepository: HumanBankingConversationRepository
) : CompletableUseCase<SetConversationAsSeen.Params>() {

    override suspend fun execute(params: Params) {
        conversationRepository.markConversationRead(params.conversationId)
    }

    data class Params(
        val conversationId: String
    )
}
