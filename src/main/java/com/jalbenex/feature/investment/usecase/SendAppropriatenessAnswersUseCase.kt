/*
 * Builds an appropriateness request from the user's quiz answers and sends it through the network
 * InvestmentRepository as a coroutine completable use case, mapping each answer to one AnswerDto
 * in the same order.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentQuestion
import com.jalbenex.feature.investment.network.dto.AnswerDto
import com.jalbenex.feature.investment.network.dto.AppropriatenessRequestDto
import javax.inject.Inject
import javax.inject.Named

class SendAppropriatenessAnswersUseCase @Inject constructor(
    @Named("network")
    private val networkRepository: InvestmentRepository
) : CompletableUseCase<SendAppropriatenessAnswersUseCase.Params>() {

    data class Params(val answers: List<InvestmentQuestion.Answer>)

    override suspend fun execute(params: Params) =
        networkRepository.sendAppropriatenessAnswers(
            AppropriatenessRequestDto(
                answers = params.answers.map {
                    /**
                     * A null questionId or inputAnswerValue becomes an empty string, so every
                     * answer is still sent when those fields are unset, while the answer id is
                     * passed unchanged.
                     */
                    AnswerDto(
                        questionId = it.questionId.orEmpty(),
                        answerId = it.id,
                        value = it.inputAnswerValue.orEmpty()
                    )
                }
            )
        )

}
