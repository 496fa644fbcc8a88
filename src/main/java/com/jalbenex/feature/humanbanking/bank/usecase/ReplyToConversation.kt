/*
 * Wraps one repository call as a SingleUseCase. execute copies each field of Params into
 * replyToConversation on the repository bound under the "network" qualifier, and returns the
 * HumanBankingConversationMessage it produces unchanged.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachmentImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import javax.inject.Inject
import javax.inject.Named

class ReplyToConversation @Inject constructor(
    @Named("network") private val conversationRepository: HumanBankingConversationRepository
) : SingleUseCase<ReplyToConversation.Params, HumanBankingConversationMessage>() {

    /**
     * Arguments are passed by name, so reordering the Params fields cannot swap conversationId,
     * reply or subject, which are all Strings.
     */
    override suspend fun execute(params: Params): HumanBankingConversationMessage {
        return conversationRepository.replyToConversation(
            conversationId = params.conversationId,
            reply = params.reply,
            subject = params.subject,
            attachments = params.attachments
        )
    }

    data class Params(
        val conversationId: String,
        val reply: String,
        val subject: String,
        val attachments: List<HumanBankingConversationAttachmentImpl>
    )
}
