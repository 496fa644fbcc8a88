/*
 * Wraps the reference string from the network DTO in a domain type.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanReferenceDto

data class InstantLoanReference(
    val reference: String
) {
    companion object {
        /**
         * Copies the reference unchanged.
         */
        fun fromDto(dto: InstantLoanReferenceDto): InstantLoanReference = InstantLoanReference(
            reference = dto.reference
        )
    }
}
