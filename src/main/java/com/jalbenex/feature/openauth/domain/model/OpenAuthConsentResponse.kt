/*
 * Turns the network consent response into a domain value, carrying redirectUri across as
 * redirectUrl. fromDto reads the DTO's lateinit field, so it throws if that field was never set.
 */
package com.jalbenex.feature.openauth.domain.model

import com.jalbenex.feature.openauth.data.network.dto.OpenAuthConsentResponseDto

/**
 * OpenAuth consent response.
 *
 * @property redirectUrl client redirect
 */
data class OpenAuthConsentResponse internal constructor(
    val redirectUrl: String
) {
    companion object {
        fun fromDto(dto: OpenAuthConsentResponseDto) = OpenAuthConsentResponse(
            redirectUrl = dto.redirectUri
        )
    }

    override fun toString(): String {
        return "OpenAuthConsentResponse(redirectUrl=$redirectUrl)"
    }
}
