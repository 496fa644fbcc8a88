/*
 * Calls discardAnswer for the given conversation id on the repository bound under the "local"
 * qualifier, and completes without returning a value.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import javax.inject.Inject
import javax.inject.Named

class ResetLocalSurveyUseCase @Inject constructor(
    @Named("local") private val repository: HumanBankingConversationRepository
) : CompletableUseCase<ResetLocalSurveyUseCase.Params>() {

    override suspend fun execute(params: Params) {
        repository.discardAnswer(params.conversationId)
    }

    data class Params(
        val conversationId: String
    )
}
