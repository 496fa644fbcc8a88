/*
 * Holds the user name and password that are exchanged for a token.
 */
package com.jalbenex.feature.oauth.api.domain.model

data class OAuthCredentials(
    val userName: String,
    val password: String,
)
