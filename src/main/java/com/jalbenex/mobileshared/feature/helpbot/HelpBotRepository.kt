/*
 * Declares a suspend contract for asking the help bot on behalf of a member, yielding either a
 * SharedFailure or a String, with one network-backed implementation.
 */
package com.jalbenex.mobileshared.feature.helpbot

import com.jalbenex.mobileshared.core.exception.SharedFailure
import arrow.core.Either
import com.jalbenex.mobileshared.feature.helpbot.network.service.HelpBotService
import com.jalbenex.mobileshared.feature.member.model.SharedMember
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo

interface HelpBotRepository {
    suspend fun ask(member: SharedMember, memberInfo: SharedMemberInfo): Either<SharedFailure, String>

    class Network(val service: HelpBotService) : HelpBotRepository {
        // Calls service.init directly with the same member and memberInfo, so whatever Either it
        // returns, failure or success, passes through unchanged.
        override suspend fun ask(
            member: SharedMember,
            memberInfo: SharedMemberInfo
        ): Either<SharedFailure, String> =
            service.init(member, memberInfo)

    }
}
