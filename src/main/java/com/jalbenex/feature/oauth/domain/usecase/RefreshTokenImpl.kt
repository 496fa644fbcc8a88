/*
 * Renews a token by passing only the refresh token from Params to the network-qualified repository
 * and returning its result unchanged; this class does not store it.
 */
package com.jalbenex.feature.oauth.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.api.domain.usecase.RefreshToken
import com.jalbenex.feature.oauth.data.OauthRepository
import javax.inject.Inject

class RefreshTokenImpl @Inject constructor(@Network val oAuthTokenRepository: OauthRepository) : RefreshToken() {
    override suspend fun execute(params: Params): OAuthToken {
        return oAuthTokenRepository.refreshToken(params.refreshToken)
    }
}
