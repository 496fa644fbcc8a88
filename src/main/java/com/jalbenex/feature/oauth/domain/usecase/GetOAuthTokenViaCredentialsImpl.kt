/*
 * Gets a new token by passing the caller's user name and password, plus an injected device
 * identifier, to the network-qualified OAuth repository.
 */
package com.jalbenex.feature.oauth.domain.usecase

import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.oauth.api.domain.model.OAuthCredentials
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.api.domain.usecase.GetOAuthTokenViaCredentials
import com.jalbenex.feature.oauth.data.OauthRepository
import javax.inject.Inject

class GetOAuthTokenViaCredentialsImpl @Inject constructor(
    @DeviceIdentifier val deviceIdentifier: String,
    @Network val networkRepository: OauthRepository,
) :
    GetOAuthTokenViaCredentials() {

    /**
     * Nothing is stored here; the token goes straight back to the caller, and repository failures
     * propagate from this suspend call.
     */
    override suspend fun execute(params: OAuthCredentials): OAuthToken {
        return networkRepository.getOauthTokenViaCredentials(
            params.userName,
            params.password,
            deviceIdentifier
        )
    }
}
