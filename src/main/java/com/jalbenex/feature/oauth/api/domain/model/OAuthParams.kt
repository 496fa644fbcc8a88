/*
 * Mutable holder of the current access and public tokens; clear() sets both to null.
 */
package com.jalbenex.feature.oauth.api.domain.model

class OAuthParams(
    var accessToken: OAuthToken? = null,
    var publicToken: String? = null,
) {

    fun clear() {
        accessToken = null
        publicToken = null
    }
}
