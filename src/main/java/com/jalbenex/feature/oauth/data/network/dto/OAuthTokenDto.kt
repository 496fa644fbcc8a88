/*
 * Token response parsed by Gson from snake_case JSON into typed fields, with expires_in read as an
 * Int.
 */
package com.jalbenex.feature.oauth.data.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper

data class OAuthTokenDto(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("refresh_token")
    val refreshToken: String
) {
    /**
     * The leading text comes from NativeHelper.decode, and every field, both tokens included, is
     * appended after it and closed by a parenthesis.
     */
    override fun toString() = NativeHelper.decode(26326) + accessToken + ", expiresIn=" + expiresIn +
        ", tokenType=" + tokenType + ", scope=" + scope + ", refreshToken=" + refreshToken + ")"

}
