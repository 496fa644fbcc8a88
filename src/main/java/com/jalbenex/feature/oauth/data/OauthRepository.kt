/*
 * Contract for getting an OAuth token either from login credentials plus a phone identifier or
 * from an earlier refresh token.
 */
package com.jalbenex.feature.oauth.data

import com.jalbenex.feature.oauth.api.domain.model.OAuthToken

interface OauthRepository {
    suspend fun getOauthTokenViaCredentials(
        username: String,
        password: String,
        phoneIdentifier: String
    ): OAuthToken
    suspend fun refreshToken(refreshToken: String): OAuthToken
}
