/*
 * Registers a member with the help bot's remote API as a chat interlocutor and then prepares that
 * interlocutor. init posts the member id, reads back the interlocutor id, sends the member's
 * attributes through a separate admin client, then deletes the interlocutor's session. Each
 * request returns an Either of SharedFailure or a value instead of throwing.
 */
package com.jalbenex.mobileshared.feature.helpbot.network.service

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.core.exception.SharedFailure
import arrow.core.Either
import com.jalbenex.mobileshared.core.functional.map
import com.jalbenex.mobileshared.core.functional.rightOrNull
import com.jalbenex.mobileshared.core.network.executeDeleteEither
import com.jalbenex.mobileshared.core.network.executePostEither
import com.jalbenex.mobileshared.core.network.executePutEither
import com.jalbenex.mobileshared.feature.helpbot.network.dto.HelpBotAttributesDto
import com.jalbenex.mobileshared.feature.helpbot.network.dto.HelpBotInitDto
import com.jalbenex.mobileshared.feature.helpbot.network.dto.HelpBotInitResponseDto
import com.jalbenex.mobileshared.feature.member.model.SharedMember
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import org.kodein.di.instance

class HelpBotService {

    /**
     * Both clients are resolved lazily by tag from the shared injector, so the "helpbot" and
     * "helpbot_admin" bindings must exist before the first request.
     */
    private val helpBotHttpClient: HttpClient by SharedAppInjector.injector.instance<HttpClient>("helpbot")
    private val helpBotAdminHttpClient: HttpClient by SharedAppInjector.injector.instance<HttpClient>("helpbot_admin")

    companion object {
        private const val API_BASE_URL = "https://api.clustaar.io"
        private const val BOT_ID = "YOUR_CLUSTAAR_BOT_ID"
    }

    suspend fun init(member: SharedMember, memberInfo: SharedMemberInfo): Either<SharedFailure, String> {
        val initResponse = helpBotHttpClient.executePostEither<HelpBotInitResponseDto> {
            url("$API_BASE_URL/bots/$BOT_ID/interlocutors/clustaar_web_chat")
            setBody(
                HelpBotInitDto(
                    userId = member.id,
                    type = "interlocutor"
                )
            )
        }.map {
            // Only the id nested under data is kept, so a Right response becomes a Right string
            // and a Left passes through unchanged.
            it.data.id
        }
        // Without an interlocutor id the failure is returned as is
        val interlocutorId = initResponse.rightOrNull() ?: return initResponse
        // The attributes are set before the session reset, and both use the id just received.
        setAttributes(member, memberInfo, interlocutorId)
        resetSession(interlocutorId)
        // The caller gets the interlocutor id as Right; the results of the two follow-up calls do
        // not change it.
        return initResponse
    }

    suspend fun resetSession(interlocutorId: String): Either<SharedFailure, Unit> {
        return helpBotHttpClient.executeDeleteEither {
            url("$API_BASE_URL/interlocutors/$interlocutorId/session")
        }
    }

    suspend fun setAttributes(
        member: SharedMember,
        memberInfo: SharedMemberInfo,
        interlocutorId: String
    ): Either<SharedFailure, Unit> {
        // This PUT uses the admin client, while init and resetSession use the regular one.
        return helpBotAdminHttpClient.executePutEither<Unit> {
            url("$API_BASE_URL/interlocutors/$interlocutorId")
            setBody(HelpBotAttributesDto(member, memberInfo))
        }
    }
}
