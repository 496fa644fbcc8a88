/*
 * Holds a loan's available and consumed amounts, each with its own currency code, and an optional
 * expected payment date, as a Parcelable model built from the Gson-mapped balance DTO.
 */
package com.jalbenex.feature.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class InstantLoanBalance(
    val loanReference: String,
    val availableAmount: Float,
    val availableAmountCurrency: String,
    val consumedAmount: Float,
    val consumedAmountCurrency: String,
    val expectedPaymentDate: DateTime?,
) : Parcelable {
    companion object {
        /**
         * Copies the DTO field by field. Only orderRef changes name, becoming loanReference, and a
         * null payment date stays null.
         */
        fun fromDto(dto: InstantLoanBalanceDto): InstantLoanBalance {
            return with(dto) {
                InstantLoanBalance(
                    loanReference = orderRef,
                    availableAmount = availableAmount,
                    availableAmountCurrency = availableAmountCurrency,
                    consumedAmount = consumedAmount,
                    consumedAmountCurrency = consumedAmountCurrency,
                    expectedPaymentDate = expectedPaymentDate,
                )
            }
        }
    }
}
