/*
 * Holds the OAuth token fields from the approval response, mapping the snake_case JSON keys onto
 * camelCase properties.
 */
package com.jalbenex.feature.passwordrecovery.network.service

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import app.strings.O

data class OAuthTokenDto (
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("expires_in")
    var expiresIn: Int,
    @SerializedName("token_type")
    var tokenType: String,
    @SerializedName("scope")
    var scope: String,
    @SerializedName("refresh_token")
    var refreshToken: String
) {
    /**
     * Builds the text from an opaque string prefix, then every field in declaration order
     * (including both tokens), then a closing parenthesis.
     */
    override fun toString(): String {
        return O.a(24133) +
            "$accessToken, " +
            "expiresIn=$expiresIn, " +
            "tokenType=$tokenType, " +
            "scope=$scope, " +
            "refreshToken=$refreshToken" +
            ")"
    }
}
