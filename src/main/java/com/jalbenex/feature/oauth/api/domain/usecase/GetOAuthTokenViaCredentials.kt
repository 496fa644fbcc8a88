/*
 * Abstract coroutine use case that turns OAuthCredentials into an OAuthToken; OauthModule binds
 * GetOAuthTokenViaCredentialsImpl as its implementation.
 */
package com.jalbenex.feature.oauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.oauth.api.domain.model.OAuthCredentials
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken

abstract class GetOAuthTokenViaCredentials: SingleUseCase<OAuthCredentials, OAuthToken>()
