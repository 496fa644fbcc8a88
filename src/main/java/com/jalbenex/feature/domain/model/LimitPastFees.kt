/*
 * Domain value for one past-fees period, built field by field from its network DTO.
 */
package com.jalbenex.feature.domain.model

import com.jalbenex.feature.data.network.dto.LimitsPastFeesDto

data class LimitPastFees(val period: String, val fees: Int, val billingId: Int) {
    companion object {
        fun fromDto(dto: LimitsPastFeesDto): LimitPastFees {
            // run lets the DTO's fields be read without qualification.
            return dto.run {
                LimitPastFees(period, fees, billingId)
            }
        }
    }
}
