/*
 * Gson model of a login error response; every property is nullable and defaults to null, so keys
 * absent from the JSON stay null.
 */
package com.jalbenex.feature.login.legacy.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.member.network.dto.ProMemberDto

/**
 * Several properties differ from their JSON keys: "error" fills errorCode, "2fa_code" fills
 * code2FA and "email" fills mfpEmail.
 */
data class LoginErrorDto(
    @SerializedName("message") var message: String? = null,
    @SerializedName("info") var info: String? = null,
    @SerializedName("info_title") var infoTitle: String? = null,
    @SerializedName("error") var errorCode: String? = null,
    @SerializedName("error_description") var errorDescription: String? = null,
    @SerializedName("2fa_code") var code2FA: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("mfp_suggest") var mfpSuggest: Boolean? = null,
    @SerializedName("member") var member: ProMemberDto? = null,
    @SerializedName("email") var mfpEmail: String? = null
)
