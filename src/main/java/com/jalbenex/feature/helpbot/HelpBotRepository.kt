/*
 * Talks to the help bot backend through HelpBotNetworkService. getAnswers returns the answer list
 * directly via executeOrThrow, while sendMessage returns an Rx Completable via
 * executeCompletableRx, so the caller decides when it runs. Every outgoing message carries the
 * member's first name, last name and email as metadata, read from a Provider at call time rather
 * than captured at construction.
 */
package com.jalbenex.feature.helpbot

import com.jalbenex.core.models.Member
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.network.extension.executeOrThrow
import com.jalbenex.feature.helpbot.network.HelpBotNetworkService
import com.jalbenex.feature.helpbot.network.dto.HelpBotAnswerDto
import com.jalbenex.feature.helpbot.network.dto.HelpBotMetaDataDto
import com.jalbenex.feature.helpbot.network.dto.HelpBotSendMessageDto
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

interface HelpBotRepository {

    fun getAnswers(conversationId: String): List<HelpBotAnswerDto>

    fun sendMessage(
        conversationId: String,
        text: String,
        messageId: String,
        quickReply: String,
        transactionAmount: Float?
    ): Completable

    class Network @Inject constructor(
        private val service: HelpBotNetworkService,
        private val memberProvider: Provider<Member>
    ) :
        HelpBotRepository {

        /**
         * Sent as the limit on every getAnswers call; no offset or cursor is passed, so the same
         * first page is always requested.
         */
        private val pageSize = 10

        override fun getAnswers(conversationId: String) =
            service
                .getAnswers(
                    conversationId = conversationId,
                    limit = pageSize
                )
                .executeOrThrow()

        /**
         * quickReply is always sent as a non-null string, while transactionAmount may be null when
         * the message has no amount attached.
         */
        override fun sendMessage(
            conversationId: String,
            text: String,
            messageId: String,
            quickReply: String,
            transactionAmount: Float?
        ) =
            service
                .sendMessage(
                    conversationId = conversationId,
                    sendMessageDto = HelpBotSendMessageDto(
                        text = text,
                        metadata = HelpBotMetaDataDto(
                            memberFirstname = memberProvider.get().firstName,
                            memberLastname = memberProvider.get().lastName,
                            memberEmail = memberProvider.get().email
                        ),
                        quickReplyPayload = quickReply,
                        transactionAmount = transactionAmount
                    )
                )
                .executeCompletableRx()
    }
}
