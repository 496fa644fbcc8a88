/*
 * Receives the redirect_uri key of a consent response through Gson. Equality, hashing and text
 * output all rest on that one lateinit field, so calling any of them before it is set throws.
 */
package com.jalbenex.feature.openauth.data.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

/**
 * OpenAuth consent response.
 *
 * @property redirectUri client redirect
 */
class OpenAuthConsentResponseDto {
    @SerializedName("redirect_uri")
    lateinit var redirectUri: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenAuthConsentResponseDto) return false
        if (redirectUri != other.redirectUri) return false
        return true
    }

    override fun hashCode(): Int {
        return redirectUri.hashCode()
    }

    override fun toString(): String {
        return NativeHelper.getString(24987) + "$redirectUri)"
    }
}
