/*
 * Maps the network SavingsSignaturesDto to this domain model through the companion factory,
 * copying only its url field.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsSignaturesDto

/**
 * Signatures created for a savings product; url opens the contract to sign.
 */
data class SavingsSignatures(
    val url: String,
) {
    companion object {
        fun fromDto(dto: SavingsSignaturesDto): SavingsSignatures = SavingsSignatures(url = dto.url)
    }
}
