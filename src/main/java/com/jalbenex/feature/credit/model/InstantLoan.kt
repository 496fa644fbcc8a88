/*
 * Parcelable instant loan built from its DTO: installments, balance, provider and delivery option
 * are converted, other fields pass through; helpers report express delivery and the amount paid.
 */
package com.jalbenex.feature.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class InstantLoan(
    val installments: List<InstantLoanInstallment>,
    val balance: InstantLoanBalance,
    val id: String,
    val provider: InstantLoanProvider,
    val reference: String,
    var label: String,
    val amount: Float,
    val currency: String,
    val instantLoanDeliveryOption: InstantLoanDeliveryOption,
    val isCancellable: Boolean,
    val createdAt: DateTime
) : Parcelable {
    companion object {
        /**
         * Provider and delivery option are resolved from raw DTO values through fromLabel and
         * fromKey.
         */
        fun fromDto(dto: InstantLoanDto) = InstantLoan(
            dto.installments.map { InstantLoanInstallment.fromDto(it) },
            InstantLoanBalance.fromDto(dto.instantLoanBalance),
            dto.id,
            InstantLoanProvider.fromLabel(dto.provider),
            dto.reference,
            dto.label,
            dto.amount,
            dto.currency,
            InstantLoanDeliveryOption.fromKey(dto.deliveryOption),
            dto.isCancellable,
            dto.createdAt
        )
    }

    fun isExpress() = instantLoanDeliveryOption == InstantLoanDeliveryOption.EXPRESS

    /**
     * Sums only PAID installments: paid 50 and 30 plus pending 20 give 80; with none paid the sum
     * is zero.
     */
    fun getPaidAmount() = installments
        .filter { it.status == InstantLoanInstallmentStatus.PAID }
        .map { it.amount }
        .sum()
}
