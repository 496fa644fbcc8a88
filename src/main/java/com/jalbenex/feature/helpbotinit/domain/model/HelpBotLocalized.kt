/*
 * Pairs each supported language with the bot id and bearer its Clustaar requests use;
 * HelpBotInitLocalRepository returns one of these two constants.
 */
package com.jalbenex.feature.helpbotinit.domain.model

/**
 * The Clustaar bot of each language, with the bearer its API calls send.
 * The bot ids and bearers are not held in this tree: the YOUR_... values are placeholders.
 */
enum class HelpBotLocalized(val botId: String, val bearer: String) {
    FRENCH(botId = "YOUR_FRENCH_BOT_ID", bearer = "YOUR_FRENCH_BOT_BEARER"),
    ENGLISH(botId = "YOUR_ENGLISH_BOT_ID", bearer = "YOUR_ENGLISH_BOT_BEARER"),
}
