/*
 * Converts a status DTO into a domain status with a typed code and its message.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanRequestStatusDto

data class InstantLoanRequestStatus(
    val code: InstantLoanRequestStatusCode,
    val message: String,
) {
    companion object {
        /**
         * Throws NoSuchElementException, through fromCode, when the DTO carries a code that
         * matches no enum entry.
         */
        fun fromDto(dto: InstantLoanRequestStatusDto): InstantLoanRequestStatus =
            InstantLoanRequestStatus(
                code = InstantLoanRequestStatusCode.fromCode(dto.code),
                message = dto.message
            )
    }
}
