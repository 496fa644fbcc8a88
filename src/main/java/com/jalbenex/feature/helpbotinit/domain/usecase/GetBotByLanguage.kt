/*
 * Callback-style contract for choosing the help bot from a message text.
 */
package com.jalbenex.feature.helpbotinit.domain.usecase

import com.jalbenex.feature.helpbotinit.domain.model.HelpBotLocalized

/**
 * Gives the bot that should answer the member's first message.
 */
interface GetBotByLanguage {

    /**
     * onBefore and onError default to no-ops, so a caller may pass only onSuccess.
     */
    fun execute(
        params: Params,
        onSuccess: (HelpBotLocalized) -> Unit,
        onBefore: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
    )

    data class Params(val text: String)
}
