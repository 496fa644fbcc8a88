/*
 * Kodein type token for HelpBotRepository, created by delegating to generic so that the full type
 * is kept.
 */
package com.jalbenex.mobileshared.feature.helpbot.usecase

import com.jalbenex.mobileshared.feature.helpbot.HelpBotRepository
import org.kodein.type.TypeToken
import org.kodein.type.generic

class InitHelpBotRemoteHelpBotRepositoryTypeToken: TypeToken<HelpBotRepository> by generic<HelpBotRepository>()
