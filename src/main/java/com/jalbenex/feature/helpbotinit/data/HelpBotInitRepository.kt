/*
 * A single call maps a message text to the bot that answers it; each implementation chooses the
 * rule.
 */
package com.jalbenex.feature.helpbotinit.data

import com.jalbenex.feature.helpbotinit.domain.model.HelpBotLocalized

/**
 * Source of the bot to open for the member's first message.
 */
interface HelpBotInitRepository {

    fun getBotByLanguage(text: String): HelpBotLocalized
}
