/*
 * Sends one help bot message through the network repository as an Rx Completable.
 */
package com.jalbenex.feature.helpbot.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.helpbot.HelpBotRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class HelpBotSendMessageUseCase
    @Inject
    constructor(
        @Named("network") private val repository: HelpBotRepository,
    ) : CompletableUseCase<HelpBotSendMessageUseCase.Params>() {
        // With null params every string argument becomes "" and transactionAmount becomes null, so
        // the repository is still called.
        override fun buildCompletable(params: Params?): Completable {
            return repository.sendMessage(
                params?.conversationId ?: "",
                params?.text ?: "",
                params?.messageId ?: "",
                params?.quickReply ?: "",
                params?.transactionAmount,
            )
        }

        // transactionAmount defaults to null and is passed through without a fallback value.
        data class Params(
            val conversationId: String,
            val text: String,
            val messageId: String,
            val quickReply: String,
            val transactionAmount: Float? = null,
        )
    }
