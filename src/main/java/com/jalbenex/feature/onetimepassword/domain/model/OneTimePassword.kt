/*
 * Holds a one-time password code plus the optional IP and country of its request.
 */
package com.jalbenex.feature.onetimepassword.domain.model

import com.jalbenex.feature.onetimepassword.data.network.dto.OneTimePasswordDto

data class OneTimePassword(
    val password: String,
    val ip: String?,
    val countryAlpha2: String?
) {

    companion object {

        /**
         * Both metadata fields become null when requestHeaders is null.
         */
        fun fromDto(dto: OneTimePasswordDto) = OneTimePassword(
            password = dto.code,
            ip = dto.metadata.requestHeaders?.remoteIp,
            countryAlpha2 = dto.metadata.requestHeaders?.countryAlpha2
        )
    }
}
