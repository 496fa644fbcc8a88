/*
 * Completes after sendSurveyAnswer on the repository bound under the "network" qualifier has
 * received the conversation id, score, comment and survey id from Params.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import javax.inject.Inject
import javax.inject.Named

class SendSurveyAnswerUseCase @Inject constructor(
    @Named("network") private val repository: HumanBankingConversationRepository
) : CompletableUseCase<SendSurveyAnswerUseCase.Params>() {

    override suspend fun execute(params: Params) {
        // Named arguments keep the three String values in their right slots, even though the
        // argument order differs from Params.
        repository.sendSurveyAnswer(conversationId = params.conversationId,
            score = params.score,
            comment = params.comment,
            surveyId = params.surveyId)
    }

    data class Params(
        val conversationId: String,
        val score: Int,
        val comment: String,
        val surveyId: String
    )
}
