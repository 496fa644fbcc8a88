package com.jalbenex.mobileshared.feature.helpbot.usecase

import com.jalbenex.mobileshared.feature.helpbot.HelpBotRepository
import org.kodein.type.TypeReference

/**
 * Kodein type token capturing HelpBotRepository for runtime binding lookup.
 */
class InitHelpBotSpecialProvidesBy1: TypeReference<HelpBotRepository>()
