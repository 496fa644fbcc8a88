/*
 * Wraps payment fee data, defaulting every missing value to zero.
 */
package com.jalbenex.feature.bankconnect.tink.model

import com.jalbenex.feature.bankconnect.tink.network.PaymentRequirementDto

data class PaymentRequirement(
    val fees: Fees = Fees(),
) {
    companion object {
        /**
         * A null DTO, null fees or null instant fee all yield an instant fee of 0.
         */
        fun fromDto(dto: PaymentRequirementDto?) = PaymentRequirement(
            fees = Fees(instant = dto?.fees?.instant ?: 0),
        )
    }

    data class Fees(
        val instant: Int = 0,
    )
}
