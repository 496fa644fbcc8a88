/*
 * Holds the amount and maturity chosen for an express-loan credit line update and turns them into
 * the network DTO, where maturity is sent as a text label instead of an integer.
 */
package com.jalbenex.feature.creditline.model

import app.strings.NativeHelper
import com.jalbenex.feature.creditline.network.CreditLineAsExpressLoanUpdateParametersRequestDto

class CreditLineAsExpressLoanUpdateParametersRequest(
    val amount: Int,
    val maturity: Int,
) {
    /**
     * Computed on every access: the maturity number followed by the string that
     * NativeHelper.decode returns for a fixed key.
     */
    val maturityLabel: String
        get() = "$maturity${NativeHelper.decode(6798)}"

    fun toDto() =
        CreditLineAsExpressLoanUpdateParametersRequestDto(
            amount = amount,
            maturity = maturityLabel,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditLineAsExpressLoanUpdateParametersRequest) return false

        if (amount != other.amount) return false
        if (maturity != other.maturity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount
        // For amount 100 and maturity 12, this gives 31*100+12 = 3112, so equal requests always
        // hash alike.
        result = 31 * result + maturity
        return result
    }

    override fun toString(): String = "CreditLineAsExpressLoanUpdateParametersRequest(amount=$amount, maturity=$maturity)"
}
