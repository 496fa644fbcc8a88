/*
 * Stores a notifications count by calling saveNotificationsCount on the repository bound under the
 * "local" qualifier. Params.value is passed through as is, with no range check, so zero or
 * negative values reach the repository unchanged.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import javax.inject.Inject
import javax.inject.Named

class SetHumanBankingNotificationsUseCase @Inject constructor(
    @Named("local") private val conversationRepository: HumanBankingConversationRepository
) : CompletableUseCase<SetHumanBankingNotificationsUseCase.Params>() {

    override suspend fun execute(params: Params) {
        conversationRepository.saveNotificationsCount(params.value)
    }

    data class Params(
        val value: Int
    )
}
