/*
 * Fetches the connected member's data over HTTP and returns it, or the failure, as an Either.
 */
package com.jalbenex.mobileshared.feature.member.network.service

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.core.exception.SharedFailure
import arrow.core.Either
import com.jalbenex.mobileshared.core.network.executeGetEither
import com.jalbenex.mobileshared.core.network.getBaseUrl
import com.jalbenex.mobileshared.feature.member.network.dto.SharedMemberDto
import io.ktor.client.HttpClient
import io.ktor.client.request.url
import org.kodein.di.instance

/**
 * Remote member source: the connected member, read through the gateway client (the same
 * members/connection-info resource as the app's GatewayMemberNetworkService).
 */
class MemberService {
    /**
     * Resolved from the shared injector on first use, so the injector must bind the gateway-lcore
     * client before getMember runs.
     */
    private val httpClient: HttpClient by SharedAppInjector.injector.instance<HttpClient>(tag = "gateway-lcore")

    suspend fun getMember(): Either<SharedFailure, SharedMemberDto> =
        httpClient.executeGetEither {
            // The path is joined by plain string concatenation, so getBaseUrl's result must end in
            // a slash for the two parts to form a valid URL.
            url(getBaseUrl() + "members/connection-info")
        }
}
