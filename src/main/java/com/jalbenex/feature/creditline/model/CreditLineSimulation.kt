/*
 * Holds the figures from a credit line simulation response, copied field by field from the DTO
 * into an immutable value.
 */
package com.jalbenex.feature.creditline.model

import com.jalbenex.feature.creditline.network.dto.CreditLineSimulationResponseDto

data class CreditLineSimulation(
    val percentageRate: Float,
    val totalAmountDue: Float,
    val monthlyAmount: Float,
    val creditCost: Float,
    val insuranceCost: Float,
    val borrowingRate: Float
) {
    companion object {
        /**
         * The DTO's annualEffectiveRate becomes percentageRate, and the other fields keep their
         * names.
         */
        fun fromDto(dto: CreditLineSimulationResponseDto) = CreditLineSimulation(
            dto.annualEffectiveRate,
            dto.totalAmountDue,
            dto.monthlyAmount,
            dto.creditCost,
            dto.insuranceCost,
            dto.borrowingRate
        )
    }

}
