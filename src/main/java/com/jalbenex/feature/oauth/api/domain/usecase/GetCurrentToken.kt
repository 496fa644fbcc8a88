/*
 * Abstract MaybeUseCase typed over OAuthToken and Any; OauthModule binds GetCurrentTokenImpl to
 * it.
 */
package com.jalbenex.feature.oauth.api.domain.usecase

import com.jalbenex.core.interactor.rx.MaybeUseCase
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken

abstract class GetCurrentToken : MaybeUseCase<OAuthToken, Any>()
