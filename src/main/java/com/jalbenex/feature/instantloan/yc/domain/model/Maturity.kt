/*
 * Domain model for a loan term in months with its allowed amount range. It is built either from
 * the network MaturityDto or from a LoanOffer, and it is parcelable.
 */
package com.jalbenex.feature.instantloan.yc.domain.model

import android.os.Parcelable
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.instantloan.yc.data.network.dto.MaturityDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class Maturity(var months: Int, var minAmount: MinAmount, var maxAmount: MaxAmount) :
    Parcelable {

    /**
     * Amounts are kept as strings, and the currency defaults to EUR when not given.
     */
    @Parcelize
    data class MinAmount(var currency: String = "EUR", var amount: String) :
        Parcelable {

        companion object {

            fun fromDto(dto: MaturityDto.MinAmountDto): MinAmount {
                return MinAmount(dto.currency, dto.amount)
            }
        }
    }

    @Parcelize
    data class MaxAmount(var currency: String = "EUR", var amount: String) :
        Parcelable {

        companion object {

            fun fromDto(dto: MaturityDto.MaxAmountDto): MaxAmount {
                return MaxAmount(dto.currency, dto.amount)
            }
        }
    }

    companion object {

        /**
         * Copies months and both amount bounds, including their currencies, from the DTO.
         */
        fun fromDto(dto: MaturityDto): Maturity {
            return Maturity(dto.months, MinAmount.fromDto(dto.minAmount), MaxAmount.fromDto(dto.maxAmount))
        }

        /**
         * Produces one Maturity per entry in offer.maturity, all sharing the offer's min and max
         * amounts with the default EUR currency. For example, maturities [3, 6] give two items
         * with months 3 and 6.
         */
        fun fromLoanOffer(offer: LoanOffer): List<Maturity> = offer.maturity.map { value ->
            Maturity(
                months = value.toInt(),
                minAmount = MinAmount(amount = offer.amount.min.toString()),
                maxAmount = MaxAmount(amount = offer.amount.max.toString())
            )
        }
    }
}
