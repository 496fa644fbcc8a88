package com.jalbenex.feature.oauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken

/**
 * Coroutine single-result use case: Params.refreshToken in, one new OAuthToken out.
 */
abstract class RefreshToken: SingleUseCase<RefreshToken.Params, OAuthToken>() {

    /**
     * @property refreshToken Value of the refresh token to be used to get new access token
     */
    data class Params(
        val refreshToken: String,
    )
}
