/*
 * Chooses the bot from the device's default locale, read again on every call.
 */
package com.jalbenex.feature.helpbotinit.data.local

import com.jalbenex.feature.helpbotinit.data.HelpBotInitRepository
import com.jalbenex.feature.helpbotinit.domain.model.HelpBotLocalized
import java.util.Locale
import javax.inject.Inject

/**
 * Picks the bot locally, as ClustaarManager does: French when the device language is French,
 * English otherwise.
 */
class HelpBotInitLocalRepository @Inject constructor() : HelpBotInitRepository {

    /**
     * Only the language code counts: fr_FR and fr_CA both give FRENCH, while de_DE or any other
     * language gives ENGLISH.
     */
    override fun getBotByLanguage(text: String): HelpBotLocalized =
        if (Locale.getDefault().language == Locale.FRENCH.language) {
            HelpBotLocalized.FRENCH
        } else {
            HelpBotLocalized.ENGLISH
        }
}
