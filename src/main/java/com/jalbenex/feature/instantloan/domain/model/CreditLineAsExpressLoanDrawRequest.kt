/*
 * Request to draw on a credit line. toDto passes amount through as a Float and turns maturity into
 * text with a fixed suffix appended.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.instantloan.data.network.dto.CreditLineAsExpressLoanDrawRequestDto
import app.strings.O

data class CreditLineAsExpressLoanDrawRequest(
        val amount: Float,
        val maturity: Int,
) {

    fun toDto(): CreditLineAsExpressLoanDrawRequestDto {
        return CreditLineAsExpressLoanDrawRequestDto(
                amount = amount,
                maturity = "$maturity${O.a(16270)}"
                )
    }
}
