/*
 * Abstract saver for an OAuthToken; OauthModule binds PersistTokenImpl to it.
 */
package com.jalbenex.feature.oauth.api.domain.usecase

import com.jalbenex.feature.oauth.api.domain.model.OAuthToken

abstract class PersistToken {
    abstract fun persist(oAuthToken: OAuthToken)
}
