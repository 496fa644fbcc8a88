/*
 * Discards a survey answer for a conversation, by its id, through the network conversation
 * repository as a suspending call with no result.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import javax.inject.Inject
import javax.inject.Named

class DiscardSurveyUseCase @Inject constructor(
    @Named("network") private val conversationRepository: HumanBankingConversationRepository,
) : CompletableUseCase<DiscardSurveyUseCase.Params>() {
    override suspend fun execute(params: Params) {
        // Any exception from the repository reaches the caller.
        conversationRepository.discardAnswer(params.conversationId)
    }

    data class Params(
        val conversationId: String,
    )
}
