/*
 * Fetches the answers for one help bot conversation from the network repository as a coroutine use
 * case.
 */
package com.jalbenex.feature.helpbot.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.helpbot.HelpBotRepository
import com.jalbenex.feature.helpbot.network.dto.HelpBotAnswerDto
import javax.inject.Inject
import javax.inject.Named

class HelpBotCheckAnswerUseCase
    @Inject
    constructor(
        @Named("network") private val repository: HelpBotRepository,
    ) : SingleUseCase<HelpBotCheckAnswerUseCase.Params, List<HelpBotAnswerDto>?>() {
        // Returns the repository result unchanged, so a null list reaches the caller as null.
        override suspend fun execute(params: Params): List<HelpBotAnswerDto>? {
            return repository.getAnswers(params.conversationId)
        }

        data class Params(val conversationId: String)
    }
