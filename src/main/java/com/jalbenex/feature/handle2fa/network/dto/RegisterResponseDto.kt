/*
 * Success body of members/register. It holds the member and an OAuth token set, read from the
 * nested "member" and "oauth" objects.
 */
package com.jalbenex.feature.handle2fa.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.member.dto.MemberDto

data class RegisterResponseDto(
    @SerializedName("member") var member: MemberDto,
    @SerializedName("oauth") var oAuthTokenDto: OAuthTokenDto
) {
    /**
     * Follows the OAuth 2.0 token response fields. The properties are var, so the parsed object
     * can be changed after Gson builds it.
     */
    data class OAuthTokenDto(
        @SerializedName("access_token") var accessToken: String,
        @SerializedName("expires_in") var expiresIn: Int,
        @SerializedName("token_type") var tokenType: String,
        @SerializedName("scope") var scope: String,
        @SerializedName("refresh_token") var refreshToken: String
    )
}
