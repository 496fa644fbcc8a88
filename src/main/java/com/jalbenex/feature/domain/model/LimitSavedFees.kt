/*
 * Totals of fees paid and amounts saved, copied field by field from the network DTO.
 */
package com.jalbenex.feature.domain.model

import com.jalbenex.feature.data.network.dto.LimitSavedFeesDto

data class LimitSavedFees(
    val totalAmountPaid: Float,
    val amountSavedWithBlue: Float,
    val amountSavedWithBlack: Float
) {
    companion object {
        fun fromDto(dto: LimitSavedFeesDto): LimitSavedFees {
            return dto.run {
                // Named arguments keep the three Float fields from being swapped, since the
                // compiler cannot catch a wrong order.
                LimitSavedFees(
                    totalAmountPaid = totalAmountPaid,
                    amountSavedWithBlue = amountSavedWithBlue,
                    amountSavedWithBlack = amountSavedWithBlack
                )
            }
        }
    }
}
