/*
 * Pairs a Joda DateTime with an Offer.Amount as one scheduled installment, built from a
 * LoanInstallmentScheduleDto by fromDto and made Parcelable so it can travel in an Android Bundle
 * or Intent.
 */
package com.jalbenex.feature.instantloan.domain.model

import android.os.Parcelable
import com.jalbenex.feature.instantloan.yc.data.network.dto.LoanInstallmentScheduleDto
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
class LoanInstallment(
    val date: DateTime,
    val amount: Offer.Amount
): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanInstallment) return false

        // Joda DateTime equality compares both the instant and the chronology, so the same moment
        // in two different time zones makes two installments unequal.
        if (date != other.date) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoanInstallment(date=$date, amount=$amount)"
    }

    companion object {
        fun fromDto(loanInstallmentScheduleDto: LoanInstallmentScheduleDto) = LoanInstallment(
            date = loanInstallmentScheduleDto.date,
            amount = Offer.Amount.fromDto(loanInstallmentScheduleDto.amountDto)
        )
    }
}
