/*
 * Creates a new conversation through the network conversation repository and suspends until it
 * returns the created HumanBankingConversation.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import javax.inject.Inject
import javax.inject.Named

class CreateConversation @Inject constructor(
    @Named("network") private val conversationRepository: HumanBankingConversationRepository,
) : SingleUseCase<CreateConversation.Params, HumanBankingConversation>() {
    /**
     * The Params fields are passed by position in sender name, body, subject, branding order. All
     * four are strings, so reordering the repository's parameters would silently mismatch them.
     */
    override suspend fun execute(params: Params): HumanBankingConversation =
        conversationRepository.createConversation(
            params.senderName,
            params.body,
            params.subject,
            params.branding,
        )

    data class Params(
        val senderName: String,
        val body: String,
        val subject: String,
        val branding: String,
    )
}
