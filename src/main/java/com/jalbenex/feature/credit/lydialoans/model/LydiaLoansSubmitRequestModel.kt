/*
 * Loan submission input; toDto copies amount, maturity and delivery option unchanged into the
 * network request DTO.
 */
package com.jalbenex.feature.credit.lydialoans.model

import com.jalbenex.feature.credit.lydialoans.network.LydiaLoansSubmitRequestDto

data class LydiaLoansSubmitRequestModel(
    val amount: Int,
    val maturity: Int,
    val deliveryOption: String,
) {
    fun toDto() =
        LydiaLoansSubmitRequestDto(
            amount = amount,
            maturity = maturity,
            deliveryOption = deliveryOption,
        )
}
