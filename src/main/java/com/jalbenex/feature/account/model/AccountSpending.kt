/*
 * A parcelable count of spendings and their total amount, both defaulting to zero.
 */
package com.jalbenex.feature.account.model

import android.os.Parcelable
import com.jalbenex.feature.account.network.dto.AccountSpendingDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSpending(
    val total: Int = 0,
    val totalAmount: Float = 0f,
) : Parcelable {
    companion object {
        /**
         * If total, aggs, totalAmount or its value is missing from the DTO, that field falls back
         * to 0.
         */
        fun fromDto(dto: AccountSpendingDto) = AccountSpending(
            total = dto.total ?: 0,
            totalAmount = dto.aggs?.totalAmount?.value ?: 0f
        )
    }
}
