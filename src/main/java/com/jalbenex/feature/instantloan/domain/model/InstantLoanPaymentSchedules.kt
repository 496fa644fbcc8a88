/*
 * Converts the network DTO for a loan's payment schedules into a Parcelable domain model that
 * holds the amount, the fees and a list of LoanPaymentSchedule entries.
 */
package com.jalbenex.feature.instantloan.domain.model

import android.os.Parcelable

import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanPaymentSchedulesDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantLoanPaymentSchedules(
    val amount: Float,
    val deliveryFees: Float,
    val managementFees: Float,
    val deliveryFeesType: String,
    val cardFees: Float,
    val paymentSchedules: List<LoanPaymentSchedule>,
) : Parcelable {

    companion object {
        /**
         * Copies each scalar field unchanged and converts every DTO schedule through
         * LoanPaymentSchedule.fromDto, keeping list order; an empty schedule list gives an empty
         * list.
         */
        fun fromDto(dto: InstantLoanPaymentSchedulesDto): InstantLoanPaymentSchedules =
            InstantLoanPaymentSchedules(
                amount = dto.amount,
                cardFees = dto.cardFees,
                deliveryFees = dto.deliveryFees,
                managementFees = dto.managementFees,
                deliveryFeesType = dto.deliveryFeesType,
                paymentSchedules = dto.schedules.map { LoanPaymentSchedule.fromDto(it) }
            )
    }
}
