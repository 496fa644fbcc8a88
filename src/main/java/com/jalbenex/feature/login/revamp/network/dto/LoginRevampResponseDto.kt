/*
 * Models the successful login reply: oauth holds the tokens with their type, scope and expiry,
 * while products stays raw JSON for CguModelMapper to convert.
 */
package com.jalbenex.feature.login.revamp.network.dto

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class LoginRevampResponseDto(
    @SerializedName("oauth") var oauth: OAuth,
    @SerializedName("products") var products: JsonArray?
) {
    data class OAuth(
        @SerializedName("access_token") var accessToken: String,
        @SerializedName("refresh_token") var refreshToken: String,
        @SerializedName("token_type") var tokenType: String?,
        @SerializedName("scope") var scope: String?,
        @SerializedName("expires_in") var expiresIn: Int
    )
}
