/*
 * Request body for a token refresh: the caller gives only the refresh token, and Gson sends it
 * with the client fields and grant_type refresh_token.
 */
package com.jalbenex.feature.oauth.data.network.dto

import com.google.gson.annotations.SerializedName

data class OAuthRefreshTokenDto(
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("grant_type")
    val grantType: String = "refresh_token"
)
