/*
 * Forwards an escalation request for one conversation to the repository bound under the "network"
 * qualifier, and completes without a value.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import javax.inject.Inject
import javax.inject.Named

class SendEscalationRequest @Inject constructor(
    @Named("network") private val repository: HumanBankingConversationRepository
) : CompletableUseCase<SendEscalationRequest.Params>() {

    override suspend fun execute(params: Params) {
        // Params.text becomes the repository's message argument; the names differ but the value is
        // the same.
        repository.sendEscalationRequest(conversationId = params.conversationId, message = params.text)
    }

    data class Params(
        val conversationId: String,
        val text: String
    )
}
