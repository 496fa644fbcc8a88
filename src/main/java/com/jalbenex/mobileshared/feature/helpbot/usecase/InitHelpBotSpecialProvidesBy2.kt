package com.jalbenex.mobileshared.feature.helpbot.usecase

import com.jalbenex.mobileshared.feature.member.SharedMemberRepository
import org.kodein.type.TypeReference

/**
 * Kodein type token capturing SharedMemberRepository for runtime binding lookup.
 */
class InitHelpBotSpecialProvidesBy2: TypeReference<SharedMemberRepository>()
