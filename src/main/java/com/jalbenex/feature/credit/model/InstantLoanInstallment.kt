/*
 * One scheduled repayment, built as a Parcelable from its DTO with the raw status string resolved
 * to InstantLoanInstallmentStatus.
 */
package com.jalbenex.feature.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class InstantLoanInstallment(
    val dateExpectedPayment: DateTime,
    val amount: Float,
    val status: InstantLoanInstallmentStatus,
) : Parcelable {
    companion object {
        /**
         * fromLabel ignores case but throws NoSuchElementException for a label no constant has, so
         * one unknown status fails the whole conversion.
         */
        fun fromDto(dto: InstantLoanInstallmentDto): InstantLoanInstallment {
            return with(dto) {
                InstantLoanInstallment(
                    amount = amount,
                    dateExpectedPayment = dateExpectedPayment,
                    status = InstantLoanInstallmentStatus.fromLabel(status),
                )
            }
        }
    }
}
