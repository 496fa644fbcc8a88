/*
 * Declares the contract for a component that holds shared OAuthParams and can reset them, update
 * them for a URL, and store a token.
 */
package com.jalbenex.feature.oauth.api.domain.manager

import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken

interface OAuthTokenManager {

    val params: OAuthParams

    fun resetFor(forUrl: String?)

    fun updateFor(forUrl: String)

    fun storeToken(accessToken: OAuthToken)
}
