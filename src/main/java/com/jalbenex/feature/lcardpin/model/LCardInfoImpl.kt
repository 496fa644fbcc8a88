/*
 * Concrete LCardInfo adding an optional token that defaults to null when not given.
 */
package com.jalbenex.feature.lcardpin.model

import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lcardpin.network.dto.LCardInfoDto

data class LCardInfoImpl(
    override val pan: String,
    override val cvv: String,
    override val expiration: String,
    val token: String? = null
) : LCardInfo {

    companion object {
        /**
         * Copies the DTO's four fields one-to-one with no validation or formatting, so malformed
         * values pass through unchanged.
         */
        fun fromDto(dto: LCardInfoDto): LCardInfoImpl {
            return LCardInfoImpl(
                pan = dto.pan,
                cvv = dto.cvv,
                expiration = dto.expiration,
                token = dto.token
            )
        }
    }
}
