/*
 * Kodein type token for SharedMemberRepository, created by delegating to generic so that the full
 * type is kept.
 */
package com.jalbenex.mobileshared.feature.helpbot.usecase

import com.jalbenex.mobileshared.feature.member.SharedMemberRepository
import org.kodein.type.TypeToken
import org.kodein.type.generic

class InitHelpBotLocalMemberRepositoryTypeToken: TypeToken<SharedMemberRepository> by generic<SharedMemberRepository>()
