/*
 * Holds one entry of an instant-loan payment schedule (its position, amount and due date), copied
 * field by field from InstantLoanPaymentScheduleDto by fromDto and made Parcelable so Android
 * components can pass it around.
 */
package com.jalbenex.feature.instantloan.domain.model

import android.os.Parcelable
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanPaymentScheduleDto
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
class LoanPaymentSchedule(
    val order: Int,
    val amount: Float,
    val paymentDate: DateTime
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanPaymentSchedule) return false

        if (order != other.order) return false
        // compareTo is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode and keeps equal objects with equal hashes.
        if (amount.compareTo(other.amount) != 0) return false
        if (paymentDate != other.paymentDate) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the order and folds in each field with multiplier 31, so order 2
        // becomes 2 * 31 + amount.hashCode() before the date is mixed in.
        var result = order
        result = 31 * result + amount.hashCode()
        result = 31 * result + paymentDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoanPaymentSchedule(order=$order, amount=$amount, paymentDate=$paymentDate)"
    }

    companion object {
        fun fromDto(dtoInstant: InstantLoanPaymentScheduleDto): LoanPaymentSchedule {
            return LoanPaymentSchedule(
                order = dtoInstant.order,
                amount = dtoInstant.amount,
                paymentDate = dtoInstant.paymentDate
            )
        }
    }
}
