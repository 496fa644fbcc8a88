/*
 * Domain model of an accepted loan, with amount and id copied unchanged from the network DTO by
 * fromDto.
 */
package com.jalbenex.feature.credit.lydialoans.model

import com.jalbenex.feature.credit.lydialoans.network.LydiaLoanDto

data class LydiaLoanAccepted(
    val amount: Int,
    val id: String,
) {
    companion object {
        fun fromDto(data: LydiaLoanDto) =
            LydiaLoanAccepted(
                amount = data.amount,
                id = data.id,
            )
    }
}
